package oracle.install.commons.pilot.bean;

/**
 * Where the run of a job stops for the user: before it runs, after it ran, or both.
 */
public enum ExecutionPauseType
{
  BEFORE_EXECUTION,
  AFTER_EXECUTION,
  BEFORE_AND_AFTER_EXECUTION
}
