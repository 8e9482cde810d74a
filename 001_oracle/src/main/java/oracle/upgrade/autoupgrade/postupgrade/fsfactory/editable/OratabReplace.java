package oracle.upgrade.autoupgrade.postupgrade.fsfactory.editable;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * Points the oratab entries of the database at the target home, keeping their start flag:
 * testdb:/u01/12.1.0/dbhome1:Y becomes testdb:/u01/19.0.0/dbhome1:Y.
 */
public class OratabReplace extends OratabEdit {

    private final UpgradeJob job;

    public OratabReplace(UpgLogger logger, UpgradeConfig uc, Instance instance, UpgradeJob job) {
        super(logger, uc, instance);
        this.job = job;
    }

    @Override
    protected String edit(String name, String home, String flag) {
        logger.info(lang.entxt("LOG_TWO_VALUES", job.getJobId(), name));
        return name + ":" + uc.getTargetHome() + ":" + flag;
    }
}
