package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Triggers owned by LBACSYS on tables of other schemas (read from the name: the DML
 * triggers that the label policies' option adds to protected tables). The upgrade recreates the
 * label policies' schema, so such triggers must be known beforehand.
 */
@CheckInfo(fixable = false)
public class ols_dml_triggers_default_schema extends Check {
    public ols_dml_triggers_default_schema(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        if (!engine.hasComponent(conName, Component.CompId.OLS)) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        List<String> rows = sql.quickSQL(conName, "SELECT trigger_name || ' on ' || table_owner || '.' || table_name FROM sys.dba_triggers WHERE owner = 'LBACSYS' AND table_owner <> 'LBACSYS' ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
