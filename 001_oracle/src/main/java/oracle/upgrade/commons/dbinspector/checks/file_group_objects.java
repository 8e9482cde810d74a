/*
 * Lists the DBMS_FILE_GROUP file groups in the container as owner.name, sorted, and reports them
 * as the finding. The check has no fixup. It sets a lower version bound and no upper bound.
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
 * File groups of DBMS_FILE_GROUP, which the target release no longer supports.
 */
@CheckInfo(fixable = false)
public class file_group_objects extends Check {
    public file_group_objects(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V112;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // Owner and name are joined with '.' in SQL, so each row is one string, such as APP.FG1,
        // and the rows are sorted by that string.
        List<String> rows = sql.quickSQL(conName, "SELECT file_group_owner || '.' || file_group_name FROM sys.dba_file_groups ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
