package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The non-CDB could not be converted to a PDB.
 */
@AutoUpgExceptionMsg(msg = "Error converting the non-CDB to a PDB")
public class UPG3000 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3000(final Throwable cause) {
        super(cause);
    }
}
