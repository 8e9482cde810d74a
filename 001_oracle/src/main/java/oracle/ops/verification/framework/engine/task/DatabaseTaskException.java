package oracle.ops.verification.framework.engine.task;

/**
 * A database task could not reach a database or learn about it.
 */
public class DatabaseTaskException extends Exception
{
  public DatabaseTaskException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
