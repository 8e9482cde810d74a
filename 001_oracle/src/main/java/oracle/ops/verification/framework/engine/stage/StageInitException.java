/*
 * Checked exception for a stage that cannot be set up; the stage constructors call init() and may
 * throw it.
 */
package oracle.ops.verification.framework.engine.stage;

public class StageInitException extends Exception
{
  public StageInitException(String msg)
  {
    super(msg);
  }

  public StageInitException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  /**
   * The message becomes the cause's toString(), or null when the cause is null.
   */
  public StageInitException(Throwable cause)
  {
    super(cause);
  }
}
