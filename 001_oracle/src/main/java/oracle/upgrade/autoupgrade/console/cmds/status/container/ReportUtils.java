/*
 * Static helper that turns a container's stored SimpleState into report rows; the private
 * constructor keeps it from being instantiated.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.container;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.SimpleState;
import oracle.upgrade.autoupgrade.utils.ux.Record;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class ReportUtils {

    private ReportUtils() {
    }

    public static List<Record<String, Integer>> createSimpleRecord(UpgradeJob job, ContextValues contextValue,
                                                                   String conName) {
        // The state type is inferred from the Optional<SimpleState> target of the assignment.
        Optional<SimpleState> opcSimple = job.getFromDB(conName, contextValue);
        if (!opcSimple.isPresent()) {
            return Collections.emptyList();
        }
        SimpleState comp = opcSimple.get();

        Record<String, Integer> record = Record.newInstance(conName, comp.getProgress());
        // Returns an immutable single-row list, so callers cannot add rows to it.
        return Collections.singletonList(record);
    }
}
