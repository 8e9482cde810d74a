/*
 * Builds a PL/SQL block, returned as an informational precheck action, that prints FAILURE when
 * LCTR_COUNT is nonzero and SUCCESS when it is zero.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo( contact = "checkowner4", fixable = false, lastModified = "03/27/22")
public class lctr_remove extends oracle.upgrade.commons.dbinspector.tools.Check
{
    public lctr_remove(ChecksEngine engine)
    {
        super(engine);
        fixable           = false;
        minIncVersion     = Version.V21;
        maxExcVersion     = Version.V23;
        introducedInRelease = Version.V23;
        stage              = Stage.PRECHECKS;
        severity           = Check.Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception
    {
        // No Java value is spliced into this text, so the comparison against LCTR_COUNT happens
        // entirely in PL/SQL.
        String checkCode = engine.assemble(
            "BEGIN",
            "",
            "  IF (LCTR_COUNT != 0)",
            "  THEN",
            "    DBMS_OUTPUT.PUT_LINE('FAILURE');",
            "  ELSE",
            "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
            "  END IF;",
            "END;",
            "/"
        );
        // Only the text is returned; the block is not run here.
        return Action.newPlSqlAction(checkCode);
    }
}
