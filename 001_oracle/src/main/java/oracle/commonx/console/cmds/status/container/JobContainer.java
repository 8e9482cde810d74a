/*
 * Builds the text status report for one container of one job. The constructor resolves the job
 * from the table by numeric id and looks up its config by SID. report checks that the job exists
 * and that the trimmed container name is one of the job's container names, stopping automatic mode
 * on either failure. When both checks pass, it appends, in order, the details line, the log
 * directory paths and the subclass's task section into one shared builder, then returns the
 * builder's text. Subclasses provide the stage directory path, the container names and the task
 * section.
 */
package oracle.commonx.console.cmds.status.container;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import oracle.commons.config.CommonSettings;
import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.Directory;
import oracle.commonx.jobManager.JobsReporter;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.cmds.Automatic;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;

public abstract class JobContainer<STAGE extends Enum<STAGE>, CONTEXT extends Enum<CONTEXT>, JOB extends CommonJob<STAGE, CONTEXT, JOB>>
        implements IReport {

    protected final JOB job;
    private final int jobId;
    protected final CommonConfig config;
    protected final String conName;
    protected final UpgLogger logger;
    protected final Language lang = Language.getInstance();
    protected final StringBuilder sb = new StringBuilder();

    /**
     * @param settings
     * @param jobsTable
     * @param logger
     * @param jobId
     * @param conName
     */
    public JobContainer(CommonSettings<?, ?, JOB> settings, Map<Integer, JOB> jobsTable, UpgLogger logger, String jobId,
            String conName) {
        // A non-numeric id throws NumberFormatException here, before any other field is set.
        this.jobId = Integer.parseInt(jobId);
        // An unknown id leaves job and config null, and report returns an error message before
        // anything reads them.
        this.job = jobsTable.getOrDefault(this.jobId, null);
        this.config = this.job != null ? settings.findConfigFromSID(job.getOracleSid()) : null;
        // Trimming lets an input such as " db1 " match "db1" in the exact comparison in report.
        this.conName = conName.trim();
        this.logger = logger;
    }

    protected abstract Path getJobDirectoryPath();

    protected abstract void assembleTasks();

    protected abstract List<String> getContainerNames();

    /**
     * adds to the StringBuilder information about the job that is currently active
     * inside this container.
     */
    private void assembleDetails() {
        String elapsed = null;
        try {
            List<?> runningJobs = JobsReporter.reporter.getRunningJobs();
            if (runningJobs.contains(job)) {
                // Elapsed time is shown only for running jobs, in whole completed minutes, so a
                // job started 90 seconds ago shows "1 min". Other jobs get an empty string.
                long minutes = job.getStartTime().until(LocalDateTime.now(), ChronoUnit.MINUTES);
                elapsed = minutes + " min";
            } else {
                elapsed = "";
            }
            sb.append(lang.txt("CSJC_M1", config.getSid(), elapsed, job.getStage().name(), conName));
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
        }
    }

    /**
     * adds to the StringBuilder the details of the stage directory for this
     * container.
     */
    private void assembleLogFiles() {
        Path stageLogs = getJobDirectoryPath();
        // Shows the job directory from the config next to the stage directory supplied by the
        // subclass.
        sb.append(Constants.NEW_LINE).append(Constants.NEW_LINE)
                .append(lang.txt("CSJC_M2", config.getPath(Directory.JOB_DIRECTORY), stageLogs))
                .append(Constants.NEW_LINE);
    }

    private void stopAutomatic() {
        // Automatic mode is marked not ready before it is stopped, and both steps happen only if
        // it is active.
        if (Automatic.getInstance().isActive()) {
            Automatic.getInstance().setStatusReady(false);
            Automatic.getInstance().stopNow();
        }
    }

    @Override
    public String report() {
        if (job == null) {
            stopAutomatic();
            return lang.txt("CSJS_M1", jobId);
        }
        // the requested container must be one of the job's containers
        if (!getContainerNames().stream().anyMatch(conName -> conName.equals(this.conName))) {
            stopAutomatic();
            return lang.txt("CSJS_M9", conName, jobId);
        }
        assembleDetails();
        assembleLogFiles();
        assembleTasks();
        return sb.toString();
    }
}
