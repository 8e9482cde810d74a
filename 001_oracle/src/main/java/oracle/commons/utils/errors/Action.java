package oracle.commons.utils.errors;

/**
 * What a job does after an error: stop, or run the stage again.
 */
public enum Action {
    ABORT, RERUN
}
