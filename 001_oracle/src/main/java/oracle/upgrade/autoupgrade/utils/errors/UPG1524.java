package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * PDBs are not open or have plug-in violations after the upgrade.
 */
@AutoUpgExceptionMsg(msg = "PDBs {0} are not valid after the upgrade")
public class UPG1524 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1524(final String customMsg, final java.util.List<String> pdbs) {
        super(null, new Object[] { String.join(",", pdbs) }, customMsg);
    }
}
