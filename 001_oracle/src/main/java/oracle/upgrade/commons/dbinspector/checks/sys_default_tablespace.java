/*
 * Fails with ERROR when SYS or SYSTEM has a default tablespace other than SYSTEM and lists each
 * such user with its tablespace. Its fixup returns PL/SQL that sets both users back to SYSTEM.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * SYS or SYSTEM with a default tablespace other than SYSTEM; the fixup sets it back.
 */
@CheckInfo(fixable = true)
public class sys_default_tablespace extends Check {
    public sys_default_tablespace(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // SYS on USERS reads "SYS (USERS)"; a user already on SYSTEM gives no row.
        List<String> rows = sql.quickSQL(conName, "SELECT username || ' (' || default_tablespace || ')' FROM sys.dba_users WHERE username IN ('SYS', 'SYSTEM') AND default_tablespace <> 'SYSTEM' ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        // run is not read, so the same action is built every time. It alters both users even when
        // only one was listed, and engine.assemble builds the action body from the two statements.
        return Action.newPlSqlAction(engine.assemble(
            "ALTER USER SYS DEFAULT TABLESPACE SYSTEM;",
            "ALTER USER SYSTEM DEFAULT TABLESPACE SYSTEM;"));
    }
}
