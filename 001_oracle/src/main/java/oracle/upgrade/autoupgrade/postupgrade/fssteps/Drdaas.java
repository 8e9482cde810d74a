package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import java.nio.file.Paths;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The DRDA application server settings of the source home (drdaas/admin/drdaas.ora) added to the target home's.
 */
public class Drdaas extends NetworkFileStep {

    public Drdaas(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(uc, logger, jobId, Paths.get(uc.getSourceHome(), "drdaas", "admin").toString(), Paths.get(uc.getTargetHome(), "drdaas", "admin").toString(), "drdaas.ora");
    }
}
