package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The data the checks run on could not be read from the database.
 */
@AutoUpgExceptionMsg(msg = "Error reading the database information the checks need")
public class SteadyDataInitException extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public SteadyDataInitException() {
        super();
    }
}
