package oracle.upgrade.autoupgrade.utils.rollback;

import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

/**
 * One step of the restore of a job: it takes back a change the job made.
 */
public interface RestoreStep {

    void runStep() throws AutoUpgException;
}
