/*
 * Warns when materialized views are not fully refreshed before upgrade. It builds one anonymous
 * PL/SQL block that gathers three counts. These are views whose staleness is not FRESH, rows in
 * sumdelta$, and summaries joined across obj$, user$ and sum$ that pass the type and flag filter.
 * The block prints SUCCESS only when all three are zero. The Java code runs nothing itself; it
 * returns the block as a PL/SQL action.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "sramakri", fixable = false, lastModified = "11/16/18")
public class mv_refresh extends Check {
    public mv_refresh(ChecksEngine engine) {
        super(engine);
        this.PDBCompatible = true;
        this.fixable = false;
        this.minIncVersion = Constants.NONE;
        this.maxExcVersion = Constants.NONE;
        this.stage = Stage.PRECHECKS;
        this.severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) {
        // Each count runs in its own BEGIN/EXCEPTION scope, so a query that raises any error
        // leaves its count at the initial 0 and the remaining counts still run. A failing query
        // therefore cannot by itself cause FAILURE.
        String checkCode = engine.assemble(
                "DECLARE",
                "  num_notfresh_mvs    NUMBER := 0;",
                "  num_sumdelta_rows   NUMBER := 0;",
                "  num_refinprog_mvs   NUMBER := 0;",
                "BEGIN",
                "  ",
                "  BEGIN",
                "    EXECUTE IMMEDIATE",
                   "     'select count(*) from (select mview_name from sys.all_mviews where staleness",
                   "      <> ''FRESH'')' into num_notfresh_mvs;",
                "  EXCEPTION",
                "    WHEN OTHERS THEN NULL;",
                "  END;",
                "",
                "  BEGIN",
                "    EXECUTE IMMEDIATE",
                "     'select count(*) from sys.sumdelta$' into num_sumdelta_rows;",
                "  EXCEPTION",
                "    WHEN OTHERS THEN NULL;",
                "  END;",
                "",
                "  BEGIN",
                "    EXECUTE IMMEDIATE",
                "     'select count(*) from",
                "      (SELECT u.name owner, o.name mview_name",
                "      FROM sys.obj$ o, sys.user$ u, sys.sum$ s",
                "      WHERE o.type# = 42 AND o.owner# = u.user# and s.obj# = o.obj#",
                "            and bitand(s.mflags, 8) = 8)' into num_refinprog_mvs;",
                "  EXCEPTION",
                "    WHEN OTHERS THEN NULL;",
                "  END;",
                "",
                "  IF (num_notfresh_mvs = 0 AND num_sumdelta_rows = 0 AND num_refinprog_mvs = 0)",
                "  THEN",
                "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "  ELSE",
                "    DBMS_OUTPUT.PUT_LINE('FAILURE');",
                "  END IF;",
                "  ",
                "END;",
                "/");
        // The printed SUCCESS or FAILURE is the block's only output for whatever executes this
        // action.
        return Action.newPlSqlAction(checkCode);
    }
}
