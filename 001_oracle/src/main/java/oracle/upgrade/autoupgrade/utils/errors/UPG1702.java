package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The Windows service of the database could not be deleted.
 */
@AutoUpgExceptionMsg(msg = "Error deleting the Windows service")
public class UPG1702 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1702(final String customMsg) {
        super(customMsg);
    }
}
