package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The instance could not be shut down before the cluster work.
 */
@AutoUpgExceptionMsg(msg = "Error shutting down the database instance")
public class UPG3109 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3109(final String customMsg) {
        super(customMsg);
    }
}
