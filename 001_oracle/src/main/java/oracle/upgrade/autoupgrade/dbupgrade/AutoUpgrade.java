/*
 * Runs a database upgrade or patch job by delegating the work to DbUpgrade and turning its status
 * into a completion message. runDBUpgrade first writes the target-version parameter files, then
 * makes sure the upgrade directory exists, starts the upgrade, and always logs and posts the
 * outcome in its finally block. The job id is set on the BackBone base before DbUpgrade is built,
 * because the constructor reads it back through getJob(). stopNow forwards a stop request to that
 * same DbUpgrade instance.
 */
package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.io.IOException;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dbchecks.PFileActions;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1318;
import oracle.upgrade.autoupgrade.utils.errors.UPG1413;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * This class performs the actual database upgrade.
 *
 */
@SuppressWarnings("ucd")
public final class AutoUpgrade extends BackBone implements Stoppable {

    private final Language lang      = Language.getInstance();
    private final DbUpgrade dbUpgrade;
    private final boolean isRu;
    private final UpgradeConfig upgCfg;
    private final UpgLogger logger;


    public AutoUpgrade(final UpgradeConfig upgCfg, final UpgLogger logger, int jobId) {
        this.logger = logger;
        this.upgCfg = upgCfg;
        this.isRu = upgCfg.isRunRu();
        // This must precede the next statement, which reads the id back through getJob().
        setJobId(jobId);
        this.dbUpgrade = new DbUpgrade(upgCfg, logger, getJob().getJobId());
    }

    /**
     * Runs the database upgrade job.
     *
     */
    public UpgradeStatus runDBUpgrade() throws AutoUpgException {

        // The parameter files are written before the directory check, so an IOException there
        // raises UPG1318 before any upgrade work starts.
        createAfterUpgradePfile();

        final String pathName =
            upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name());
        File file = new File(pathName);
        String msgeng           = "";
        String msgloc           = "";
        String dbName           = upgCfg.getDbName().toLowerCase();
        // If this marker file exists after a zero status, the completion message reports ABORTED
        // instead of SUCCEEDED.
        String abortFilename    = pathName + Constants.FILE_SEP + "catctl_abort.txt";
        UpgradeStatus retStat   = new UpgradeStatus(0);

        logger.info(lang.entxt("START_JOB", getJob().getJobId()));

        // UPG1413 is thrown only when the path is not an existing directory and mkdirs also fails
        // to create it.
        if (!(file.isDirectory() && file.exists()) && !file.mkdirs()) {
            final UPG1413 upg1413 = new UPG1413();
            upg1413.setStatusErrorMsg(lang.txt("MKDIRS_ERROR", pathName));
            throw upg1413;
        } else {

            try {
                retStat = dbUpgrade.upgradeStartUp();

            } catch (final AutoUpgException e) {
                // Setting status 1 makes the finally block report failure before the exception
                // reaches the caller; the return statement is not reached on this path.
                retStat = new UpgradeStatus(1);
                throw e;
            } finally {

                msgeng = dbName + " ";
                msgloc = dbName + " ";
                final File abortFile = new File(abortFilename);
                final String msg1 = (isRu) ? "PATCH_COMPLETED" : "UPGRADE_COMPLETED";

                // A zero status still logs RETURN_SUCCESS even when the abort marker turns the
                // posted message into an aborted completion.
                if (retStat.getStatus() == 0 ) {
                    msgeng = msgeng + lang.entxt("RETURN_SUCCESS");
                    msgloc = msgloc + lang.txt("RETURN_SUCCESS");
                    logger.info(msgeng, msgloc);
                    if (abortFile.exists()) {
                        msgloc = lang.txt(msg1, lang.txt("ABORTED"));
                    } else {
                        msgloc = lang.txt(msg1, lang.txt("SUCCEEDED"));
                    }
                    updateMessage(msgloc);
                } else {
                    msgeng = msgeng + lang.entxt("RETURN_ERROR");
                    msgloc = msgloc + lang.txt("RETURN_ERROR");
                    // Any nonzero status is replaced by a fresh status of 1 before processError
                    // logs it.
                    retStat = new UpgradeStatus(1);
                    retStat.processError(logger, msgeng);
                    logger.error(msgeng, msgloc);
                    msgloc = lang.txt(msg1, lang.txt("FAILED"));
                    updateMessage(msgloc);
                }
                logger.info(lang.entxt("END_JOB", getJob().getJobId()));
            }
        }
        return retStat;
    }

    /**
     * Method creates the target version pfiles, unless in deploy mode or doing a PDB upgrade.
     *
     */
    private void createAfterUpgradePfile() throws AutoUpgException {
        // Deploy mode and PDB upgrades return at once without creating any parameter files.
        if (UpgradeSettings.getInstance().getDepMode().isDeploy() || upgCfg.getWorkOption().isPdbUpgrade()) {
            return;
        }

        logger.info(lang.entxt("START"));

        try {

            PFileActions pFileActions = new PFileActions(upgCfg, logger);
            pFileActions.createPFiles();
            pFileActions.removeHiddenParameters();

        } catch (IOException ioe) {
            // The IOException is wrapped so callers only need to handle AutoUpgException, and its
            // localized message becomes the status error text.
            UPG1318 upg1318 = new UPG1318(ioe);
            upg1318.setStatusErrorMsg(ioe.getLocalizedMessage());
            throw upg1318;
        }

        logger.info(lang.entxt("END"));
    }

    @Override
    public void stopNow() {
        logger.info(lang.entxt("START"));
        dbUpgrade.stopNow();
        logger.info(lang.entxt("STOP"));
    }
}
