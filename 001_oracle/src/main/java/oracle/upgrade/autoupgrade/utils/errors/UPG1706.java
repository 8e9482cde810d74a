package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The Windows service of the database could not be started.
 */
@AutoUpgExceptionMsg(msg = "Error starting the Windows service")
public class UPG1706 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1706() {
        super();
    }

    public UPG1706(final String customMsg) {
        super(customMsg);
    }
}
