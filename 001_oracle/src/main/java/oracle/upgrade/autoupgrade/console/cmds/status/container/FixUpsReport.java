/*
 * Renders the status table for a container in a fixup phase, with one row per fixup holding its
 * name, current state and a detail text. fxRecords() reads the container's ComposedState and skips
 * fixups that lack a state or an elapsed time. For the rest it asks deriveFixupDetails() for the
 * third column, which depends on the state: elapsed minutes, a computed run time plus info, or the
 * error text. report() turns the sorted rows into a three-column table and logs and swallows any
 * exception, returning an empty string.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.container;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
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
import oracle.upgrade.autoupgrade.utils.ux.Threecord;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class FixUpsReport implements IReport {
    private final Language lang = Language.getInstance();
    private final String conName;
    private final UpgradeJob job;
    private final UpgLogger logger;
    private final ContextValues contextVal;

    /**
     * Package-private, so only code in this package, such as UpgradeJobContainer, can create it.
     */
    FixUpsReport(String conName, UpgradeJob job, ContextValues contextVal, UpgLogger logger) {
        this.conName = conName;
        this.job = job;
        this.logger = logger;
        this.contextVal = contextVal;
    }

    @Override
    public String report() {
        logger.info(lang.entxt("START"));
        try {
            List<Threecord<String, String, String>> records = fxRecords(job, contextVal, conName);
            // When there is no stored state or no qualifying fixup, the CSJC_M7 text is returned
            // rather than a table.
            if (records.isEmpty()) {
                return lang.txt("CSJC_M7");
            }
            TableBuilder<Threecord<String, String, String>> tableBuilder = new TableBuilder<>();
            tableBuilder.addColumn(lang.txt("CSJC_M4"),
                    Threecord::col0);
            tableBuilder.addColumn(lang.txt("CSJC_M6"),
                    Threecord::col1);
            tableBuilder.addColumn(lang.txt("CSG_M5"),
                    Threecord::col2);
            String table = StatusUtils.formatTable(tableBuilder.createString(records), logger);
            logger.info(lang.entxt("END"));
            return Constants.NEW_LINE + table;
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            return "";
        }
    }

    private String deriveFixupDetails(String fixup, TaskState currentFixUpState, long elapsedTimeInCurrentStage,
                                      ComposedState comp) {
        // States other than STARTED, FINISHED and ERROR fall through to an empty detail.
        switch (currentFixUpState) {
            case STARTED:
                // For a running fixup the detail is the time in its current state, e.g. 3 gives "3
                // min".
                return String.format("%d min", elapsedTimeInCurrentStage);
            case FINISHED:
                return calculateElapsed(fixup, comp);
            case ERROR:
                return fillErrorInfo(fixup, comp);
        }
        return "";
    }

    /**
     * Returns the stored error text, or an empty string when there is none.
     */
    private String fillErrorInfo(String fixup, ComposedState comp) {
        StringBuilder sb = new StringBuilder();
        Optional<String> opcInfo = comp.getTaskError(fixup);
        opcInfo.ifPresent(sb::append);
        return sb.toString();
    }

    private String calculateElapsed(String fixup, ComposedState comp) {
        List<Record<TaskState, LocalDateTime>> records = comp.taskStates(fixup);
        LocalDateTime start = null;
        LocalDateTime end = null;
        // Walks the state history in list order and stops at the first FINISHED. Each STARTED
        // overwrites start, so the last STARTED before that FINISHED wins.
        for (Record<TaskState, LocalDateTime> record : records) {
            if (record.key() == TaskState.STARTED) {
                start = record.value();
            }
            if (record.key() == TaskState.FINISHED) {
                end = record.value();
                break;
            }
        }
        StringBuilder sb = new StringBuilder();
        if (start != null && end != null) {
            // until with MINUTES counts whole minutes only: 10:00:30 to 10:03:10 gives 2, shown as
            // "~2 min".
            long delta = start.until(end, ChronoUnit.MINUTES);
            sb.append("~").append(delta).append((" min"));
        }
        // Info text, when present, follows after a space. If start or end is missing, the result
        // is just the space and the info, or empty when there is no info.
        Optional<String> opcInfo = comp.getTaskInfo(fixup);
        opcInfo.ifPresent(s -> sb.append(" ").append(s));
        return sb.toString();
    }

    private List<Threecord<String, String, String>> fxRecords(UpgradeJob job, ContextValues contextValue,
                                                              String conName) {
        List<Threecord<String, String, String>> records = new ArrayList<>();
        Optional<ComposedState> optionalComposedState = job.getFromDB(conName, contextValue);
        // Without stored state there are no rows, and the shared empty list is returned.
        if (!optionalComposedState.isPresent()) {
            return Collections.emptyList();
        }
        ComposedState comp = optionalComposedState.get();
        for (String fixup : comp.tasksList()) {
            Optional<TaskState> opcFixUpState = comp.taskState(fixup);
            if (!opcFixUpState.isPresent()) {
                continue;
            }
            TaskState currentFixUpState = opcFixUpState.get();
            Optional<Long> opcElapsedTime = comp.elapsedTimeInCurrentState(fixup);
            // A fixup that has a state but no elapsed time gets no row at all, whatever its state.
            if (!opcElapsedTime.isPresent()) {
                continue;
            }
            long elapsedTimeInCurrentStage = opcElapsedTime.get();
            String details = deriveFixupDetails(fixup, currentFixUpState, elapsedTimeInCurrentStage, comp);
            Threecord<String, String, String> newRow = Threecord.newInstance(fixup,
                    currentFixUpState.name(),
                    details);
            records.add(newRow);
        }
        // Sorted by fixup name in String natural order, so the table order does not follow
        // tasksList order.
        records.sort(Comparator.comparing(Threecord::col0));
        return records;
    }
}
