package oracle.commons.dispatcher;

import java.util.Optional;

/**
 * A condition a stage must meet before it runs; the job runner asks each validation of a stage
 * before it starts the stage's action.
 */
public interface JobStageValidation {

    /**
     * @return empty when the stage may run, else the reason it may not
     */
    Optional<String> validate();
}
