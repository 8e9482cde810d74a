/*
 * Checked exception StageFactory.createStage throws when no stage matches the given name and mode.
 */
package oracle.ops.verification.framework.engine.stage;

public class InvalidStageException extends Exception
{
  public InvalidStageException(String msg)
  {
    super(msg);
  }

  public InvalidStageException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  /**
   * The message is derived from the cause, so a null cause leaves none.
   */
  public InvalidStageException(Throwable cause)
  {
    super(cause);
  }
}
