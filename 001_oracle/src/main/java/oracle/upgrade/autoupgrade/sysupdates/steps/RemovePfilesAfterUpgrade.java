/*
 * Post-upgrade step that copies the catctl parameter file used during the upgrade into the target
 * home's time-zone upgrade location and then removes the parameter file there. The source
 * directory is the job's DBUPGRADE directory. The file name is the DURING_UPGRADE scope prefix
 * followed by catctl.ora. When DispatcherOSHelper.copyPfile returns false, the step returns
 * without removing anything and without logging END.
 */
package oracle.upgrade.autoupgrade.sysupdates.steps;

import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherOSHelper;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class RemovePfilesAfterUpgrade extends BackBone implements PostUpgradeStep {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    public RemovePfilesAfterUpgrade(UpgradeConfig uc, UpgLogger stageLogger,
                                    int jobId) {
        setJobId(jobId);
        this.uc = uc;
        logger = stageLogger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        logger.info(lang.entxt("START"));

        String duringUpgradePfileSourcePath = uc.path(UpgradeDirectory.DBUPGRADE_DIR.name());
        String duringUpgradePfile = PFileScope.DURING_UPGRADE.getFileNamePrefix() +
                "catctl.ora";
        // The same target path is both the copy destination and the location passed to the removal
        // call.
        String pfileForTZUpgTargetPath = uc.getTargetHome() + Constants.pfileForTZUpgPath;

        if (!DispatcherOSHelper.copyPfile(duringUpgradePfileSourcePath, pfileForTZUpgTargetPath,
                duringUpgradePfile, uc, logger, this)) {
            return;
        }

        DispatcherOSHelper.removePfileAfterDbUpgrade(pfileForTZUpgTargetPath, uc, logger);

        logger.info(lang.entxt("END"));
    }


    /**
     * All three message methods return null, so this step supplies no status text of its own.
     */
    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public String getDetails() {
        return null;
    }

    @Override
    public String getENDetails() {
        return null;
    }
}
