package oracle.upgrade.autoupgrade.drain;

import java.util.Optional;

import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

/**
 * An encapsulated drain step, it also contains information on how it is tracked on the user log
 */
public interface DrainStep {

    /**
     * This method is executing the step. Throws an exception if execution must stop.
     *
     * @throws oracle.upgrade.autoupgrade.utils.errors.AutoUpgException
     */
    public void executeStep() throws AutoUpgException;

     /**
      * Text used to track this step in the user log.
      */
     public String getMessage();

    /**
     * Empty when the step recorded no error.
     */
    public Optional<String> getErrorMessage();

}
