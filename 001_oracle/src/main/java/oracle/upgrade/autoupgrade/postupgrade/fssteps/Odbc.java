package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import java.nio.file.Paths;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The ODBC gateway settings of the source home (hs/admin/initdg4odbc.ora) added to the target home's.
 */
public class Odbc extends NetworkFileStep {

    public Odbc(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(uc, logger, jobId, Paths.get(uc.getSourceHome(), "hs", "admin").toString(), Paths.get(uc.getTargetHome(), "hs", "admin").toString(), "initdg4odbc.ora");
    }
}
