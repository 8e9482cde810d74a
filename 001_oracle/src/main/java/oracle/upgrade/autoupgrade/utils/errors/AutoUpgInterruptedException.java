/*
 * Abort exception raised when a step is interrupted while it waits, keeping the
 * InterruptedException as its cause.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A step was interrupted while it waited.
 */
@AutoUpgExceptionMsg(msg = "The operation was interrupted")
public class AutoUpgInterruptedException extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    /**
     * No custom text is given; only the cause is passed up.
     */
    public AutoUpgInterruptedException(final InterruptedException cause) {
        super(cause);
    }
}
