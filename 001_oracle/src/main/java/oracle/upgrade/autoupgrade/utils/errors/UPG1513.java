package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The state the database had before the upgrade could not be restored.
 */
@AutoUpgExceptionMsg(msg = "Error restoring the state of the database")
public class UPG1513 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1513() {
        super();
    }
}
