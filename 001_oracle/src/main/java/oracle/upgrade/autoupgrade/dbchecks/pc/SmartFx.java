package oracle.upgrade.autoupgrade.dbchecks.pc;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The post upgrade fixups of a smart upgrade (proactive fixups) in the root of the CDB: its
 * checks and fixups run by a ContainerExecutor; the PDBs get theirs as each is upgraded.
 */
public final class SmartFx implements Stoppable {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final ContainerExecutor rootExecutor;

    private SmartFx(int jobId, UpgradeConfig uc, UpgLogger logger) {
        this.logger = logger;
        this.rootExecutor = new ContainerExecutor("CDB$ROOT", uc, logger, jobId);
    }

    public static SmartFx newInstance(int jobId, UpgradeConfig uc, UpgLogger logger) {
        return new SmartFx(jobId, uc, logger);
    }

    public void executeFixUpsOnCdbRoot() {
        logger.info(lang.entxt("START"));
        rootExecutor.execute();
        logger.info(lang.entxt("END"));
    }

    @Override
    public void stopNow() {
        rootExecutor.stopNow();
    }
}
