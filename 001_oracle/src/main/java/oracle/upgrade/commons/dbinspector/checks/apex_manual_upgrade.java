/*
 * Precheck that warns when the container's APEX version, read from sys.registry$, compares below
 * the engine value C_APEX_VERSION_4_DOTS. With no APEX row it passes; otherwise it returns a Java
 * result of FAILURE or SUCCESS, and it has no fix-up.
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

@CheckInfo(contact = "mlowe", fixable = false, lastModified = "12/07/18")
public class apex_manual_upgrade extends Check {

    public apex_manual_upgrade(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V18;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        // NOTES ---------------------------------------------------
        // This just displays a warning

        // QUERIES -------------------------------------------------
        List<String> tmp = sql.quickSQL(conName, "SELECT version FROM sys.registry$ WHERE cid = 'APEX' and namespace='SERVER';");
        // An empty query result means the container has no APEX registry row, so there is nothing
        // to compare.
        if (tmp.size() == 0) {
            return Action.newJavaResult("SUCCESS");
        }
        // Only the first returned row is used; any further rows are ignored.
        String db_full_apex_version = tmp.get(0);

        // CONSTANTS -----------------------------------------------
        String high_version_apex = engine.val("C_APEX_VERSION_4_DOTS");

        // LOGIC ---------------------------------------------------
        // An APEX version below C_APEX_VERSION_4_DOTS is reported
        if (UpgradeUtilities.cmpVersions(db_full_apex_version, high_version_apex) < 0) {
            // Only a negative cmpVersions result leads here; zero or a positive result falls
            // through to SUCCESS.
            return Action.newJavaResult("FAILURE");
        }

        // DONE ----------------------------------------------------
        return Action.newJavaResult("SUCCESS");
    }
}
