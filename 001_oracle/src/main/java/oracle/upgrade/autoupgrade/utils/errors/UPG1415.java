package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The upgrade was stopped by the user (the tool was killed or interrupted).
 */
@AutoUpgExceptionMsg(msg = "The database upgrade was interrupted")
public class UPG1415 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1415(final String customMsg) {
        super(customMsg);
    }
}
