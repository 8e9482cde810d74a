package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The Windows service of the database could not be created.
 */
@AutoUpgExceptionMsg(msg = "Error creating the Windows service")
public class UPG1703 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1703(final String customMsg) {
        super(customMsg);
    }
}
