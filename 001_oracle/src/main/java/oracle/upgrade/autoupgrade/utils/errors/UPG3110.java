package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The cluster database registration could not be downgraded to the source home.
 */
@AutoUpgExceptionMsg(msg = "Error downgrading the cluster database registration to the source home")
public class UPG3110 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3110(final String customMsg) {
        super(customMsg);
    }
}
