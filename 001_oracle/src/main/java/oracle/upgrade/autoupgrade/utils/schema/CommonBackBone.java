/*
 * Base observable for a job runner, generic over the job's stage and context enums. Each update
 * method writes fields on the job returned by getJob, then calls setChangedAndNotify, which pulses
 * the job and notifies observers, JobsMonitor among them when an instance exists. Context and
 * cache helpers go through the same path and log each change with the job id. initializeJob,
 * setJobSuccessful and finalJobLogging handle the start, successful end and final logging of a
 * job, and subclasses may override getJob and setChangedAndNotify, which the helpers here call.
 */
package oracle.upgrade.autoupgrade.utils.schema;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Map;
import java.util.Observable;
import java.util.Optional;

import oracle.commons.config.Settings;
import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.autoupgrade.jobManager.JobsMonitor;

public class CommonBackBone<STAGE extends Enum<STAGE>, CONTEXT extends Enum<CONTEXT>, JOB extends CommonJob<STAGE, CONTEXT, JOB>> extends Observable {

    /**
     * Final here, but a subclass can expose a different job by overriding getJob, and all helpers
     * below read the job only through getJob.
     */
    protected final JOB job;
    protected final UpgLogger logger;
    protected final Language lang = Language.getInstance();

    protected CommonBackBone(JOB job, UpgLogger logger) {
        this.job = job;
        this.logger = logger;

        // Registers JobsMonitor only when it has an instance; otherwise no observer is added here.
        JobsMonitor.getInstance().ifPresent(this::addObserver);
    }

    public JOB getJob() {
        return job;
    }

    protected void pulse() {
        getJob().pulse();
    }

    protected void updateStage(STAGE stage) {
        updateStage(stage, 0);
    }

    /**
     * Records a mark named after the stage and counter, so stage X with stageCnt 2 gives "X-2" and
     * the one-argument form gives "X-0". It then resets the operation to PREPARING and the status
     * to RUNNING and clears message, details and error details, all before a single notification.
     */
    protected void updateStage(STAGE stage, int stageCnt) {
        getJob().addMark(stage, stage.name() + "-" + stageCnt);
        getJob().setStage(stage);
        getJob().setOperation(Operation.PREPARING);
        getJob().setStatus(Status.RUNNING);
        getJob().setMessage("");
        getJob().setDetails("");
        getJob().setErrorDetails("");
        setChangedAndNotify();
    }

    protected void updateOperation(Operation operation) {
        getJob().setOperation(operation);
        setChangedAndNotify();
    }

    protected void updateStatus(Status status) {
        getJob().setStatus(status);
        setChangedAndNotify();
    }

    protected void updateDetails(String details) {
        getJob().setDetails(details);
        setChangedAndNotify();
    }

    protected void updateErrorDetails(String errorDetails) {
        getJob().setErrorDetails(errorDetails);
        setChangedAndNotify();
    }

    protected void updateOperationAndStatus(Operation operation, Status status) {
        getJob().setOperation(operation);
        getJob().setStatus(status);
        setChangedAndNotify();
    }

    protected void updateOperationAndStatusAndMessage(Operation operation, Status status, String message) {
        getJob().setOperation(operation);
        getJob().setStatus(status);
        getJob().setMessage(message);
        setChangedAndNotify();
    }

    protected void updateStatusAndMessage(Status status, String message) {
        getJob().setStatus(status);
        getJob().setMessage(message);
        setChangedAndNotify();
    }

    protected void updateMessage(String message) {
        getJob().setMessage(message);
        setChangedAndNotify();
    }

    protected void updateMessageAndDetails(String message, String details) {
        getJob().setMessage(message);
        getJob().setDetails(details);
        setChangedAndNotify();
    }

    protected void updateAllFields(STAGE stage, Operation operation, Status status, String details) {
        getJob().setStage(stage);
        getJob().setOperation(operation);
        getJob().setStatus(status);
        getJob().setDetails(details);
        setChangedAndNotify();
    }

    protected void setJobEndTime() {
        getJob().setEndTime(LocalDateTime.now());
        pulse();
    }

    protected void resetJobEndTime() {
        getJob().setEndTime(null);
        pulse();
    }

    /**
     * Logs, stores the pair, pulses and notifies; the enum overload below uses the constant's name
     * as the key, so both forms address the same entry.
     */
    protected void addJobContext(String key, String value) {
        logger.info(lang.entxt("ADDING_JOB_CONTEXT", key, value, getJob().getJobId()));
        getJob().addJobContext(key, value);
        pulse();
        setChangedAndNotify();
    }

    protected void addJobContext(CONTEXT key, String value) {
        addJobContext(key.name(), value);
    }

    protected void removeJobContext(String key) {
        logger.info(lang.entxt("REMOVING_JOB_CONTEXT", key, getJob().getJobId()));
        getJob().removeJobContext(key);
        pulse();
        setChangedAndNotify();
    }

    protected void removeJobContext(CONTEXT key) {
        removeJobContext(key.name());
    }

