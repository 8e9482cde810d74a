package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The spfile of the database could not be backed up.
 */
@AutoUpgExceptionMsg(msg = "Error backing up the spfile")
public class UPG1712 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1712(final Throwable cause) {
        super(cause);
    }
}
