package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The audit tables SYS.AUD$ and SYS.FGA_LOG$ in an encrypted tablespace. The upgrade
 * alters these tables, which fails while the keystore is closed.
 */
@CheckInfo(fixable = false)
public class audtab_enc_ts extends Check {
    public audtab_enc_ts(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> rows = sql.quickSQL(conName, "SELECT t.table_name || ' (' || t.tablespace_name || ')' FROM sys.dba_tables t, sys.dba_tablespaces ts WHERE t.tablespace_name = ts.tablespace_name AND t.owner = 'SYS' AND t.table_name IN ('AUD$', 'FGA_LOG$') AND ts.encrypted = 'YES' ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
