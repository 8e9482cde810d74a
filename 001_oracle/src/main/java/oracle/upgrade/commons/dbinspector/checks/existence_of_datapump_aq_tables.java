/*
 * Finds Data Pump queue tables owned by SYS and offers a fixup that drops them. checkCode lists
 * the matching names. fixUpCode builds a PL/SQL block with the same owner and name filter, so the
 * fixup removes what the check reported. The run flag is not read, and the block is returned
 * whatever its value.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Queue tables left by Data Pump jobs (SYS.KUPC$DATAPUMP_QUETAB*); the fixup drops them.
 */
@CheckInfo(fixable = true)
public class existence_of_datapump_aq_tables extends Check {
    public existence_of_datapump_aq_tables(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // '%' matches any ending, so a name such as KUPC$DATAPUMP_QUETAB_1 is found.
        List<String> rows = sql.quickSQL(conName, "SELECT queue_table FROM sys.dba_queue_tables WHERE owner = 'SYS' AND queue_table LIKE 'KUPC$DATAPUMP_QUETAB%' ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        // DROP_QUEUE_TABLE with force TRUE also drops the queues in each table. The loop runs its
        // query again when the block executes, and does not reuse the list the check found.
        return Action.newPlSqlAction(engine.assemble(
            "BEGIN",
            "  FOR q IN (SELECT queue_table FROM sys.dba_queue_tables WHERE owner = 'SYS'",
            "            AND queue_table LIKE 'KUPC$DATAPUMP_QUETAB%') LOOP",
            "    DBMS_AQADM.DROP_QUEUE_TABLE('SYS.' || q.queue_table, TRUE);",
            "  END LOOP;",
            "END;",
            "/"));
    }
}
