/*
 * Abort exception for a failed query that a check needs, carrying the query error as its cause.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A query a check needs failed.
 */
@AutoUpgExceptionMsg(msg = "Error running a query of the check")
public class UPG5002 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    /**
     * The query error is passed up alone, with no custom text.
     */
    public UPG5002(final Throwable cause) {
        super(cause);
    }
}
