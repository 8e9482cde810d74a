/*
 * Runs one part of a CDB upgrade at a time, either the root or the PDBs, each wrapped as an
 * Upgradeable and passed through run(). The part being run is kept in the volatile running field,
 * so that stopNow, called from another thread, can pass the stop on to it. The stopped flag never
 * goes back to false. Once it is set, any later call of run returns without upgrading anything.
 */
package oracle.upgrade.autoupgrade.dbupgrade.smart;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.dbupgrade.smart.db.PDBs;
import oracle.upgrade.autoupgrade.dbupgrade.smart.db.RootDB;
import oracle.upgrade.autoupgrade.dbupgrade.smart.db.Upgradeable;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The smart upgrade of a CDB (proactive fixups): the root is upgraded in its own stage, the PDBs
 * in a later one, each by its own upgrade run. A stop reaches the part that runs.
 */
public final class SmartUpgOrchestrator implements Stoppable {

    private final Language lang = Language.getInstance();
    private final int jobId;
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    /**
     * Non-null only while run is upgrading a part; stopNow reads it to reach that part.
     */
    private volatile Upgradeable running = null;
    private volatile boolean stopped = false;

    private SmartUpgOrchestrator(int jobId, UpgradeConfig uc, UpgLogger logger) {
        this.jobId = jobId;
        this.uc = uc;
        this.logger = logger;
    }

    public static SmartUpgOrchestrator newInstance(int jobId, UpgradeConfig uc, UpgLogger logger) {
        return new SmartUpgOrchestrator(jobId, uc, logger);
    }

    public void executeCdbRootUpgrade() throws AutoUpgException {
        run(new RootDB(jobId, uc, logger));
    }

    public void executePdbUpgrades() throws AutoUpgException {
        run(new PDBs(jobId, uc, logger));
    }

    private void run(Upgradeable part) throws AutoUpgException {
        logger.info(lang.entxt("START"));
        // The part is published before the stopped check. A stop that comes after the check
        // therefore still finds the part in running, and a stop that comes before the check makes
        // run return here.
        running = part;
        if (stopped) {
            running = null;
            // A stopped orchestrator returns quietly: it throws no exception and logs no END.
            return;
        }
        try {
            part.upgradeDatabase();
        } finally {
            // Cleared even when upgradeDatabase throws, so a part that has finished or failed gets
            // no later stop. The exception still reaches the caller and skips the END log.
            running = null;
        }
        logger.info(lang.entxt("END"));
    }

    @Override
    public void stopNow() {
        stopped = true;
        // Copied to a local first, because run may set the field to null between the check and the
        // call.
        final Upgradeable part = running;
        if (part != null) {
            part.stopNow();
        }
    }
}
