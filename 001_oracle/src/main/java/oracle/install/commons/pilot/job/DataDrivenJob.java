/*
 * Wraps a unit of work whose id, weight and retry and revert flags come from the JobSettings of a
 * JobStatus, and the job acts as its own Callable work, retry source and reverter. A revert job
 * attached with setRevertJob is tied to this job by two "Job.status" listeners. The revert job's
 * status is mirrored onto this job's revert statuses, and the revert job goes back to PENDING
 * whenever this job is in progress, succeeds or fails. revert() runs the attached job through
 * JobHelper and records a message if it fails. Checkpoint writing goes to the PilotCheckPointer
 * singleton, and loadCheckpoint reports false.
 */
package oracle.install.commons.pilot.job;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.pilot.Checkpointable;
import oracle.install.commons.pilot.PilotCheckPointer;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.pilot.bean.SubmittedJobInfo;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.Retriable;
import oracle.install.commons.util.progress.Revertible;
import oracle.install.commons.util.progress.Status;

public abstract class DataDrivenJob<T> extends Job implements Checkpointable,
        Callable<T>, Retriable<DataDrivenJob>, Revertible {

    private JobStatus jobStatus;
    private JobContext jobContext;
    private Job revertJob;

    /**
     * jobStatus and its settings must be non-null because they are read before any field is set;
     * the retry and revert flags are copied from the settings only here.
     */
    public DataDrivenJob(JobContext jobContext, JobStatus jobStatus, String description) {
        super(jobStatus.getJobSettings().getId(), description,
              jobStatus.getJobSettings().getWeightage());
        this.jobStatus = jobStatus;
        this.jobContext = jobContext;
        this.setRetryEnabled(jobStatus.getJobSettings().isRetriable());
        this.setRetriable(this);
        this.setRevertEnabled(jobStatus.getJobSettings().isRevertible());
        this.setRevertible(this);
    }

    public JobContext getJobContext() {
        return jobContext;
    }

    public void setJobContext(JobContext jobContext) {
        this.jobContext = jobContext;
    }

    public JobStatus getJobStatus() {
        return jobStatus;
    }

    /**
     * Replacing the status does not re-read the retry or revert flags, and the id and weight stay
     * as the constructor set them.
     */
    public void setJobStatus(JobStatus jobStatus) {
        this.jobStatus = jobStatus;
    }

    public Job getRevertJob() {
        return revertJob;
    }

    /**
     * Should be overridden to return false if the job can't be run.
     */
    public boolean canRunJob() {
        return true;
    }

    public void setRevertJob(Job revertJob) {
        // Setting the same job again does nothing, so its listeners are not added twice; listeners
        // of a replaced revert job stay registered, and the identity checks below make them ignore
        // later events.
        if (this.revertJob != revertJob) {
            this.revertJob = revertJob;
            //Mirror the revert job status change onto this job's revert status.
            this.revertJob.addPropertyChangeListener("Job.status",
                                                     new PropertyChangeListener() {
                    
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        // revertJob is the job captured when this listener was added, so this
                        // returns early once a different revert job has been set.
                        if (revertJob != DataDrivenJob.this.revertJob) {
                            return;
                        }
                        // For example, a revert job that reaches SUCCEEDED puts this job in
                        // REVERTED; statuses not listed, such as PENDING, leave this job's status
                        // unchanged.
                        switch (revertJob.getStatus()) {
                        case FAILED:
                            DataDrivenJob.this.setStatus(Status.REVERT_FAILED);
                            break;
                        case INPROGRESS:
                            DataDrivenJob.this.setStatus(Status.REVERT_INPROGRESS);
                            break;
                        case SUCCEEDED:
                            DataDrivenJob.this.setStatus(Status.REVERTED);
                            break;
                        case SUCCEEDED_PARTIALLY:
                            DataDrivenJob.this.setStatus(Status.REVERTED_PARTIALLY);
                            break;
                        default:
                            break;
                        }
                    }
                });
            //When this job is in progress, succeeded or failed, the revert job status
            // moves to PENDING state.
            this.addPropertyChangeListener("Job.status",
                                           new PropertyChangeListener() {
                    
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        if (revertJob != DataDrivenJob.this.revertJob) {
                            return;
                        }
                        // Re-arming the revert job whenever this job runs or finishes means a
                        // later revert starts from PENDING.
                        switch (getStatus()) {
                        case FAILED:
                        case INPROGRESS:
                        case SUCCEEDED:
                            revertJob.setStatus(Status.PENDING);
                            break;
                        default:
                            break;
                        }
                    }
                });
        }
    }

    public boolean loadCheckpoint(JobContext jobContext) {
        return false;
    }

    /**
     * The list holds at most this job; with retry enabled, a FAILED job yields [this], while
     * SUCCEEDED or INPROGRESS yields an empty list.
     */
    public List<DataDrivenJob> getRetriableJobs() {
        List<DataDrivenJob> retriableJobs = new ArrayList<DataDrivenJob>();
        Status status = getStatus();

        if (this.isRetryEnabled() &&
            (status == Status.PENDING || status == Status.FAILED ||
             status == Status.REVERTED || status == Status.REVERTED_PARTIALLY ||
             status == Status.REVERT_FAILED)) {
            retriableJobs.add(this);
        }
        return retriableJobs;
    }

    /**
     * Returns the job itself as its work.
     */
    public Callable<?> getWork() {
        return this;
    }

    /**
     * Creates a checkpoint of the job flow.
     *
     * @return True if the checkpoint is successfully written, false otherwise.
     */
    public boolean createCheckpoint(SubmittedJobInfo submittedJobInfo,
                                    JobContext jobContext) throws PilotException {
        return PilotCheckPointer.getInstance().createCheckpoint(submittedJobInfo,
                                                                jobContext);
    }

    /**
     * Revert job has to be set with data driven job before using it. By default a job will not have a
     * revert job.
     */
    public boolean revert() throws Exception {
        // Both the settings flag and an attached revert job are required; otherwise nothing runs
        // and the result is false.
        JobSettings jobSettings = this.getJobStatus().getJobSettings();
        if (jobSettings.isRevertible() && revertJob != null) {
            //Clear any earlier status message of the revert job.
            revertJob.setStatusMessage(null);
            //This is the actual revert job execution
            try {
                // If execution throws, the revert job is marked FAILED before the exception is
                // rethrown, so its status also shows the failure.
                JobHelper.executeJobs(revertJob);
            } catch (Exception e) {
                this.revertJob.setStatus(Status.FAILED);
                throw e;
            }
            // Only FAILED counts as failure: it adds JOB_REVERT_FAILED_ERR with this job's id and
            // returns false, while any other final status, including SUCCEEDED_PARTIALLY, returns
            // true.
            if (revertJob.getStatus() == Status.FAILED) {
                ValidationStatusMessage message =
                    new ValidationStatusMessage(PilotErrorCode.JOB_REVERT_FAILED_ERR,
                                                this.getId());
                addStatusMessage(message);
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the job pending again, without the messages of its last run, before it is retried.
     */
    protected void reset() {
        // Messages are cleared before the status changes, so anything observing the move to
        // PENDING sees an empty message set.
        setStatusMessages(new StatusMessages<ErrorMessage>());
        setStatus(Status.PENDING);
    }

    public void handleException(Throwable jobException) {
        // A null exception is ignored; any other is wrapped in a DefaultErrorMessage and passed to
        // ExceptionManager.advise, and nothing is rethrown.
        if (jobException != null) {
            ExceptionManager.advise(new DefaultErrorMessage(jobException));
        }

    }

}
