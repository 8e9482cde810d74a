package oracle.commons.dispatcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.commonx.logger.UpgLogger;

/**
 * One stage of a job: the stage, the action that runs it and the validations asked before it
 * runs. A stage that allows skipping is not run again when a resumed job has already finished it.
 *
 * @param <STAGE>      the stages of the job
 * @param <E>          the error the action raises
 * @param <ACTION>     the action of the stage
 * @param <VALIDATION> the validations of the stage
 */
@SuppressWarnings("serial")
public class JobStageWithSkip<STAGE extends Enum<STAGE>, E extends Exception, ACTION extends JobStageAction<E>, VALIDATION extends JobStageValidation> implements Serializable {

    protected final STAGE stage;
    protected final transient ACTION stageAction;
    protected final transient List<VALIDATION> validations;
    protected final transient UpgLogger logger;
    private final boolean allowSkip;
    /** A dispatcher method runs inside the job's current stage and does not change the stage. */
    private boolean dispatcherMethod = false;

    public JobStageWithSkip(final STAGE stage, final ACTION stageAction, final List<VALIDATION> validations,
                            final UpgLogger logger, final boolean allowSkip) {
        this.stage = stage;
        this.stageAction = stageAction;
        this.validations = new ArrayList<>(validations);
        this.logger = logger;
        this.allowSkip = allowSkip;
    }

    public STAGE getStage() {
        return stage;
    }

    public ACTION getStageAction() {
        return stageAction;
    }

    public List<VALIDATION> getValidations() {
        return validations;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public boolean isDispatcherMethod() {
        return dispatcherMethod;
    }

    public void setDispatcherMethod(final boolean dispatcherMethod) {
        this.dispatcherMethod = dispatcherMethod;
    }

    /**
     * @return true when the job's whole context is written to the log as the stage starts
     */
    public boolean recordContext() {
        return true;
    }

    @Override
    public String toString() {
        return stage.name() + (dispatcherMethod ? "(dispatcher)" : "");
    }
}
