/*
 * Post-upgrade step that removes the target database's Windows service, but only on Windows and
 * only when the configured Windows credential is "N/A". In that case it opens the target database
 * for the job's stage and has the dispatcher helper delete the service, logging START and END
 * around the call; otherwise it only logs a skip message. The other methods supply the localized
 * and English texts used to report the step.
 */
package oracle.upgrade.autoupgrade.sysupdates.steps;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispUtils;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class WindowsServiceRemoval extends BackBone implements PostUpgradeStep {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    public WindowsServiceRemoval(UpgradeConfig uc, UpgLogger logger, int jobId) {
        setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    @Override
	public void executeStep() throws AutoUpgException {
        // Both conditions must hold; on any other platform, or when a credential value is set,
        // nothing is removed.
        if (Constants.IS_WINDOWS && uc.getWinCredential().equals("N/A")) {
            logger.info(lang.entxt("START"));
            Database database = Database.useTarget(logger, uc, getJob().getStageName());
            DispUtils.deleteWindowsService(database, uc, logger, getJob().getJobId(), false);
            logger.info(lang.entxt("END"));
        } else {
            // Passes the English and the localized form of WSR_M3 in one call.
            logger.info(lang.entxt("WSR_M3"), lang.txt("WSR_M3"));
        }
    }

    @Override
    public String getMessage() {
        return lang.entxt("WSR_M2");
    }

    @Override
    public String getDetails() {
        return lang.txt("WSR_M1");
    }
    
    @Override
    public String getENDetails() {
        return lang.entxt("WSR_M1");
    }

}
