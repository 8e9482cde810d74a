/*
 * Reports invalid objects of maintained schemas per owner, read from the MiscPdbInfo that the
 * engine holds for the container, with no query in this class. Each owner becomes one row of a
 * '#'-separated table, which serializeTable renders under two headings.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.MiscPdbInfo;
import oracle.upgrade.commons.dbinspector.tools.inv_objs_by_owner_t;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Invalid objects of schemas that the database maintains, by owner, counted before the upgrade so
 * that those made invalid by the upgrade can be told apart.
 */
@CheckInfo(fixable = false)
public class invalid_ora_obj_info extends Check {
    public invalid_ora_obj_info(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> rows = new ArrayList<>();
        MiscPdbInfo info = engine.getPdbInfo(conName);
        // Missing info, missing details or an empty owner list all pass. This also keeps the loop
        // from reading through a null.
        if (info == null || info.invalidObjectDetails == null || info.invalidObjectDetails.inv_ora_objs_by_owners.isEmpty()) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        for (inv_objs_by_owner_t owner : info.invalidObjectDetails.inv_ora_objs_by_owners) {
            // For example, owner SYS with count 3 becomes the row SYS#3#, split on the same '#'
            // that is passed to serializeTable.
            rows.add(owner.owner + "#" + owner.inv_obj_cnt + "#");
        }
        return Action.newJavaResult(engine.serializeTable(rows, "#", "User Name#Number of INVALID Objects"));
    }
}
