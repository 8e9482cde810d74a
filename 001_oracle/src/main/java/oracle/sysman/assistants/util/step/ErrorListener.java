package oracle.sysman.assistants.util.step;

/**
 * What a step is told about the SQL it runs: an error seen, a fatal error, an error that is
 * neither fatal nor ignorable (the answer says whether to go on), and a sub-step done.
 */
public interface ErrorListener
{
  void gotError();

  void handleFatalError(String error[]);

  boolean handleNonIgnorableError(String error[]);

  void showProgressSubStep(boolean skippedStatus);

  void showProgressSubStep(String progressItem, String status);
}
