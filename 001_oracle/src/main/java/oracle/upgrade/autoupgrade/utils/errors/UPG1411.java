package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The upgrade driver of the target home is missing or not valid.
 */
@AutoUpgExceptionMsg(msg = "The upgrade driver of the target home is not valid")
public class UPG1411 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1411(final String customMsg) {
        super(customMsg);
    }
}