    /**
     * Unlike add and remove, reset pulses the job but does not notify observers.
     */
    protected void resetJobContext() {
        logger.info(lang.entxt("RESETTING_JOB_CONTEXT", getJob().getJobId()));
        getJob().resetJobContext();
        pulse();
    }

    protected Optional<String> getJobContext(String key) {
        return getJob().getJobContext(key);
    }

    protected Optional<String> getJobContext(CONTEXT key) {
        return getJobContext(key.name());
    }

    protected void saveToCache(CONTEXT key, Object object) {
        // Logs object.toString() first, so a null object throws NullPointerException before
        // anything is cached.
        logger.info(lang.entxt("ADDING_JOB_CONTEXT", key, object.toString(), getJob().getJobId()));
        getJob().saveToCache(key, object);
        pulse();
        setChangedAndNotify();
    }

    protected <T> Optional<T> getFromCache(CONTEXT key) {
        return getJob().getFromCache(key);
    }

    protected void saveToConName(String conName, CONTEXT key, Object object) {
        logger.info(lang.entxt("ADDING_DATA_TO_CONTEXT_DB", key, conName, getJob().getJobId()));
        getJob().saveToDB(conName, key, object);
        pulse();
        setChangedAndNotify();
    }

    protected <T> Optional<T> getFromConName(String conName, CONTEXT key) {
        return getJob().getFromDB(conName, key);
    }

    /**
     * Logs and removes without pulsing the job or notifying observers.
     */
    protected void removeFromConName(String conName, CONTEXT key) {
        logger.info(lang.entxt("REMOVING_DATA_FROM_CONTEXT_DB", key, conName, getJob().getJobId()));
        getJob().removeFromDB(conName, key);
    }


    protected java.util.Map<String, String> getFullContext(){
        return getJob().getFullContextTable();
    }

    protected void addGrpName(String conName, String name) {
        logger.info(lang.entxt("ADDING_GRP", name, conName, getJob().getJobId()));
        getJob().addGrpName(conName, name);
        pulse();
        setChangedAndNotify();
    }

    protected void rmGrpName(String conName) {
        logger.info(lang.entxt("REMOVING_GRP", conName, getJob().getJobId()));
        getJob().rmGrpName(conName);
        pulse();
        setChangedAndNotify();
    }

    protected void setEndMark() {
        getJob().setEndMark();
        setChangedAndNotify();
    }

    /**
     * Pulses the job and notifies the observers of the change.
     */
    protected void setChangedAndNotify() {
        // setChanged must come right before notifyObservers, because Observable delivers nothing
        // unless the changed flag is set and clears it after delivery.
        pulse();
        setChanged();
        notifyObservers();
    }

    protected void initializeJob(CommonConfig config, STAGE setupStage, CONTEXT restoredContext, UpgLogger jobLogger, UpgLogger globalLogger) {
        DeployMode deployMode = Settings.getInstance().getDepMode();
        // A job still in its setup stage and not in ERROR or STOPPED takes this branch: it clears
        // restoredContext and logs AUD_1. Any other state, such as a later stage or a failed
        // setup, resets operation and status to PREPARING and RUNNING, clears error details and
        // logs AUD_2.
        if (getJob().getStage() == setupStage && !Arrays.asList(Status.ERROR, Status.STOPPED).contains(getJob().getStatus())) {
            updateMessage(lang.entxt("START"));
            removeJobContext(restoredContext);

            globalLogger.info(lang.entxt("AUD_1", config.getDbName(), deployMode.name()));
            jobLogger.info(lang.entxt("AUD_1", config.getDbName(), deployMode.name()));
        } else {
            updateOperationAndStatus(Operation.PREPARING, Status.RUNNING);
            updateErrorDetails("");

            globalLogger.info(lang.entxt("AUD_2", config.getDbName(), deployMode.name()));
            jobLogger.info(lang.entxt("AUD_2", config.getDbName(), deployMode.name()));
        }
        // The job is marked monitored on both branches.
        getJob().setMonitored(true);
    }

    /**
     * updateStage sets the status to RUNNING, so FINISHED must be set after it; each call notifies
     * separately, so observers see RUNNING briefly before FINISHED.
     */
    protected void setJobSuccessful(STAGE completedStage) {
        updateStage(completedStage);
        updateStatus(Status.FINISHED);
        setJobEndTime();
        setEndMark();
    }

    protected void finalJobLogging(Map<Integer, JOB> jobsTable, CommonConfig config, UpgLogger jobLogger, UpgLogger globalLogger) {
        // The stage summary goes to jobLogger before stopLogger is called, while the global logger
        // stays open for the closing message.
        Utilities.writeStageSummary(jobsTable, getJob().getJobId(), jobLogger);

        jobLogger.info(lang.entxt("ENDING_DISPATCHER", config.getDbName()));
        jobLogger.stopLogger();

        globalLogger.info(lang.entxt("ENDING_DISPATCHER", config.getDbName()));
    }

    /**
     * Default for plain job changes; BackBone returns PROGRESS while a progress event is being
     * posted.
     */
    public UpdateType getUpdateType() {
        return UpdateType.JOB;
    }
}
