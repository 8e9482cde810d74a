package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The cluster database parameter of the source could not be set.
 */
@AutoUpgExceptionMsg(msg = "Error setting cluster_database=false in the source database")
public class UPG3104 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3104() {
        super();
    }

    public UPG3104(final String customMsg) {
        super(customMsg);
    }
}
