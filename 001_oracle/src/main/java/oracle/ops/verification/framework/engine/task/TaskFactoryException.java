/*
 * Exception for task-creation failures whose getCompleteMessage joins its message with the
 * distinct messages of its cause chain.
 */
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

  /**
   * The message, followed by the messages of its causes, one a line.
   */
  public String getCompleteMessage()
  {
    StringBuilder msg = new StringBuilder(String.valueOf(getMessage()));
    for (Throwable cause = getCause(); cause != null; cause = cause.getCause())
    {
      // Skips null messages and text already present, for example a cause message copied in by the
      // cause-only constructor.
      if (cause.getMessage() != null && !msg.toString().contains(cause.getMessage()))
      {
        msg.append(System.getProperty("line.separator")).append(cause.getMessage());
      }
    }
    return msg.toString();
  }
}
