/*
 * A warning-level precheck that fails when a database user named XBRLSYS exists. It counts the
 * matching rows of sys.user$ in a PL/SQL block that prints SUCCESS for zero rows and FAILURE
 * otherwise.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Rows == 0 -> SUCCESS
 * Rows > 0 -> FAILURE (the XBRLSYS user exists)
 */
@CheckInfo(contact = "devuser2",
        fixable = false,
        lastModified = "08/08/18")
public class xbrl_version extends Check {

    public xbrl_version(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        // Only databases from V112 on are in range, with no upper bound.
        minIncVersion = Version.V112;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) {
        // The query runs through EXECUTE IMMEDIATE, so sys.user$ is resolved when the statement
        // runs rather than when the block compiles; the doubled quotes inside its literal produce
        // name='XBRLSYS'.
        String checkCode = engine.assemble(
                "DECLARE",
                "ROWS NUMBER;",
                "BEGIN",
                "  EXECUTE IMMEDIATE 'SELECT COUNT(1) FROM sys.user$ WHERE name=''XBRLSYS'''",
                "  INTO ROWS;",
                "  IF ROWS = 0 THEN",
                "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "  ELSE",
                "    DBMS_OUTPUT.PUT_LINE('FAILURE');",
                "  END IF;",
                "END;",
                "/"
        );
        return Action.newPlSqlAction(checkCode);
    }
}
