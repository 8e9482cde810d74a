package oracle.commons.pojo.tracing;

/**
 * What a job is doing within its stage.
 */
public enum Operation {
    PREPARING, EXECUTING, STOPPED
}
