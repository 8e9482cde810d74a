package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The cluster database could not be modified to use the target home.
 */
@AutoUpgExceptionMsg(msg = "Error modifying the cluster database to use the target home")
public class UPG3117 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3117(final String customMsg) {
        super(customMsg);
    }
}
