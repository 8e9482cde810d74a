package oracle.upgrade.autoupgrade.postupgrade;

import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

/**
 * One step of the work done on the upgraded database and the target home after the upgrade (and
 * of the system updates): it runs, and tells the user what it does and how it went.
 */
public interface PostUpgradeStep {

    void executeStep() throws AutoUpgException;

    /**
     * @return what the step does, in the user's language, for the job's status
     */
    String getMessage();

    /**
     * @return how the step went, in the user's language
     */
    String getDetails();

    /**
     * @return how the step went, in English, for the log
     */
    String getENDetails();
}
