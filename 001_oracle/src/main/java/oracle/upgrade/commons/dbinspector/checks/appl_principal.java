/*
 * Precheck whose PL/SQL block counts rows in XDB.APP_USERS_AND_ROLES and XDB.APP_ROLE_MEMBERSHIP.
 * It prints SUCCESS only while the first table has at most one row and the second has none;
 * otherwise it prints C_ORACLE_VERSION_REPORT.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "rstone", fixable = false, lastModified = "07/24/18")
public class appl_principal extends Check {

    public appl_principal(ChecksEngine engine) {

        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Version.V19;
        introducedInRelease = Version.V19;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) {

        // Any error in either count, such as a missing table, is swallowed and leaves that count
        // at 0, and if the first SELECT fails the second is not run, so a database without these
        // tables passes. Example: 1 user or role row and 0 memberships gives SUCCESS; 2 rows, or 1
        // row with 1 membership, gives the report line.
        String checkCode =
            engine.assemble("DECLARE",
                            "  t_count_ur NUMBER := 0;",
                            "  t_count_rm NUMBER := 0;",
                            "  status  NUMBER;",
                            "BEGIN",
                            "  BEGIN",
                            "    EXECUTE IMMEDIATE",
                            "     'SELECT COUNT(*) FROM XDB.APP_USERS_AND_ROLES' INTO t_count_ur;",
                            "    EXECUTE IMMEDIATE",
                            "     'SELECT COUNT(*) FROM XDB.APP_ROLE_MEMBERSHIP' INTO t_count_rm;",
                            "  EXCEPTION",
                            "    WHEN OTHERS THEN NULL;",
                            "  END;",
                            "",
                            "  -- Ignore the AUTHENTICATED record inserted at table creation.",
                            "  -- Check for records the user may have added.",
                            "  IF ((t_count_ur < 2) and (t_count_rm = 0)) THEN",
                            "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                            "  ELSE",
                            "    DBMS_OUTPUT.PUT_LINE('C_ORACLE_VERSION_REPORT');",
                            "  END IF;",
                            "END;",
                            "/");

        // checkCode declares no SQLException, because building the block touches no database.
        return Action.newPlSqlAction(checkCode);
    }
}
