package oracle.install.commons.util.progress;

/**
 * The state of a job: waiting, running, done (wholly, partly, with a warning), failed, ignored or
 * aborted, and the states of taking it back (reverting).
 */
public enum Status
{
  PENDING,
  INPROGRESS,
  SUCCEEDED,
  SUCCEEDED_PARTIALLY,
  WARNING,
  FAILED,
  IGNORED,
  ABORTED,
  REVERT_INPROGRESS,
  REVERTED,
  REVERTED_PARTIALLY,
  REVERT_FAILED
}
