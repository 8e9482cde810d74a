package oracle.sysman.assistants.rconfig.engine;

/**
 * The listeners of the cluster database could not be created. A cause's message becomes this exception's message.
 */
public class ListenerCreationException extends Exception
{
  public ListenerCreationException()
  {
    super();
  }

  public ListenerCreationException(String message)
  {
    super(message);
  }

  public ListenerCreationException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public ListenerCreationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
