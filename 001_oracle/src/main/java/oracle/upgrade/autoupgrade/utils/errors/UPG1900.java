package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The directory of the PREUPGRADE stage could not be created.
 */
@AutoUpgExceptionMsg(msg = "Error creating the preupgrade directory")
public class UPG1900 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1900() {
        super();
    }
}
