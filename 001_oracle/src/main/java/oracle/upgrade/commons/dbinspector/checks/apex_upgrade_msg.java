/*
 * Informational precheck that reads the container's APEX version from sys.registry$. When
 * cmpVersions with a third argument of 1 puts it below the engine value C_APEX_VERSION_4_DOTS, it
 * returns both versions joined by #. With no APEX row, or a comparison of zero or more, it returns
 * SUCCESS.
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
public class apex_upgrade_msg extends Check {

    public apex_upgrade_msg(ChecksEngine engine) {

        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        removedInRelease = Version.V18;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        // NOTES ---------------------------------------------------
        // Informs Apex Version changes after upgrade is complete

        // QUERIES -------------------------------------------------
        List<String> tmp = sql.quickSQL(conName, "select version from sys.registry$ where cid = 'APEX' and namespace='SERVER';");
        // An empty result returns before the engine value is even read.
        if (tmp.size() == 0) {
            return Action.newJavaResult("SUCCESS");
        }
        String high_version_apex = engine.val("C_APEX_VERSION_4_DOTS");

        // Only the first row of the query is used.
        String db_full_apex_version = tmp.get(0);

        // LOGIC ---------------------------------------------------
        boolean apex_will_be_upgraded = UpgradeUtilities.cmpVersions(db_full_apex_version, high_version_apex, 1) < 0;
        if (apex_will_be_upgraded) {
            // Installed version first, target second: for installed 5.1.4.00.08 and a target value
            // T the result is 5.1.4.00.08#T.
            String result = db_full_apex_version + "#" + high_version_apex;
            return Action.newJavaResult(result);
        }

        // DONE ----------------------------------------------------
        return Action.newJavaResult("SUCCESS");
    }
}
