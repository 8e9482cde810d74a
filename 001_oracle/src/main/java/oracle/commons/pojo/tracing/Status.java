package oracle.commons.pojo.tracing;

/**
 * How a job's current stage stands.
 */
public enum Status {
    RUNNING, FINISHED, ERROR, STOPPED
}
