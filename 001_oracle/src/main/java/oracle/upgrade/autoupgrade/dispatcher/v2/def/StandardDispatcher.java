package oracle.upgrade.autoupgrade.dispatcher.v2.def;

import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

/**
 * Runs the stages of one job, and undoes what it must when the job is killed.
 */
public interface StandardDispatcher {

    void executeDispatcher() throws AutoUpgException;

    void killCtx() throws AutoUpgException;
}
