package oracle.commons.dispatcher.helper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import oracle.commons.dispatcher.JobDefinitionWithStages;
import oracle.commons.dispatcher.JobStageAction;
import oracle.commons.dispatcher.JobStageValidation;
import oracle.commons.dispatcher.JobStageWithSkip;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

/**
 * Makes the definition of one kind of job: which stages it runs and the action of each stage.
 *
 * @param <STAGE>      the stages of the job
 * @param <E>          the error the actions raise
 * @param <ACTION>     the action of a stage
 * @param <VALIDATION> the validations of a stage
 * @param <JOBSTAGE>   a stage with its action
 * @param <DEF>        the definition made
 */
@SuppressWarnings("serial")
public abstract class CommonJobDefinitionCreator<STAGE extends Enum<STAGE>, E extends Exception, ACTION extends JobStageAction<E>, VALIDATION extends JobStageValidation, JOBSTAGE extends JobStageWithSkip<STAGE, E, ACTION, VALIDATION>, DEF extends JobDefinitionWithStages<E, ACTION, VALIDATION, STAGE, JOBSTAGE>> implements Serializable {

    protected final transient Language lang = Language.getInstance();
    protected final transient UpgLogger logger;
    /** The action made for each stage; a stage that comes twice in a job shares its action. */
    protected final transient Map<STAGE, ACTION> stageActionMap = new HashMap<>();

    protected CommonJobDefinitionCreator(final UpgLogger logger) {
        this.logger = logger;
    }

    /**
     * @return the action that runs the stage
     */
    public abstract ACTION getAction(STAGE stage);

    /**
     * @return the definition of the job
     */
    public abstract DEF getDefinition();
}
