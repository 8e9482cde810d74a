/*
 * Fails when the database runs in ARCHIVELOG mode and no recovery file destination is set; every
 * other combination passes. Two separate queries feed one test, and only the pass or fail marker
 * is returned.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * An ARCHIVELOG database without a fast recovery area; AutoUpgrade makes a guaranteed
 * restore point before the upgrade, which needs one.
 */
@CheckInfo(fixable = false)
public class flash_recovery_area_setup extends Check {
    public flash_recovery_area_setup(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String mode = sql.simpleQuery(conName, "SELECT log_mode FROM sys.v$database;");
        String dest = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'db_recovery_file_dest';");
        // For example, ARCHIVELOG with an empty or blank value fails, and NOARCHIVELOG passes
        // whatever the destination is. The mode comparison ignores case.
        return Action.newJavaResult(mode.equalsIgnoreCase("ARCHIVELOG") && dest.trim().isEmpty() ? CHK_FAILURE : CHK_SUCCESS);
    }
}
