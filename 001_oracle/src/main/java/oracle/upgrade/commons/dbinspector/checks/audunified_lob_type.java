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
 * BasicFile LOB columns of the unified audit tables in AUDSYS. The upgrade converts them to
 * SecureFiles, which takes time in proportion to the audit records kept.
 */
@CheckInfo(fixable = false)
public class audunified_lob_type extends Check {
    public audunified_lob_type(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V122;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> rows = sql.quickSQL(conName, "SELECT table_name || '.' || column_name FROM sys.dba_lobs WHERE owner = 'AUDSYS' AND securefile = 'NO' ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
