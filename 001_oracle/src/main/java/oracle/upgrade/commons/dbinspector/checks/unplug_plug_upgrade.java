/*
 * Error-level precheck for an unplug-and-plug work option with a target CDB. It reads the
 * component ids registered in the PDB and the ids registered in the target CDB's root, then lists
 * the PDB ids the target lacks together with the target CDB name.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * For a PDB unplugged and plugged into another CDB: components installed in the PDB that the
 * target CDB does not have, so the PDB could not be opened there.
 */
@CheckInfo(fixable = false)
public class unplug_plug_upgrade extends Check {
    public unplug_plug_upgrade(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        WorkOption option = uc.getWorkOption();
        // Without a work option, when it is not an unplug, or when no target CDB is configured,
        // the check passes without running any query.
        if (option == null || !option.isUnplug() || !uc.getOptionalTargetCdb().isPresent()) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        // Components with status REMOVED do not count as installed in the PDB.
        List<String> mine = sql.quickSQL(conName, "SELECT comp_id FROM sys.dba_registry WHERE status <> 'REMOVED';");
        // The target list comes through a separate connection to the target CDB and has no status
        // filter, so any id registered there counts as present.
        List<String> target = ExecuteSql.execFromTargetCDB(logger, uc).quickSQL("SELECT comp_id FROM sys.dba_registry;");
        List<String> missing = new ArrayList<>();
        for (String c : mine) {
            // Each PDB id is trimmed both for the lookup and in the result.
            if (!target.contains(c.trim())) {
                missing.add(c.trim());
            }
        }
        // The value is the missing ids, comma-joined, then '#', then the target CDB. For example,
        // ids A and B give 'A, B#<target CDB>'.
        return Action.newJavaResult(missing.isEmpty() ? CHK_SUCCESS : String.join(", ", missing) + "#" + uc.getTargetCdb());
    }
}
