package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The upgrade or patch run of a container was interrupted.
 */
@AutoUpgExceptionMsg(msg = "The database upgrade was interrupted")
public class UPG1405 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1405() {
        super();
    }
}
