package oracle.oplan.sdk;

/**
 * How the plan is run: by the planner itself, by the patch tool, or by the management console.
 */
public enum ExecutionMode {
    STANDALONE,
    OPATCH,
    EM
}
