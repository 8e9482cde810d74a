package oracle.commons.dispatcher.helper;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.dispatcher.JobDefinitionWithStages;
import oracle.commons.dispatcher.JobStageAction;
import oracle.commons.dispatcher.JobStageValidation;
import oracle.commons.dispatcher.JobStageWithSkip;
import oracle.commonx.logger.UpgLogger;

/**
 * Builds the definition of a job stage by stage. A stage takes its action from the definition
 * creator; a generic method runs a piece of work as a stage; a dispatcher method runs a piece of
 * work between stages, under the dispatch stage, without changing the job's stage.
 *
 * @param <STAGE>      the stages of the job
 * @param <E>          the error the actions raise
 * @param <ACTION>     the action of a stage
 * @param <VALIDATION> the validations of a stage
 * @param <JOBSTAGE>   a stage with its action
 * @param <DEF>        the definition built
 * @param <BUILDER>    the builder itself, for chaining
 */
public abstract class CommonJobBuilder<STAGE extends Enum<STAGE>, E extends Exception, ACTION extends JobStageAction<E>, VALIDATION extends JobStageValidation, JOBSTAGE extends JobStageWithSkip<STAGE, E, ACTION, VALIDATION>, DEF extends JobDefinitionWithStages<E, ACTION, VALIDATION, STAGE, JOBSTAGE>, BUILDER extends CommonJobBuilder<STAGE, E, ACTION, VALIDATION, JOBSTAGE, DEF, BUILDER>> {

    /**
     * Makes a job stage from its stage, action, logger and whether a resumed job may skip it.
     */
    @FunctionalInterface
    public interface JobStageFactory<STAGE extends Enum<STAGE>, E extends Exception, ACTION extends JobStageAction<E>, VALIDATION extends JobStageValidation, JOBSTAGE extends JobStageWithSkip<STAGE, E, ACTION, VALIDATION>> {
        JOBSTAGE create(STAGE stage, ACTION action, UpgLogger logger, boolean allowSkip);
    }

    protected final List<JOBSTAGE> stages = new ArrayList<>();
    protected final UpgLogger logger;
    private final JobStageFactory<STAGE, E, ACTION, VALIDATION, JOBSTAGE> factory;
    private final CommonJobDefinitionCreator<STAGE, E, ACTION, VALIDATION, JOBSTAGE, DEF> creator;
    private final STAGE dispatchStage;

    protected CommonJobBuilder(final JobStageFactory<STAGE, E, ACTION, VALIDATION, JOBSTAGE> factory,
                               final CommonJobDefinitionCreator<STAGE, E, ACTION, VALIDATION, JOBSTAGE, DEF> creator,
                               final UpgLogger logger, final STAGE dispatchStage) {
        this.factory = factory;
        this.creator = creator;
        this.logger = logger;
        this.dispatchStage = dispatchStage;
    }

    /**
     * @return an action that runs the piece of work
     */
    public abstract ACTION getGenericAction(GenericAction<E> genericAction);

    /**
     * @return the definition of the stages added
     */
    public abstract DEF create();

    @SuppressWarnings("unchecked")
    private BUILDER self() {
        return (BUILDER) this;
    }

    /**
     * Adds the stage with the action the creator gives for it; a resumed job skips it when it
     * has finished it already.
     */
    public BUILDER addJobStageIf(final boolean condition, final STAGE stage) {
        if (condition) {
            stages.add(factory.create(stage, creator.getAction(stage), logger, true));
        }
        return self();
    }

    public BUILDER addJobStage(final STAGE stage) {
        return addJobStageIf(true, stage);
    }

    /**
     * Adds the stage, run by the piece of work given.
     */
    public BUILDER addGenericMethod(final STAGE stage, final GenericAction<E> action, final boolean allowSkip) {
        stages.add(factory.create(stage, getGenericAction(action), logger, allowSkip));
        return self();
    }

    /**
     * Adds a piece of work run between the stages, under the dispatch stage.
     */
    public BUILDER addDispatcherMethod(final GenericAction<E> action, final boolean allowSkip) {
        return addDispatcherMethodIf(true, action, allowSkip);
    }

    public BUILDER addDispatcherMethodIf(final boolean condition, final GenericAction<E> action, final boolean allowSkip) {
        if (condition) {
            final JOBSTAGE jobStage = factory.create(dispatchStage, getGenericAction(action), logger, allowSkip);
            jobStage.setDispatcherMethod(true);
            stages.add(jobStage);
        }
        return self();
    }
}
