package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The cluster database could not be upgraded in the cluster registry (srvctl upgrade).
 */
@AutoUpgExceptionMsg(msg = "Error upgrading the cluster database registration to the target home")
public class UPG3106 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3106(final String customMsg) {
        super(customMsg);
    }
}
