package oracle.upgrade.autoupgrade.ddbu;

import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Helpers of the distributed upgrade of the PDBs of a RAC CDB.
 */
final class DDBUtils {

    private DDBUtils() {
    }

    /**
     * How many nodes take part: each node upgrades at least one PDB, so no more nodes than PDBs.
     */
    static int calculateActiveNodes(UpgradeConfig uc) {
        return Math.max(1, Math.min(uc.getRACInfo().getNodes().size(), uc.getPdbNamesList(Stage.PDBSUPG).size()));
    }
}
