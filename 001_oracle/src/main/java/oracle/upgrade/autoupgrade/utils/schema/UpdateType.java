package oracle.upgrade.autoupgrade.utils.schema;

/**
 * What an update of a job's observers is about: the job itself or its progress.
 */
public enum UpdateType {
    JOB, PROGRESS
}
