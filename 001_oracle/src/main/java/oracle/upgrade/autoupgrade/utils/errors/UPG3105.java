package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The cluster database could not be started from the target home.
 */
@AutoUpgExceptionMsg(msg = "Error starting the cluster database from the target home")
public class UPG3105 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3105(final String customMsg) {
        super(customMsg);
    }
}
