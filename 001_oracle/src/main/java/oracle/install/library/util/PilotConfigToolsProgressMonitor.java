/*
 * A single monitor receives the pilot's events and turns them into log lines, progress and a final
 * status for the configuration job. It acts on the job only after setConfigJob has been called,
 * and shows messages in the progress view only after setProgressUI; until then events are just
 * logged. When the job list is populated, one shared listener is attached to every job, nested
 * ones included. Each executed tool then recomputes progress, and the completion event settles the
 * status.
 */
package oracle.install.library.util;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.AppOperationEvent;
import oracle.install.commons.pilot.AppOperationListener;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.ConfigJob;

/**
 * Follows the pilot's run of the configuration tools for the installer: each tool's job tells its
 * failure (PilotStatusChangeListener), each tool's start and
 * end go to the progress view's log, the configuration job's progress follows the tools done, and
 * when the run ends the job succeeds when every tool to execute succeeded, else fails.
 */
public class PilotConfigToolsProgressMonitor implements AppOperationListener {

    private static final Logger logger = Logger.getLogger(PilotConfigToolsProgressMonitor.class.getName());

    /**
     * Eagerly created so that the setters and the pilot's events all reach the same object.
     */
    private static final PilotConfigToolsProgressMonitor instance = new PilotConfigToolsProgressMonitor();

    private ConfigJob configJob;

    private ProgressUI<?> progressUI;

    /**
     * One listener object is registered on the status of every job, so it holds no per-job state.
     */
    private final PilotStatusChangeListener statusChangeListener = new PilotStatusChangeListener();

    private PilotConfigToolsProgressMonitor() {
    }

    public static PilotConfigToolsProgressMonitor getInstance() {
        return instance;
    }

    public void setConfigJob(ConfigJob configJob) {
        this.configJob = configJob;
    }

    public void setProgressUI(ProgressUI<?> progressUI) {
        this.progressUI = progressUI;
    }

    public void update(AppOperationEvent e) {
        JobContext jobContext = e.getJobContext();
        switch (e.getType()) {
        case JOBS_LIST_POPULATED:
            // The runtime composite can be absent, in which case no job gets the status listener.
            if (jobContext.getRunTimeCompositeJob() != null) {
                addStatusChangeListener(jobContext.getRunTimeCompositeJob().getJobs());
            }
            break;
        case JOBS_EXECUTION_STARTED:
        case JOBS_RESUME_STARTED:
            if (configJob != null) {
                configJob.setStatus(Status.INPROGRESS);
            }
            log(Level.INFO, "Running the configuration tools of " + jobContext.getName());
            break;
        case JOB_STARTED:
            if (jobContext.getCurrentJob() != null) {
                log(Level.INFO, "Started " + describe(jobContext.getCurrentJob()));
            }
            break;
        case JOB_EXECUTED:
            Job current = jobContext.getCurrentJob();
            if (current != null) {
                // FAILED is logged as SEVERE; every other status, including one still running, is
                // logged as INFO.
                log(current.getStatus() == Status.FAILED ? Level.SEVERE : Level.INFO,
                    describe(current) + ": " + current.getStatus());
            }
            updateProgress(jobContext);
            break;
        case JOBS_EXECUTION_COMPLETED:
        case JOBS_RESUME_COMPLETED:
            boolean failed = false;
            if (jobContext.getJobs() != null) {
                for (JobSettings job : jobContext.getJobs()) {
                    // Tools not marked for execution are ignored. Any other status than SUCCEEDED
                    // counts as failure, including one never reached. A null or empty list leaves
                    // the job SUCCEEDED.
                    if (job.isExecute() && job.getStatus() != Status.SUCCEEDED) {
                        failed = true;
                        log(Level.SEVERE, "The configuration tool " + job.getId() + " did not succeed: " + job.getStatus());
                    }
                }
            }
            if (configJob != null) {
                // Progress is forced to full whether the run failed or not.
                configJob.setProgress(1.0F);
                configJob.setStatus(failed ? Status.FAILED : Status.SUCCEEDED);
            }
            break;
        default:
            break;
        }
    }

    /**
     * A tool's job tells its failure (PilotStatusChangeListener) when its status changes.
     */
    private void addStatusChangeListener(List<Job> jobs) {
        // Recursion covers nested composites, so inner tools also report their status changes.
        for (Job job : jobs) {
            job.addPropertyChangeListener(Job.STATUS_PROPERTY, statusChangeListener);
            if (job instanceof CompositeJob) {
                addStatusChangeListener(((CompositeJob)job).getJobs());
            }
        }
    }

    private String describe(Job job) {
        // Falls back to the id when the description is null or empty; a null id prints as "null".
        return (job.getDescription() != null && !job.getDescription().isEmpty()) ? job.getDescription()
                                                                                 : String.valueOf(job.getId());
    }

    private void updateProgress(JobContext jobContext) {
        if (configJob == null || jobContext.getJobs() == null) {
            return;
        }
        int toRun = 0;
        int done = 0;
        for (JobSettings job : jobContext.getJobs()) {
            if (job.isExecute()) {
                toRun++;
                // Both end states count as done, e.g. 4 tools to execute with 1 succeeded and 1
                // failed give 2/4 = 0.5.
                if (job.getStatus() == Status.SUCCEEDED || job.getStatus() == Status.FAILED) {
                    done++;
                }
            }
        }
        // With no tools to execute the previous progress is kept, avoiding a 0/0 division. The
        // float cast prevents integer division from giving 0.
        if (toRun > 0) {
            configJob.setProgress((float)done / toRun);
        }
    }

    private void log(Level level, String message) {
        logger.log(level, message);
        if (progressUI != null) {
            progressUI.log(level, message);
        }
    }
}
