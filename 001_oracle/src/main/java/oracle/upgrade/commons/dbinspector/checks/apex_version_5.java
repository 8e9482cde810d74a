/*
 * Informational precheck whose PL/SQL block reads the APEX version from SYS.DBA_REGISTRY. For
 * versions starting 5.0.1, 5.0.2 or 5.0.3 it prints the version and the literal text
 * C_ORACLE_VERSION_REPORT joined by #. SUCCESS is printed last whenever the block completes.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "tparks", fixable = false, lastModified = "12/07/18")
public class apex_version_5 extends Check {

    public apex_version_5(ChecksEngine engine) {

        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V122;
        removedInRelease = Version.V18;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    /**
     * When no row is found the version is set to the empty string, which Oracle treats as NULL, so
     * no LIKE test matches and only SUCCESS is printed. Only no_data_found is caught; any other
     * error from the SELECT ends the block before SUCCESS. For version 5.0.2.00.07 the output is
     * 5.0.2.00.07#C_ORACLE_VERSION_REPORT, then SUCCESS.
     */
    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        // NOTES ---------------------------------------------------
        // For APEX 5.0.1 to 5.0.3 prints apex_version + "#" + C_ORACLE_VERSION_REPORT before SUCCESS
        String checkCode =
            engine.assemble("DECLARE",
                            "        apex_version VARCHAR2(30);",
                            "BEGIN",
                            "        BEGIN",
                            "                EXECUTE IMMEDIATE 'SELECT VERSION FROM SYS.DBA_REGISTRY ",
                            "                                                   WHERE COMP_ID=''APEX'''",
                            "                INTO apex_version;",
                            "                EXCEPTION WHEN no_data_found THEN",
                            "                        apex_version := '';",
                            "        END;",
                            "        IF (apex_version LIKE '5.0.1%' OR apex_version LIKE '5.0.2%'",
                            "                OR apex_version LIKE '5.0.3%') THEN",
                            "                DBMS_OUTPUT.PUT_LINE(apex_version || '#' || 'C_ORACLE_VERSION_REPORT');",
                            "        END IF;",
                            "        DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                            "END;",
                            "/");

        // Only the assembled text leaves this method; no query runs here.
        return Action.newPlSqlAction(checkCode);
    }
}
