/*
 * Checked exception that both VerificationTask.verify methods declare, so every caller of verify
 * must catch it or pass it on.
 */
package oracle.cluster.verification;

public class SubtasksNotCompleteException extends Exception
{
  public SubtasksNotCompleteException(String msg)
  {
    super(msg);
  }

  public SubtasksNotCompleteException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public SubtasksNotCompleteException(Throwable cause)
  {
    super(cause);
  }
}
