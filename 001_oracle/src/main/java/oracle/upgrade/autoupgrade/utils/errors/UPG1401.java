package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A database or its PDBs could not be opened in normal mode.
 */
@AutoUpgExceptionMsg(msg = "Opening the database in normal mode failed")
public class UPG1401 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1401(final String customMsg) {
        super(customMsg);
    }
}
