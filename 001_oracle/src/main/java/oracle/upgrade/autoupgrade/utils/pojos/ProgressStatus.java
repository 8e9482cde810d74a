package oracle.upgrade.autoupgrade.utils.pojos;

/**
 * How a step that the progress monitor follows stands.
 */
public enum ProgressStatus {
    RUNNING, FINISHED, ERROR, ABORTED, SKIPPED
}
