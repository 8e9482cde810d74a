package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Guaranteed restore points of the source CDB when a PDB is unplugged and plugged into
 * another CDB: they cannot take the plugged-in PDB back.
 */
@CheckInfo(fixable = false)
public class unplug_plug_grp_exist extends Check {
    public unplug_plug_grp_exist(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        WorkOption option = uc.getWorkOption();
        if (option == null || !option.isUnplug()) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        List<String> rows = sql.quickSQL(conName, "SELECT name FROM sys.v$restore_point WHERE guarantee_flashback_database = 'YES' ORDER BY name;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
