/*
 * Builds the status text of one container's upgrade. ReportUtils makes the progress records from
 * the job, the context value and the container name. With no records, a fixed message text is
 * returned. Otherwise the text is a key/percentage table, followed by the job's details when they
 * are non-empty.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.container;

import java.util.List;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;
import oracle.upgrade.autoupgrade.console.cmds.status.StatusUtils;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.ux.Record;
import oracle.upgrade.autoupgrade.utils.ux.TableBuilder;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The database upgrade of a container: its progress, then what the upgrade tells of itself (the
 * details of the job, where catctl's phases and the container being upgraded show).
 */
public class UpgradeReport implements IReport {

    private final Language lang = Language.getInstance();
    private final String conName;
    private final UpgradeJob job;
    private final ContextValues contextVal;
    private final UpgLogger logger;

    /**
     * Package-private, so only this package creates the report. The context value is passed to
     * ReportUtils with the container name.
     */
    UpgradeReport(String conName, UpgradeJob job, ContextValues containerContextVal, UpgLogger logger) {
        this.conName = conName;
        this.job = job;
        this.contextVal = containerContextVal;
        this.logger = logger;
    }

    @Override
    public String report() {
        final List<Record<String, Integer>> records = ReportUtils.createSimpleRecord(job, contextVal, conName);
        // Returning early here also leaves out the job details, even when the job has some.
        if (records.isEmpty()) {
            return lang.txt("CSJC_M7");
        }
        final TableBuilder<Record<String, Integer>> tableBuilder = new TableBuilder<>();
        tableBuilder.addColumn(lang.txt("CSJS_M6"), Record::key);
        tableBuilder.addColumn(lang.txt("CSG_M4"), Record::percentage);
        // The text starts with a line break, so the table begins on its own line.
        final StringBuilder sb = new StringBuilder(Constants.NEW_LINE)
                .append(StatusUtils.formatTable(tableBuilder.createString(records), logger));
        // Null and empty details are both skipped, so no trailing blank line is added.
        if (job.getDetails() != null && !job.getDetails().isEmpty()) {
            sb.append(Constants.NEW_LINE).append(job.getDetails());
        }
        return sb.toString();
    }
}
