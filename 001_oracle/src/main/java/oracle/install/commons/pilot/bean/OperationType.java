package oracle.install.commons.pilot.bean;

/**
 * What the pilot does with a job application's jobs: run them, resume a run that stopped, or
 * take back what they did.
 */
public enum OperationType
{
  EXECUTE,
  RESUME,
  REVERT
}
