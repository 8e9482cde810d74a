package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The cluster database could not be stopped during the restore.
 */
@AutoUpgExceptionMsg(msg = "Error stopping the cluster database during the restore")
public class UPG3111 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3111(final String customMsg) {
        super(customMsg);
    }
}
