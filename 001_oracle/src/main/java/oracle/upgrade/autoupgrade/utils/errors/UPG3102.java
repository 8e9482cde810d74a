package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The RAC services of the source could not be stopped.
 */
@AutoUpgExceptionMsg(msg = "Error stopping the cluster services of the source database")
public class UPG3102 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3102(final String customMsg) {
        super(customMsg);
    }
}
