package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A user action (before_action, after_action) ended with an error.
 */
@AutoUpgExceptionMsg(msg = "The action {0} ended with error {1}")
public class COM109 extends CommonException {

    private static final long serialVersionUID = 1L;

    /**
     * The script fills {0} and its exit code fills {1}.
     */
    public COM109(String script, int exitCode) {
        super(null, new String[] {script, String.valueOf(exitCode)}, null);
    }
}
