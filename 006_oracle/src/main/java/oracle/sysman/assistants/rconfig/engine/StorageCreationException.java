package oracle.sysman.assistants.rconfig.engine;

/**
 * The storage of the cluster database (undo, redo, shared files) could not be created. A cause's message becomes this exception's message.
 */
public class StorageCreationException extends Exception
{
  public StorageCreationException()
  {
    super();
  }

  public StorageCreationException(String message)
  {
    super(message);
  }

  public StorageCreationException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public StorageCreationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
