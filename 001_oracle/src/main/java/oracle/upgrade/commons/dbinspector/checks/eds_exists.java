package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Extended Datatype Support (EDS) of a logical standby set up on tables; the EDS triggers and
 * shadow tables must be removed before the upgrade and added back afterwards.
 */
@CheckInfo(fixable = false)
public class eds_exists extends Check {
    public eds_exists(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V112;
        maxExcVersion = Version.V122;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> rows = sql.quickSQL(conName, "SELECT owner || '.' || table_name FROM sys.dba_logstdby_eds_tables ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
