/*
 * Builds the status table for a container whose current phase is a check run. It reads the
 * container's ComposedState from the job and turns each task that has a state into a name/state
 * row. The rows are then rendered as a two-column table. report() drives the flow and
 * createRecords() does the lookup and sorting. Any exception is logged as a warning and swallowed,
 * so the caller gets an empty string instead.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.container;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;
import oracle.upgrade.autoupgrade.console.cmds.status.StatusUtils;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.ComposedState;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.TaskState;
import oracle.upgrade.autoupgrade.utils.ux.Record;
import oracle.upgrade.autoupgrade.utils.ux.TableBuilder;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class ChecksReport implements IReport {
    private final Language lang = Language.getInstance();
    private final String conName;
    private final UpgradeJob job;
    private final UpgLogger logger;
    /**
     * Context value that selects which stored state getFromDB returns; it is passed through
     * unchanged to the lookup.
     */
    private final ContextValues contextVal;


    public ChecksReport(String conName, UpgradeJob job, ContextValues contextVal, UpgLogger logger) {
        this.conName = conName;
        this.job = job;
        this.logger = logger;
        this.contextVal = contextVal;
    }

    @Override
    public String report() {
        logger.info(lang.entxt("START"));
        try {
            List<Record<String, String>> records = createRecords(job, contextVal, conName);
            // If there is no stored state, or no task has a state, there are no rows. The CSJC_M7
            // text is returned instead of an empty table, before END is logged.
            if (records.isEmpty()) {
                return lang.txt("CSJC_M7");
            }
            TableBuilder<Record<String, String>> tableBuilder = new TableBuilder<>();
            tableBuilder.addColumn(lang.txt("CSJC_M5"),
                    Record::key);
            tableBuilder.addColumn(lang.txt("CSJC_M6"),
                    Record::value);
            String table = StatusUtils.formatTable(tableBuilder.createString(records), logger);
            logger.info(lang.entxt("END"));
            // The leading newline makes the table start on its own line.
            return Constants.NEW_LINE + table;
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            return "";
        }
    }

    private List<Record<String, String>> createRecords(UpgradeJob job, ContextValues contextValue, String conName) {
        List<Record<String, String>> records = new ArrayList<>();
        // The explicit type argument makes getFromDB yield a ComposedState; when nothing is
        // stored, the ifPresent body never runs and the list stays empty.
        job.<ComposedState>getFromDB(conName, contextValue)
           .ifPresent(obj -> {
                    ComposedState comp = obj;
                    comp.tasksList()
                        .forEach(taskName -> comp.taskState(taskName)
                                                 .ifPresent(taskState -> {
                                                     Optional<Long> opcLong =  comp.elapsedTimeInCurrentState(taskName);
                                                     String detail;
                                                     // Elapsed time is added only for a STARTED task that
                                                     // has one, e.g. STARTED with 5 gives "STARTED (5
                                                     // min)". Any other state, or a missing time, shows
                                                     // just the state name.
                                                     if(opcLong.isPresent()&& taskState== TaskState.STARTED){
                                                         detail=String.format("%s (%d min)",taskState.name(),opcLong.get());
                                                     }else{
                                                         detail=taskState.name();
                                                     }
                                                     records.add(Record.newInstance(taskName,detail));
                                                 }));
                }
           );
        // Rows are ordered by task name in String natural order, so case matters: "Zeta" sorts
        // before "alpha".
        records.sort(Comparator.comparing(Record::key));
        return records;
    }
}
