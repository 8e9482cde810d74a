/*
 * Runs one upgrade or patch job against a database or one of its containers through a fixed
 * sequence of steps. doUpgrade calls the subclass hooks beforeUpgrade and startUpgrade, waits on
 * the task future through taskGet, and then calls afterUpgrade, stopping at the first nonzero
 * status. startUpgrade must set task, and may set service, before taskGet runs, because taskGet
 * blocks on task and then shuts service down. taskGet turns execution or interrupt failures into
 * status 1, marks the stage aborted in the database and posts progress details. isFirstExecution
 * and setExecutionValue share a context flag keyed by the database or container name, which tells
 * a fresh run from a resume.
 */
package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.errors.UPG1400;
import oracle.upgrade.autoupgrade.utils.errors.UPG1404;
import oracle.upgrade.autoupgrade.utils.errors.UPG1405;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public abstract class AbstractRunUpgrade extends BackBone {

    protected final Language lang                   = Language.getInstance();
    protected final UpgradeSettings settings        = UpgradeSettings.getInstance();
    protected final List<String> runCommand         = new ArrayList<>();
    protected ExecutorService service;
    protected Future<Integer> task;
    /**
     * Message key chosen once from isRu and used both for the BEGIN log in doUpgrade and for the
     * END log in taskGet.
     */
    private  final String msg1;
    protected String keystoreAlias                  = null;
    protected final String containerName;
    protected final Database database;
    protected final UpgradeConfig upgCfg;
    protected final UpgLogger logger;
    protected final CheckForErrors checkForErrors;
    protected final File resumeFile;
    protected final String formattedDate;
    protected final DbUpgUtils dbUpgUtils;
    protected final boolean isRu;
    private final int jobId;
    /**
     * Display name used in messages, for example database "orcl" with container "pdb1" gives
     * "orcl-pdb1", and a null container gives just "orcl".
     */
    private final String dbNameDsp;

    public AbstractRunUpgrade(String containerName, Database database, UpgradeConfig upgCfg,
                              UpgLogger logger, CheckForErrors checkForErrors, File resumeFile,
                              String formattedDate, DbUpgUtils dbUpgUtils, int jobId) {
        super();
        // The job id is set on the base before anything else, because taskGet later reads the
        // stage name through getJob().
        setJobId(jobId);
        this.containerName = containerName;
        this.database = database;
        this.upgCfg = upgCfg;
        this.logger = logger;
        this.checkForErrors = checkForErrors;
        this.resumeFile = resumeFile;
        this.formattedDate = formattedDate;
        this.dbUpgUtils = dbUpgUtils;
        this.jobId = jobId;
        this.isRu = upgCfg.isRunRu();
        msg1 = isRu ? "PATCH_OPERATION" : "UPGRADE_OPERATION";
        dbNameDsp = (this.containerName != null) ?
            this.upgCfg.getDbName() +"-"+ this.containerName : this.upgCfg.getDbName();
    }

    protected abstract int beforeUpgrade();

    protected abstract int startUpgrade();

    protected abstract int afterUpgrade();

    /**
     * Blocks until the upgrade task ends and returns its integer result, or 1 if waiting threw.
     * The finally block runs even on the early returns in the catch blocks, so the executor is
     * always shut down and the success or failure and end-of-job messages are always posted.
     */
    protected int taskGet() {
        String msgerr = lang.txt("NONE");
        String errorMessage = "";
        boolean isException = false;
        int retStat = 0;
        String msgeng = "";
        String msgloc = "";
        logger.info(lang.entxt("START"));
        try {
            // A nonzero value returned by the task itself is not an exception; it reaches the
            // finally block with isException still false.
            retStat = task.get();
        } catch (ExecutionException e) {
            retStat = 1;
            msgeng = lang.entxt("UPGRADE_EXCEPTION", dbNameDsp);
            msgloc = lang.txt("UPGRADE_EXCEPTION", dbNameDsp);
            errorMessage = new UPG1404().getError() + "#" + msgloc;
            logger.error(msgeng, e, msgloc);
            // The exception message becomes the error text, with the stack trace as a fallback
            // when the message is null or empty.
            if (e.getMessage() != null && ! e.getMessage().equals(""))
                msgerr = e.getMessage();
            else
                msgerr = Arrays.toString(e.getStackTrace());
            errorMessage = errorMessage + " | " + msgerr;
            isException = true;
            updateProgressStatusError(msgloc,lang.txt("NONE") , lang.txt("MANUAL"), lang.txt("NONE"), true, msgerr);

            // set execution status of the stage to exception
            database.dbAbortUpgrade(jobId, getJob().getStageName(), containerName);
            updateDetails(msgloc);
            return retStat;
        } catch (InterruptedException e) {
            retStat = 1;
            msgeng = lang.entxt("UPGRADE_INTERRUPT_EXCEPTION", dbNameDsp);
            msgloc = lang.txt("UPGRADE_INTERRUPT_EXCEPTION", dbNameDsp);
            errorMessage = new UPG1405().getError() + "#" + msgloc;
            logger.error(msgeng, e, msgloc);
            if (e.getMessage() != null && ! e.getMessage().equals(""))
                msgerr = e.getMessage();
            else
                msgerr = Arrays.toString(e.getStackTrace());
            errorMessage = errorMessage + " | " + msgerr;
            isException = true;
            updateProgressStatusError(msgloc,lang.txt("NONE") , lang.txt("MANUAL"), lang.txt("NONE"), true, msgerr);

            // set execution status of the stage to exception
            database.dbAbortUpgrade(jobId, getJob().getStageName(), containerName);
            updateDetails(msgloc);
            // Restores the interrupt flag that was cleared when InterruptedException was thrown,
            // so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
            return retStat;
        } finally {
            if (service != null) {
                // Stops the executor's threads whether or not the task completed; this is skipped
                // when no executor was assigned.
                service.shutdownNow();
            }
            if (retStat != 0) {
                String msg2 = isRu ? "PATCH_FAILED" : "UPGRADE_FAILED";
                msgloc = lang.txt(msg2, dbNameDsp);
                msgeng = lang.entxt(msg2, dbNameDsp);
                updateDetails(msgloc);
                logger.error(msgeng, msgloc);
                // Only a failure returned by the task gets the generic UPG1400 code here, while
                // the catch blocks already built UPG1404 or UPG1405 text with the exception detail
                // appended.
                if (!isException) {
                    errorMessage = new UPG1400().getError() + "#"
                        + msgloc;
                }
                msgeng = lang.entxt("UPGRADE_EXCEPTION", errorMessage);
                msgloc = lang.txt("UPGRADE_EXCEPTION", errorMessage);
                logger.error(msgeng, msgloc);
            } else {
                String msg3 = isRu ? "PATCH_SUCCESS" : "UPGRADE_SUCCESS";
                msgloc = lang.txt(msg3, dbNameDsp);
                msgeng = lang.entxt(msg3, dbNameDsp);
                updateDetails(msgloc);
                logger.info(msgeng, msgloc);
            }
            msgeng = lang.entxt(msg1, dbNameDsp);
            msgloc = lang.txt(msg1, dbNameDsp);
            logger.info(lang.entxt("END") + msgeng,
                        lang.txt("END") + msgloc);
            updateDetails(lang.txt("END_JOB", msgloc));
            logger.info(lang.entxt("STOP"));
        }
        return retStat;
    }

    /**
     * Each phase returns 0 on success. A nonzero result from beforeUpgrade or startUpgrade returns
     * at once, without afterUpgrade and without the final STOP log.
     */
    public int doUpgrade() {
        int retStat = 0;
        String msgeng = lang.entxt(msg1, dbNameDsp);
        String msgloc = lang.txt(msg1, dbNameDsp);
        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("BEGIN") + msgeng, lang.txt("BEGIN") + msgloc);
        updateDetails(msgloc);

        retStat = beforeUpgrade();
        if (retStat != 0) {
            return retStat;
        }

        retStat = startUpgrade();
        if (retStat != 0) {
            return retStat;
        }

        // On failure afterUpgrade still runs, but its own status is discarded and taskGet's status
        // is returned.
        retStat = taskGet();
        if (retStat != 0) {
            // Even if it errors out, still run the after upgrade step.
            afterUpgrade();
            return retStat;
        }

        retStat = afterUpgrade();
        
        logger.info(lang.entxt("STOP"));
        return retStat;
    }

    private String getNameOfDb() {
        logger.info(lang.entxt("START"));
        // For a CDB the container name is the context key; otherwise the database name is used.
        String dbName = upgCfg.isCdb() ? containerName : upgCfg.getDbName();
        logger.info(lang.entxt("LOG_ONE_VALUE", dbName));
        logger.info(lang.entxt("STOP"));
        return dbName;
    }
    
    /**
     * Stores the stage-started flag under the database or container key, with that same name as
     * its value, so that a later isFirstExecution call treats the run as a resume.
     */
    protected void setExecutionValue() {
        saveToConName(getNameOfDb(), ContextValues.dbupgrade_stage_started, getNameOfDb());
    }

    /**
     * Returns false when the stage-started flag already exists for this name, meaning a resumed
     * run, and true when no flag exists.
     */
    protected boolean isFirstExecution() {
        logger.info(lang.entxt("START"));
        boolean isFirstExecution;
        String msgEn;
        if (getFromConName(getNameOfDb(), ContextValues.dbupgrade_stage_started).isPresent()) {
            isFirstExecution = false;
            msgEn = "RESUME_ENABLED";
        } else {
            isFirstExecution = true;
            msgEn = "RESUME_DISABLED";
        }
        logger.info(lang.entxt(msgEn, getNameOfDb()));
        logger.info(lang.entxt("STOP"));
        return isFirstExecution;
    }
}
