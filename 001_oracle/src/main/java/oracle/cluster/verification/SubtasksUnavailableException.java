/*
 * Checked exception that VerificationTask.getSubtasks declares; hasSubtasks, on the same task,
 * tells whether the task has subtasks at all.
 */
package oracle.cluster.verification;

public class SubtasksUnavailableException extends Exception
{
  public SubtasksUnavailableException(String msg)
  {
    super(msg);
  }

  public SubtasksUnavailableException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public SubtasksUnavailableException(Throwable cause)
  {
    super(cause);
  }
}
