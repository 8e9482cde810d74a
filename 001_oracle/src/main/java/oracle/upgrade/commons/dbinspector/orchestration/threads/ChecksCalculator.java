/*
 * Sizes the thread pool for running checks: the parallel PDB upgrade count is held between 8 and
 * 64, capped at the number of checks, then lowered by the inherited process-headroom calculation.
 */
package oracle.upgrade.commons.dbinspector.orchestration.threads;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dbupgrade.PDBUpgUtils;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class ChecksCalculator extends ThreadCalculator {

    private final int totalChecksToRun;

    private final UpgradeConfig uc;

    public ChecksCalculator(int totalChecksToRun, UpgradeConfig uc, UpgLogger logger, Stage stage) {
        super(uc, logger, stage);
        this.totalChecksToRun = totalChecksToRun;
        this.uc = uc;
    }

    @Override
    public int getThreadCount() {
        int magicNumber = PDBUpgUtils.calculateParallelPdbUpgrades(uc);
        int iParallelChecks = Math.min(magicNumber, 64);
        int xParallelChecks = Math.max(iParallelChecks, 8);
        // Example: a base of 100 becomes 64, and with 20 checks the request is 20; fewer than 8
        // checks drop it below the floor.
        int parallelChecks = Math.min(xParallelChecks, totalChecksToRun);
        return calParaThreadNUmber(parallelChecks);
    }
}
