package oracle.sysman.assistants.util.sqlEngine;

/**
 * Told by a SQL engine of the errors that a statement gave (ORA-, PLS-, MGR- lines) and of the
 * sub-steps that a script reports as complete.
 */
public interface SQLErrorHandler
{
  /**
   * @return true if the error may be ignored, false if it is fatal
   */
  public boolean handleError(String errorStr);

  /**
   * @return true if the errors may be ignored, false if they are fatal
   */
  public boolean handleError(String[] errors);

  public void handleSubStep(boolean skippedStatus);

  /**
   * A sub-step of a script is complete.
   *
   * @param progressItem the component the sub-step belongs to
   * @param status whether it was skipped
   */
  public void handleSubStep(String progressItem, String status);
}
