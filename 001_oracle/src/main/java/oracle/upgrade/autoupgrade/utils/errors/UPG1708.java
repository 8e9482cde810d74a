package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The state of the database (open modes, services) could not be saved before the drain.
 */
@AutoUpgExceptionMsg(msg = "Error saving the state of the database")
public class UPG1708 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1708() {
        super();
    }
}
