package oracle.ops.verification.framework.engine.task;

public class TaskFactoryException extends Exception
{
  public TaskFactoryException(String msg)
  {
    super(msg);
  }

  public TaskFactoryException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public TaskFactoryException(Throwable cause)
  {
    super(cause);
  }
}
