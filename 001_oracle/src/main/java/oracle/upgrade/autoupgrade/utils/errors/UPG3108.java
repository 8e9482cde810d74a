package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The cluster database could not be enabled in the target home.
 */
@AutoUpgExceptionMsg(msg = "Error enabling the cluster database in the target home")
public class UPG3108 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3108(final String customMsg) {
        super(customMsg);
    }
}
