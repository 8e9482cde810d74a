/*
 * Always returns null from edit, so OratabEdit drops every matched entry of the database in the
 * source home. Before that, it logs the job id with the entry name.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.editable;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * Removes the oratab entries of the database that name the source home.
 */
public class OratabRemove extends OratabEdit {

    private final UpgradeJob job;

    public OratabRemove(UpgLogger logger, UpgradeConfig uc, Instance instance, UpgradeJob job) {
        super(logger, uc, instance);
        this.job = job;
    }

    /**
     * The result is null for every entry, so nothing replaces a matched line.
     */
    @Override
    protected String edit(String name, String home, String flag) {
        logger.info(lang.entxt("LOG_TWO_VALUES", job.getJobId(), name));
        return null;
    }
}
