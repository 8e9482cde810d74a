package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The job's upgrade log directory could not be created.
 */
@AutoUpgExceptionMsg(msg = "Error creating the directory of the upgrade logs")
public class UPG1413 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1413() {
        super();
    }
}
