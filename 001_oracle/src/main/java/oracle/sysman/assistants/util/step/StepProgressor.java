package oracle.sysman.assistants.util.step;

/**
 * Shows the progress of the steps of a session: units of progress, sub-steps done, and the log
 * files of the activity and of the instance's alerts.
 */
public interface StepProgressor
{
  void progress(int progressUnits);

  void progressToNextStep(boolean skippedStatus);

  void progressToNextStep(String progressItem, String status);

  void setActivityLogFile(String logFile);

  void setAlertLogFile(String logFile);
}
