package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import java.nio.file.Paths;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The messaging gateway settings of the source home (mgw/admin/mgw.ora) added to the target home's.
 */
public class Mgw extends NetworkFileStep {

    public Mgw(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(uc, logger, jobId, Paths.get(uc.getSourceHome(), "mgw", "admin").toString(), Paths.get(uc.getTargetHome(), "mgw", "admin").toString(), "mgw.ora");
    }
}
