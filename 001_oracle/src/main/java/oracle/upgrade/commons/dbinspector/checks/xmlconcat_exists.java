/*
 * Fails when a PUBLIC synonym named XMLCONCAT exists, and drops that synonym as its fix. Both
 * methods return generated PL/SQL blocks: the check prints SUCCESS or FAILURE, and the fix runs a
 * dynamic DROP.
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
 * Detects the XMLCONCAT PUBLIC synonym and drops it if it exists in the database.
 */
@CheckInfo(contact = "devuser3",
        fixable = true,
        lastModified = "03/25/2019")
public class xmlconcat_exists extends Check {

    /**
     * Applies only to databases below V19, since maxExcVersion excludes V19 and above; the check
     * was introduced in V122 and removed in V19.
     */
    public xmlconcat_exists(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Version.V19;
        introducedInRelease = Version.V122;
        removedInRelease = Version.V19;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) {
        // The inner WHEN OTHERS handler swallows any error from the count and leaves
        // xmlconcat_count at its initial 0, so a failed query prints SUCCESS.
        String checkCode = engine.assemble(
                "DECLARE",
                "  xmlconcat_count NUMBER := 0;",
                "BEGIN",
                "  BEGIN",
                "    EXECUTE IMMEDIATE",
                "       'select count(*) from sys.dba_objects where object_name = ''XMLCONCAT''",
                "           and object_type=''SYNONYM'' and owner=''PUBLIC'''",
                "       INTO xmlconcat_count;",
                "  EXCEPTION",
                "      WHEN OTHERS THEN NULL;",
                "  END;",
                "",
                "  IF (xmlconcat_count = 0) THEN",
                "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "  ELSE",
                "    DBMS_OUTPUT.PUT_LINE('FAILURE');",
                "  END IF;",
                "",
                "END;",
                "/"
        );
        return Action.newPlSqlAction(checkCode);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) {
        // The run flag is not consulted. The block maps error -1432 to no_synonym and ignores it,
        // so the drop completes even when the synonym is already gone.
        String checkCode = engine.assemble(
                "DECLARE",
                "  no_synonym EXCEPTION;",
                "  PRAGMA EXCEPTION_INIT(no_synonym, -1432);",
                "BEGIN",
                "  EXECUTE IMMEDIATE 'DROP public synonym xmlconcat';",
                "EXCEPTION WHEN no_synonym then null;",
                "END;",
                "/"
        );
        return Action.newPlSqlAction(checkCode);
    }
}
