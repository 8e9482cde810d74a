package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The Windows service of the database could not be stopped.
 */
@AutoUpgExceptionMsg(msg = "Error stopping the Windows service")
public class UPG1707 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1707() {
        super();
    }

    public UPG1707(final String customMsg) {
        super(customMsg);
    }
}
