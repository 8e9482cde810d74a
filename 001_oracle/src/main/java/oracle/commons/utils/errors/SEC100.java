/*
 * Reports a failure to protect one of the utility's files, keeping the underlying cause.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Error protecting a file of the utility
 */
@AutoUpgExceptionMsg(msg = "Error protecting a file of the utility")
public class SEC100 extends CommonException {

    private static final long serialVersionUID = 1L;

    public SEC100(Throwable cause) {
        // Only the cause is passed, since the fixed message has no placeholders.
        super(cause, null, null);
    }
}
