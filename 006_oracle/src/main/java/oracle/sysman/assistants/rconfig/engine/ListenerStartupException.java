package oracle.sysman.assistants.rconfig.engine;

/**
 * The listeners of the cluster database could not be started. A cause's message becomes this exception's message.
 */
public class ListenerStartupException extends Exception
{
  public ListenerStartupException()
  {
    super();
  }

  public ListenerStartupException(String message)
  {
    super(message);
  }

  public ListenerStartupException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public ListenerStartupException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
