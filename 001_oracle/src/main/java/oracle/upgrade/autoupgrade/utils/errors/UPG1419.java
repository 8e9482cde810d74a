package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The upgrade was stopped: its status was not zero.
 */
@AutoUpgExceptionMsg(msg = "The database upgrade did not complete")
public class UPG1419 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1419(final String customMsg) {
        super(customMsg);
    }
}
