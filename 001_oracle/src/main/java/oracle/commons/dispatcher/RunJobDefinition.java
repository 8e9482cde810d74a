package oracle.commons.dispatcher;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.ScheduledFuture;

import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.tracing.Operation;
import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.schema.CommonBackBone;

/**
 * Runs a job by its definition: each stage in turn, with the job's stage, marks and operation
 * kept up to date. The index of the last stage that finished is kept in the job's context under
 * the given key, so that a job run again (resumed, or rerun after an error) skips the stages it
 * has finished when they allow it. A stage whose action returns false ends the job's run; an
 * error of an action ends it and is passed on.
 */
public class RunJobDefinition<STAGE extends Enum<STAGE>, CONTEXT extends Enum<CONTEXT>, JOB extends CommonJob<STAGE, CONTEXT, JOB>, E extends Exception, ACTION extends JobStageAction<E>, VALIDATION extends JobStageValidation, JOBSTAGE extends JobStageWithSkip<STAGE, E, ACTION, VALIDATION>, DEF extends JobDefinitionWithStages<E, ACTION, VALIDATION, STAGE, JOBSTAGE>> extends CommonBackBone<STAGE, CONTEXT, JOB> {

    private final DEF jobDefinition;
    private final CONTEXT stageContext;
    private volatile ACTION currentAction = null;
    private volatile boolean stopped = false;

    public RunJobDefinition(final JOB job, final DEF jobDefinition, final UpgLogger logger, final CONTEXT stageContext) {
        super(job, logger);
        this.jobDefinition = jobDefinition;
        this.stageContext = stageContext;
    }

    public DEF getJobDefinition() {
        return jobDefinition;
    }

    /**
     * @return the index of the last stage of the definition the job finished, -1 for none
     */
    private int lastFinishedStage() {
        final Optional<String> value = getJobContext(stageContext);
        if (!value.isPresent()) {
            return -1;
        }
        try {
            return Integer.parseInt(value.get().trim());
        } catch (NumberFormatException e) {
            logger.warn(lang.entxt("RJ_BAD_STAGE_CONTEXT", stageContext.name(), value.get()));
            return -1;
        }
    }

    public void runJob() throws E {
        final List<JOBSTAGE> stages = jobDefinition.getJobStages();
        final int finished = lastFinishedStage();
        final List<ScheduledFuture<?>> threads = jobDefinition.startThreads();
        try {
            for (int i = 0; i < stages.size(); i++) {
                if (stopped) {
                    throw new JobAbortRequest();
                }
                final JOBSTAGE jobStage = stages.get(i);
                if (i <= finished && jobStage.isAllowSkip()) {
                    logger.info(lang.entxt("RJ_SKIP_STAGE", jobStage.toString(), getJob().getJobId()));
                    continue;
                }
                final Optional<String> invalid = jobStage.getValidations().stream()
                        .map(JobStageValidation::validate).filter(Optional::isPresent).map(Optional::get).findFirst();
                if (invalid.isPresent()) {
                    logger.warn(lang.entxt("RJ_STAGE_NOT_VALID", jobStage.toString(), invalid.get()));
                    continue;
                }
                if (!jobStage.isDispatcherMethod()) {
                    updateStage(jobStage.getStage());
                    logger.info(lang.entxt("RJ_STAGE_START", jobStage.getStage().name(), getJob().getJobId()));
                    if (jobStage.recordContext()) {
                        final Map<String, String> context = new TreeMap<>(getFullContext());
                        logger.info(lang.entxt("RJ_STAGE_CONTEXT", context.toString()));
                    }
                    updateOperation(Operation.EXECUTING);
                }
                final ACTION action = jobStage.getStageAction();
                jobDefinition.markExecuted(action);
                final boolean goOn;
                currentAction = action;
                action.startThreads();
                try {
                    goOn = action.executeStage();
                } finally {
                    action.stopThreads();
                    currentAction = null;
                }
                addJobContext(stageContext, String.valueOf(i));
                if (!goOn) {
                    logger.info(lang.entxt("RJ_STAGE_ENDS_JOB", jobStage.getStage().name(), getJob().getJobId()));
                    return;
                }
            }
        } finally {
            threads.forEach(future -> future.cancel(true));
        }
    }

    /**
     * Asks the running stage to stop; no further stage starts.
     */
    public void stopNow() {
        stopped = true;
        final ACTION action = currentAction;
        if (action != null) {
            action.stopNow();
        }
    }
}
