package oracle.sysman.assistants.rconfig.engine;

/**
 * The instances of the cluster database could not be created. A cause's message becomes this exception's message.
 */
public class InstanceCreationException extends Exception
{
  public InstanceCreationException()
  {
    super();
  }

  public InstanceCreationException(String message)
  {
    super(message);
  }

  public InstanceCreationException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public InstanceCreationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
