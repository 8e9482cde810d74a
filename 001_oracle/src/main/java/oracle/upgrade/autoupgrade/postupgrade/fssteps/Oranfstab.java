package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import java.nio.file.Paths;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The Direct NFS servers of the source home (dbs/oranfstab) added to the target home's.
 */
public class Oranfstab extends NetworkFileStep {

    public Oranfstab(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(uc, logger, jobId, Paths.get(uc.getSourceHome(), "dbs").toString(), Paths.get(uc.getTargetHome(), "dbs").toString(), "oranfstab");
    }
}
