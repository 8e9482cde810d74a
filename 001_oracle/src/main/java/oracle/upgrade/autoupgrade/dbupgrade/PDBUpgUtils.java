package oracle.upgrade.autoupgrade.dbupgrade;

import oracle.upgrade.commons.pojos.UpgradeConfig;

public class PDBUpgUtils {

    private PDBUpgUtils() {
        super();
    }

    /**
     * Calculate the number of concurrent pdb upgrades:
     * half of the total CPU threads, or 2 when fewer than 4 threads are available.
     */
    public static int calculateParallelPdbUpgrades(final UpgradeConfig uc) {
        final int max = 2;
        // For example, 16 threads gives 8 and 4 threads gives 2. Fewer than 4 threads also gives
        // 2.
        if (uc.getCpu().getTotalThreads() >= 4) {
            return uc.getCpu().getTotalThreads() / 2;
        } else {
            return max;
        }
    }
}
