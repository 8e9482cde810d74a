package oracle.install.driver.oui.ui;

/**
 * Asks the user what to stop when the install is cancelled.
 */
public class DefaultInstallCancelHandler
{
  /**
   * The answers to a cancel (their texts are keyed by these options): stop every job, or only
   * the running one.
   */
  public enum CancelOption
  {
    STOP_ALL, STOP_THIS
  }
}
