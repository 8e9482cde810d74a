package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A cluster database command of the source or target failed.
 */
@AutoUpgExceptionMsg(msg = "Error running srvctl on the cluster database")
public class UPG3116 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3116(final String customMsg) {
        super(customMsg);
    }
}
