/*
 * Counts user tables whose object-type columns carry COLTYPE$ flag 256, and offers a fixup that
 * upgrades each such table's data. It is the SYS and SYSTEM check with the owner filter turned to
 * NOT IN, and it has warning severity. fixUpCode builds the PL/SQL block whatever the run flag is.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Tables of users (not SYS or SYSTEM) whose data is not upgraded to the latest version of
 * their object types; the fixup upgrades them.
 */
@CheckInfo(fixable = true)
public class invalid_usr_tabledata extends Check {
    public invalid_usr_tabledata(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // BITAND(flags, 256) = 256 tests that one bit, whatever other bits are set. COUNT(DISTINCT
        // obj#) counts a table once even when several of its columns match.
        String n = sql.simpleQuery(conName, "SELECT COUNT(DISTINCT o.obj#) FROM sys.obj$ o, sys.col$ c, sys.coltype$ t, sys.user$ u WHERE o.obj# = t.obj# AND c.obj# = t.obj# AND c.col# = t.col# AND t.intcol# = c.intcol# AND BITAND(t.flags, 256) = 256 AND o.owner# = u.user# AND u.name NOT IN ('SYS', 'SYSTEM');");
        // nothing counted passes; otherwise the count fills {1} of the messages
        return Action.newJavaResult(n.isEmpty() || Long.parseLong(n) == 0 ? CHK_SUCCESS : n);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        // DISTINCT keeps a table with several flagged columns from being altered twice. Owner and
        // table name are quoted so that mixed-case names resolve, e.g. ALTER TABLE "APP"."T1"
        // UPGRADE INCLUDING DATA. This loop joins COLTYPE$ without COL$.
        return Action.newPlSqlAction(engine.assemble(
            "BEGIN",
            "  FOR t IN (SELECT DISTINCT u.name owner, o.name tab FROM sys.obj$ o, sys.coltype$ c, sys.user$ u",
            "            WHERE o.obj# = c.obj# AND BITAND(c.flags, 256) = 256 AND o.owner# = u.user#",
            "            AND u.name NOT IN ('SYS', 'SYSTEM')) LOOP",
            "    EXECUTE IMMEDIATE 'ALTER TABLE \"' || t.owner || '\".\"' || t.tab || '\" UPGRADE INCLUDING DATA';",
            "  END LOOP;",
            "END;",
            "/"));
    }
}
