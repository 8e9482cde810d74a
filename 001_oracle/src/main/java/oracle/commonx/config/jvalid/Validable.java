package oracle.commonx.config.jvalid;

import java.util.Optional;

import oracle.commonx.pojos.DeployMode;

/**
 * A rule a job's configuration must keep before the job runs in a mode.
 */
public interface Validable<CONFIG> {

    /**
     * @return true when the rule is about this configuration in this mode
     */
    boolean appliesTo(CONFIG config, DeployMode mode);

    /**
     * @return true when the configuration keeps the rule
     */
    boolean isValidSetup(CONFIG config, DeployMode mode);

    /**
     * @return what the rule asks, in the user's language
     */
    String validationSummary();

    /**
     * @return what is wrong, in the user's language, after a failed isValidSetup
     */
    Optional<String> getBrokenRuleDetails();

    /**
     * @return the same in English, for the log
     */
    Optional<String> getBrokenRuleDetailsEN();

    /**
     * @return true when the other rules of the configuration need not be checked once this one
     *         failed
     */
    boolean stopProcessing();
}
