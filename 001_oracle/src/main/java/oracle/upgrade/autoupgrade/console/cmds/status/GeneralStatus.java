/*
 * Builds the status command's jobs report. It writes a line with the configuration file path, then
 * a line of counts taken from the JobsReporter's job lists. When at least one job exists, it adds
 * a three-column table of every job. The table is built column by column from each record's
 * accessors and formatted by StatusUtils.
 */
package oracle.upgrade.autoupgrade.console.cmds.status;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.jobManager.JobsReporter;
import oracle.upgrade.autoupgrade.utils.ux.TableBuilder;
import oracle.upgrade.autoupgrade.utils.ux.Threecord;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The jobs of the run: how many stand where (all, running, finished, failed, aborted, pending,
 * restored) and each job with its database, stage and status.
 */
public class GeneralStatus implements IReport {

    private final Language lang = Language.getInstance();
    private final JobsReporter reporter;
    private final UpgradeSettings settings;
    private final UpgLogger logger;

    public GeneralStatus(JobsReporter reporter, UpgradeSettings settings, UpgLogger logger) {
        this.reporter = reporter;
        this.settings = settings;
        this.logger = logger;
    }

    @Override
    public String report() {
        final StringBuilder sb = new StringBuilder();
        sb.append(lang.txt("LOG_ONE_VALUE", settings.getConfigFilePath())).append(Constants.NEW_LINE);
        // Each count is the size of the list the reporter returns at that call. For example, 3
        // jobs with 1 running and 2 finished give "jobs 3, running 1, finished 2, failed 0,
        // aborted 0, pending 0, restored 0".
        sb.append(String.format("jobs %d, running %d, finished %d, failed %d, aborted %d, pending %d, restored %d",
                reporter.getAllJobs().size(), reporter.getRunningJobs().size(), reporter.getFinishedJobs().size(),
                reporter.getFailedJobs().size(), reporter.getAbortedJobs().size(), reporter.getPendingJobs().size(),
                reporter.getRestoredJobs().size())).append(Constants.NEW_LINE);
        final List<Threecord<String, String, String>> records = new ArrayList<>();
        for (UpgradeJob job : reporter.getAllJobs()) {
            // The first column joins job id and SID with a space, so job 101 of SID orcl shows as
            // "101 orcl". The other two columns are the stage name and status name.
            records.add(Threecord.newInstance(job.getJobId() + " " + job.getOracleSid(), job.getStageName(),
                    job.getStatusName()));
        }
        // With no jobs the table is left out, so the report ends after the counts line.
        if (!records.isEmpty()) {
            final TableBuilder<Threecord<String, String, String>> table = new TableBuilder<>();
            table.addColumn(lang.txt("CSJS_M6"), Threecord::col0);
            table.addColumn(lang.txt("CSJS_M8"), Threecord::col1);
            table.addColumn(lang.txt("CSG_M4"), Threecord::col2);
            sb.append(StatusUtils.formatTable(table.createString(records), logger));
        }
        return sb.toString();
    }
}
