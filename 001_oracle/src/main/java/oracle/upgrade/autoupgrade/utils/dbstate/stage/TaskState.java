package oracle.upgrade.autoupgrade.utils.dbstate.stage;

/**
 * State of one task (a check or a fixup of a container) within a stage.
 */
public enum TaskState {
    QUEUED, STARTED, FINISHED, SKIPPED, ERROR
}
