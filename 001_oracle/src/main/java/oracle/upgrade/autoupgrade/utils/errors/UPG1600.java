package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The pfile used during the upgrade could not be copied to the target home.
 */
@AutoUpgExceptionMsg(msg = "Error copying the pfile to the target home")
public class UPG1600 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1600(final Throwable cause, final String customMsg) {
        super(cause, null, customMsg);
    }
}
