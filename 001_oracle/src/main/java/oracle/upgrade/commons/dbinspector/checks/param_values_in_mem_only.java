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
 * Parameters changed in memory (ALTER SYSTEM ... SCOPE=MEMORY) whose value differs from the
 * server parameter file; the upgrade starts the instance from the file and loses them.
 */
@CheckInfo(fixable = false)
public class param_values_in_mem_only extends Check {
    public param_values_in_mem_only(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Version.V112;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> rows = sql.quickSQL(conName, "SELECT p.name FROM sys.v$parameter p, sys.v$spparameter s WHERE p.name = s.name AND p.ismodified = 'SYSTEM_MOD' AND NVL(p.value, '-') <> NVL(s.value, NVL(p.value, '-')) ORDER BY p.name;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
