/*
 * Binds the generic job observable to UpgradeJob and adds progress reporting. Each update helper
 * builds a ProgressEvent carrying the job's SID and current stage, stores it through
 * setProgressEvent and notifies observers, among them ProgressMonitor, which the constructor
 * registers. setChangedAndNotify clears the event right after notification, so getUpdateType
 * reports PROGRESS only during that notification and JOB for every other change. The job is looked
 * up by id in AutoUpgradeMain.jobsTable and must be set, through the int constructor or setJobId,
 * before any helper that reads it.
 */
package oracle.upgrade.autoupgrade.utils.schema;

import java.util.Objects;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.jobManager.monitor.ProgressMonitor;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEvent;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEventType;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressStatus;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class BackBone extends CommonBackBone<Stage, ContextValues, UpgradeJob> {

    /**
     * Hides the superclass's final job field so setJobId can replace the job after construction;
     * getJob is overridden to return this field, so inherited methods calling getJob see the
     * replacement. With the no-argument constructor it starts as null.
     */
    protected UpgradeJob job = super.job;
    /**
     * Returned by getName; stays null until setName is called.
     */
    protected String T_NAME;

    /**
     * Non-null only between setProgressEvent and the end of setChangedAndNotify.
     */
    private ProgressEvent progressEvent;

    /**
     * Starts without a job, so setJobId must run before pulse or any progress helper, because both
     * dereference the job.
     */
    public BackBone() {
        this(null, UpgradeSettings.getInstance().getLogger());
    }

    /**
     * Throws NullPointerException when no job is registered under jobId.
     */
    public BackBone(int jobId) {
        this(Objects.requireNonNull(
                AutoUpgradeMain.jobsTable.get(jobId)
        ), UpgradeSettings.getInstance().getLogger());
    }

    private BackBone(UpgradeJob job, UpgLogger logger) {
        super(job, logger);
        addObserver(ProgressMonitor.getInstance());
        if(job != null) {
            setJobId(job.getJobId());
        }
    }

    @Override
    public UpgradeJob getJob() {
        return job;
    }

    /**
     * Replaces the job and immediately posts a job-id event, which also notifies observers; a
     * jobId missing from the jobs table throws NullPointerException.
     */
    protected void setJobId(int jobId) {
        job = Objects.requireNonNull(
                AutoUpgradeMain.jobsTable.get(jobId)
        );
        setProgressEvent(ProgressEvent.newJobIDEvent(
                job.getOracleSid(),
                Integer.toString(jobId),
                logger
        ));
    }

    /**
     * Sets progress to 100, then writes a status row in the same eight-field layout as
     * updateProgressStatusError: code "0" instead of "1", an empty cause, NONE for reason and
     * action, RETURN_SUCCESS as info, "false" for the execution-error flag and NONE as error
     * message.
     */
    public void updateProgressStatusSuccess() {
        updateProgressPercentage(100);

        postProgressEvent(
                ProgressEventType.WRITESTATUSJSON,
                new String[]{
                        job.getStage().name(),
                        String.valueOf(0),
                        "",
                        lang.txt("NONE"),
                        lang.txt("NONE"),
                        lang.txt("RETURN_SUCCESS"),
                        "false",
                        lang.txt("NONE")
                }
        );

        // A successful PDBSUPG stage also reports POSTCHECKS as successful.
        if(job.getStage().name().equals(Stage.PDBSUPG.name())) {
            postProgressEvent(
                    ProgressEventType.WRITESTATUSJSON,
                    new String[]{
                            Stage.POSTCHECKS.name(),
                            String.valueOf(0),
                            "",
                            lang.txt("NONE"),
                            lang.txt("NONE"),
                            lang.txt("RETURN_SUCCESS"),
                            "false",
                            lang.txt("NONE")
                    }
            );
        }
    }

    /**
     * The array order is stage, status code, cause, reason, action, info, execution-error flag and
     * error message; both overloads below fill it in that order.
     */
    public void updateProgressStatusError(String cause, String reason, String action, String info, boolean isExecutionError, String errorMsg) {
        postProgressEvent(
                ProgressEventType.WRITESTATUSJSON,
                new String[]{
                        job.getStage().name(),
                        String.valueOf(1),
                        cause,
                        reason,
                        action,
                        info,
                        String.valueOf(isExecutionError),
                        errorMsg
                }
        );
    }
    /**
     * The exception message becomes the cause, the message argument becomes the info field, action
     * and error message are empty, and the row is flagged as an execution error.
     */
    public void updateProgressStatusError(Exception aex, String reason, String message) {
        updateProgressStatusError(aex.getMessage(), reason, "", message, true, "");
    }

    public void updateProgressStatusError(String errorMsg) {
        updateProgressStatusError(lang.txt("NONE"), lang.txt("NONE"), lang.txt("NONE"), lang.txt("NONE"), true, errorMsg);
    }


    public void updateCheckFixupProgress(ProgressEventType eventType, String conName, String checkName) {
        setProgressEvent(ProgressEvent.newProgressEvent(
                eventType,
                job.getOracleSid(),
                conName,
                job.getStage(),
                checkName,
                logger
        ));
    }
    public void updateCheckFixupProgress(ProgressEventType eventType, String conName, String checkName, String details) {
        setProgressEvent(ProgressEvent.newProgressEvent(
                eventType,
                job.getOracleSid(),
                conName,
                job.getStage(),
                checkName,
                "",
                new String[] {details},
                logger
        ));
    }

    public void resumeProgress() {
        setProgressEvent(ProgressEvent.newProgressEvent(
                ProgressEventType.RESUMEPROGRESS,
                job.getOracleSid(),
                "",
                job.getStage(),
                "",
                logger
        ));
    }

    public void setProgressJobStageQueue(String[] stageQueue) {
        postProgressEvent(ProgressEventType.SETJOBSTAGEQUEUE, stageQueue);
    }

    /**
     * The SID is passed both as database and as container name, so the percentage applies to the
     * whole database; the overloads below take a container name instead.
     */
    public void updateProgressPercentage(int percentage) {
        setProgressEvent(ProgressEvent.newProgressEvent(
                ProgressEventType.UPDATEPERCENTAGE,
                job.getOracleSid(),
                job.getOracleSid(),
                job.getStage(),
                "",
                String.valueOf(percentage),
                logger
        ));
    }
    public void updateProgressPercentage(String conName, int percentage) {
        setProgressEvent(ProgressEvent.newProgressEvent(
                ProgressEventType.UPDATEPERCENTAGE,
                job.getOracleSid(),
                conName,
                job.getStage(),
                "",
                String.valueOf(percentage),
                logger
        ));
    }

    public void updateProgressPercentage(String conName, int percentage, String details) {
        setProgressEvent(ProgressEvent.newProgressEvent(
                ProgressEventType.UPDATEPERCENTAGE,
                job.getOracleSid(),
                conName,
                job.getStage(),
                "",
                String.valueOf(percentage),
                new String[] { details },
                logger
        ));
    }

    public void writeProgressJsonFile() {
        setProgressEvent(ProgressEvent.newProgressEvent(
                ProgressEventType.WRITEJSONFILE,
                job.getOracleSid(),
                job.getOracleSid(),
                job.getStage(),
                "",
                "",
                logger
        ));
    }

    /**
     * Posts a COMMONEVENT where details takes the position other helpers use for the check name
     * and the status name takes the position used for the percentage; the second overload puts
     * info in the extra array instead of an empty string.
     */
    public void addProgressEvent(ProgressStatus status, String details) {
        setProgressEvent(ProgressEvent.newProgressEvent(
                ProgressEventType.COMMONEVENT,
                job.getOracleSid(),
                job.getOracleSid(),
                job.getStage(),
                details,
                status.name(),
                new String[] { "" },
                logger
        ));
    }
    public void addProgressEvent(ProgressStatus status, String details, String info) {
        setProgressEvent(ProgressEvent.newProgressEvent(
                ProgressEventType.COMMONEVENT,
                job.getOracleSid(),
                job.getOracleSid(),
                job.getStage(),
                details,
                status.name(),
                new String[] { info },
                logger
        ));
    }

    /**
     * Shared by the status writers; uses the job's SID as container name and leaves the two text
     * positions empty.
     */
    private void postProgressEvent(ProgressEventType eventType, String[] additionalInfo) {
        setProgressEvent(ProgressEvent.newProgressEvent(
                eventType,
                job.getOracleSid(),
                job.getOracleSid(),
                job.getStage(),
                "",
                "",
                additionalInfo,
                logger
        ));
    }

    /**
     * Registers the progress event and notifies the observers.
     * @param progressEvent progress event to be registered for posting
     */
    public void setProgressEvent(ProgressEvent progressEvent) {
        this.progressEvent = progressEvent;
        setChangedAndNotify();
    }

    public ProgressEvent getProgressEvent() {
        return progressEvent;
    }

    public String getName() {
        return T_NAME;
    }
    protected void setName(String T_NAME) {
        this.T_NAME = T_NAME;
    }

    /**
     * Notifies the observers and then clears the progress event,
     * so later notifications are reported as job changes.
     */
    @Override
    protected void setChangedAndNotify() {
        // Must run before the reset below, so observers can still read the event through
        // getProgressEvent and getUpdateType returns PROGRESS while they are notified.
        super.setChangedAndNotify();
        progressEvent = null;
    }

    @Override
    public UpdateType getUpdateType() {
        return progressEvent != null ? UpdateType.PROGRESS : UpdateType.JOB;
    }
}
