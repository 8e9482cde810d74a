package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The cluster database could not be modified or started in the source home during the restore.
 */
@AutoUpgExceptionMsg(msg = "Error restoring the cluster database in the source home")
public class UPG3112 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3112(final String customMsg) {
        super(customMsg);
    }
}
