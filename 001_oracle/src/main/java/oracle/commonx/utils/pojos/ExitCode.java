package oracle.commonx.utils.pojos;

/**
 * The exit code of a utility: 0 when every job went well, 1 when some job failed or was aborted,
 * 2 when the utility could not start (a wrong command line or configuration).
 */
public enum ExitCode {
    ALL_IS_FINE(0),
    FINISHED_WITH_EXCEPTIONS(1),
    INITIALIZATION_ERR(2);

    private final int val;

    ExitCode(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
