package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The upgrade or patch run of a container failed with an error.
 */
@AutoUpgExceptionMsg(msg = "The database upgrade failed with an exception")
public class UPG1404 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1404() {
        super();
    }
}
