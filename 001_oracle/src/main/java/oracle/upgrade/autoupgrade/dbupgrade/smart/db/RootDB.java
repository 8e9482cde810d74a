/*
 * Runs the database upgrade for the root container phase of a staged upgrade through one
 * AutoUpgrade instance built at construction. upgradeDatabase adds the smart_root_execution entry
 * to the job context only while runDBUpgrade runs, and stopNow forwards to the same instance.
 */
package oracle.upgrade.autoupgrade.dbupgrade.smart.db;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dbupgrade.AutoUpgrade;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class RootDB extends BackBone implements Upgradeable {

        private final Language lang = Language.getInstance();

        private final UpgLogger logger;
        private final AutoUpgrade autoUpgrade;

        public RootDB(final int jobId, final UpgradeConfig uc, final UpgLogger logger) {

                setJobId(jobId);

                this.logger = logger;

                // upgradeDatabase and stopNow share this single instance, so a stop request
                // reaches the run already in progress.
                this.autoUpgrade = new AutoUpgrade(uc, logger, jobId);
        }

        @Override
        public void upgradeDatabase() throws AutoUpgException {

                logger.infoBoth("START");

                try {
                        // The entry is set just before the run starts.
                        addJobContext(ContextValues.smart_root_execution, "Yeah");
                        autoUpgrade.runDBUpgrade();
                }finally{
                        // Being in finally, the removal also happens when runDBUpgrade throws; the
                        // END log line is then skipped.
                        removeJobContext(ContextValues.smart_root_execution);
                }

                logger.infoBoth("END");
        }

        @Override
        public void stopNow() {
                logger.info(lang.entxt("START"));
                autoUpgrade.stopNow();
                logger.info(lang.entxt("END"));
        }

}
