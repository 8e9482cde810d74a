package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * A non-CDB upgraded to a release (21 and later) that supports only the multitenant
 * architecture: the database has to become a PDB of a CDB.
 */
@CheckInfo(fixable = false)
public class cdb_only_support extends Check {
    public cdb_only_support(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        if (uc.isCdb() || UpgradeUtilities.cmpVersions(uc.getTargetVersion(), Version.V21) < 0) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        return Action.newJavaResult(uc.getTargetVersion());
    }
}
