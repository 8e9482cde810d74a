package oracle.install.driver.oui;

/**
 * Looks after the session's log when it lies in a temporary location: the user may move it
 * before the installer exits.
 */
public class LogSafetyChecker
{
  /**
   * The choices of the prompt to move the log (their texts are keyed by these options).
   */
  public enum LogMovePromptOption
  {
    MOVE_AND_EXIT, EXIT
  }
}
