/*
 * Postcheck that compares the container's APEX version from sys.registry$ with the engine value
 * C_APEX_VERSION_4_DOTS twice, once with a third argument of 1 and once with 4. It reports only
 * when the first comparison is not negative and the second is negative, returning a #-separated
 * detail string; otherwise, or with no APEX row, it returns SUCCESS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "tparks", fixable = false, lastModified = "12/07/18")
public class apex_patch extends Check {

    public apex_patch(ChecksEngine engine) {

        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        removedInRelease = Version.V18;
        stage = Stage.POSTCHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        // NOTES ---------------------------------------------------
        // Reports an APEX version that is not upgraded but is below the
        // patch level of C_APEX_VERSION_4_DOTS

        // QUERIES -------------------------------------------------
        List<String> tmp = sql.quickSQL(conName, "select version from sys.registry$ where cid = 'APEX' and namespace='SERVER';");
        // No APEX row means there is nothing to report.
        if (tmp.size() == 0) {
            return Action.newJavaResult("SUCCESS");
        }
        String db_full_apex_version = tmp.get(0);

        // CONSTANTS -----------------------------------------------
        String high_version_apex = engine.val("C_APEX_VERSION_4_DOTS");

        // LOGIC ---------------------------------------------------
        boolean apex_will_be_upgraded = UpgradeUtilities.cmpVersions(db_full_apex_version, high_version_apex, 1) < 0;
        // Both flags come from the same pair of version strings and differ only in the third
        // argument passed to cmpVersions.
        boolean apex_patch_level_met =  UpgradeUtilities.cmpVersions(db_full_apex_version, high_version_apex, 4) >= 0;
        if (!apex_will_be_upgraded && !apex_patch_level_met) {
            // The result has four #-separated fields in this order: the engine value
            // DB_VERSION_4_DOTS, the target APEX version, that version passed through
            // convert_version_to_n_dots with 1, and the installed version. Keep this order, since
            // the string is the whole content of the result.
            String result = engine.val("DB_VERSION_4_DOTS") + "#" + high_version_apex + "#"
                            + UpgradeUtilities.convert_version_to_n_dots(high_version_apex, 1) + "#" + db_full_apex_version;
            return Action.newJavaResult(result);
        }

        // DONE ----------------------------------------------------
        return Action.newJavaResult("SUCCESS");
    }
}
