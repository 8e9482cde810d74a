package oracle.install.driver.oui.ui;

/**
 * Asks the user what to do when a job of the install fails.
 */
public class DefaultRetryHandler
{
  /**
   * The answers to a failed job (their texts are keyed by these options): stop the install, go
   * on past the job, hand the failure on, or run the job again.
   */
  public enum RetryOption
  {
    ABORT, CONTINUE, PROPAGATE, RETRY
  }
}
