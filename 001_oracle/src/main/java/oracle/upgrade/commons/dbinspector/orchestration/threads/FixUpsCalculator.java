/*
 * Sizes the thread pool for fixups: the parallel PDB upgrade count is raised to a floor that
 * depends on proactive fixup tuning and stage, capped at the number of fixups, then lowered by the
 * inherited process-headroom calculation.
 */
package oracle.upgrade.commons.dbinspector.orchestration.threads;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dbupgrade.PDBUpgUtils;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class FixUpsCalculator extends ThreadCalculator {

    /**
     * Defaults to 1, so unless setAllFixUps runs first, getThreadCount returns at most 1.
     */
    private int allFixUps = 1;
    private final UpgradeConfig uc;
    private final Stage stage;

    public FixUpsCalculator(UpgradeConfig uc, UpgLogger logger, Stage stage) {
        super(uc, logger, stage);
        this.uc = uc;
        this.stage = stage;
    }

    @Override
    public int getThreadCount() {
        int minFixUps;

        // The floor is 2 only when proactive fixups are tuned and the stage is not pre; otherwise
        // it is 4.
        if (uc.getTuneSetting(TuneSetting.PROACTIVE_FIXUPS).isPresent()) {
            if (stage.isPre()) {
                minFixUps = 4;
            } else {
                minFixUps = 2;
            }
        } else {
            minFixUps = 4;
        }

        int magicNumber = PDBUpgUtils.calculateParallelPdbUpgrades(uc);
        int iParallelFixUps = Math.max(magicNumber, minFixUps);
        // Example: a base of 1 is raised to 4, then capped to 3 when there are 3 fixups.
        int xParallelFixUps = Math.min(iParallelFixUps, allFixUps);
        return calParaThreadNUmber(xParallelFixUps);
    }

    public void setAllFixUps(int allFixUps) {
        this.allFixUps = allFixUps;
    }
}
