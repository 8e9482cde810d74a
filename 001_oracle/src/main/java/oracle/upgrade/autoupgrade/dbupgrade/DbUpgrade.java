/*
 * Runs the database upgrade or patch stage for one job. The constructor works out the log, pfile
 * and abort-file paths. upgradeStartUp is the entry point: it registers an UpgradeHook shutdown
 * hook, checks the catctl version, then calls upgradeDriver. upgradeDriver opens the database if
 * needed, hands the work to DbUpgThreads and analyzes the logs; a summary is written afterwards.
 * stopNow and abortDbUpgrade set the volatile abortUpgrade flag, so a stop issued from another
 * thread is seen by the running upgrade, and that flag makes the failure paths return a status
 * instead of throwing.
 */
package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.HookChain;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.Stoppable;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dbupgrade.loganalysis.LogAnalyzer;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1400;
import oracle.upgrade.autoupgrade.utils.errors.UPG1401;
import oracle.upgrade.autoupgrade.utils.errors.UPG1415;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.autoupgrade.utils.schema.UpgradeUtilities;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public final class DbUpgrade extends BackBone implements Stoppable {

    private final Language lang = Language.getInstance();
    private final UpgradeSettings settings = UpgradeSettings.getInstance();
    private final String dbName;
    private final String sid;
    private final String logDir;
    private final String upgradeNode;
    private final String sourceHome;
    private final String targetHome;
    /**
     * Display and abort paths start empty and are filled by initGlobals, which the constructor
     * calls last, so they are set before any other method can run.
     */
    private String dispUpgradeLog = "";
    private String dispCatctlLog = "";
    private String dispUserLog = "";
    private String catctlAbortFile = "";
    private String beforeUpgradePfile = "";
    private String duringUpgradePfile = "";
    private String afterUpgradePfile = "";

    private final String STARTMSG = lang.entxt("START");
    private final String STOPMSG = lang.entxt("STOP");
    private final String BEGINMSG = lang.entxt("BEGIN");
    private final String ENDMSG = lang.entxt("END");

    /**
     * Both stay null until initGlobals copies them from datapatchRu; abortDbUpgrade and
     * upgradeDriver dereference database, so they rely on a fully built instance.
     */
    private ExecuteProcess executeProcess = null;
    private final DatapatchRu datapatchRu;
    private Database database = null;
    private final Date todaysDate;
    /**
     * Timestamp in yyyyMMddHHmmss form, 14 digits, embedded in the log glob patterns so they match
     * only files stamped with this run's start.
     */
    private final String formattedDate;
    /**
     * Set only by abortDbUpgrade; once true, upgradeStartUp and upgradeDriver log failures but
     * stop rethrowing them.
     */
    private volatile boolean abortUpgrade = false;
    /**
     * Null until upgradeDriver creates it after the database open; stopNow and the finally block
     * of upgradeStartUp both test for null before using it.
     */
    private volatile DbUpgThreads dbUpgThreads = null;
    private final DbUpgUtils dbUpgUtils;
    private final UpgradeUtilities utilities;
    /**
     * Selects the PATCH_ rather than UPGRADE_ message keys and the patch log names set in
     * initGlobals.
     */
    private final boolean isRu;

    private final UpgradeConfig upgCfg;
    private final UpgLogger logger;

    public DbUpgrade(UpgradeConfig upgCfg, final UpgLogger logger, final int jobId) {
        super();
        super.setJobId(jobId);
        this.logger = logger;
        dbName = upgCfg.getDbName();
        sourceHome = upgCfg.getSourceHome();
        targetHome = upgCfg.getTargetHome();
        sid = upgCfg.getSID();
        logDir = upgCfg.getLogDir();
        upgradeNode = upgCfg.getUpgradeNode();
        this.upgCfg = upgCfg;
        isRu = upgCfg.isRunRu();
        dbUpgUtils = new DbUpgUtils(this.upgCfg, this.logger);
        utilities = new UpgradeUtilities(this.logger);
        todaysDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        formattedDate = formatter.format(todaysDate);
        // Must be built before initGlobals, which reads its restore flag, execute process and
        // database.
        datapatchRu = new DatapatchRu(this.upgCfg, this.logger, super.getJob().getStage());
        initGlobals();
    }

    @Override
    public void stopNow() {
        // abortDbUpgrade runs before the worker threads are stopped and can block for up to 90
        // seconds on the abort file, so stopNow does not return quickly.
        logger.info(lang.entxt("START"));
        abortDbUpgrade();
        if (this.dbUpgThreads != null) {
            dbUpgThreads.stopNow();
        }
        logger.info(lang.entxt("END"));
    }

    /**
     * Resets saved system parameters per container, sets abortUpgrade, writes the catctl abort
     * file, asks the database to abort, then waits on the file; returns the status from
     * dbAbortUpgrade.
     */
    public int abortDbUpgrade() {
        logger.info(lang.entxt("START"));;
        long currentWait = 0;
        ExecuteSql executeSql = datapatchRu.getExecuteSql();
        CheckForErrors checkForErrors = new CheckForErrors(datapatchRu.getOraHome(), upgCfg.getSID(), logger, upgCfg.getIgnoreErrorsAry(), super.getJob());
        logger.info(STARTMSG);

        // Only containers whose cache holds a before_upgrade_value_parameter list get their system
        // settings reset; the rest are skipped.
        Iterator itr = StateUtils.ucToConNames(this.upgCfg, Stage.DBUPGRADE).iterator();
        while(itr.hasNext()) {

            String conName = (String)itr.next();
            Optional<List<String>> sysValues = this.getFromConName(conName, ContextValues.before_upgrade_value_parameter);
            if(sysValues.isPresent()){
                List<String> systemValues = sysValues.get();
                 dbUpgUtils.resetSystemCommands(conName, executeSql, checkForErrors, systemValues, this.datapatchRu.getOraHome());
            }

        }
        File catctlAbortRecord = null;
        try{
            // The flag is set before the file is touched, so an IOException while creating the
            // file still leaves the abort recorded; the error is only logged and the method
            // carries on.
            abortUpgrade = true;
            catctlAbortRecord = new File(catctlAbortFile);
            if(!catctlAbortRecord.exists()){
                logger.info(lang.entxt("ABORT_FILE", catctlAbortFile));
                catctlAbortRecord.createNewFile();
            }
        }
        catch (IOException e){
            logger.infoBoth("CREATE_FILE_FAILED", catctlAbortFile, e.getMessage());
        }

        logger.info(lang.entxt("ABORT_UPG_CODE"));
        int retstat = this.database.dbAbortUpgrade(super.getJob().getJobId(), super.getJob().getStageName(), null);

        try {
            // Polls every 5 seconds until the file is gone or 90 seconds have passed, at most 18
            // sleeps; if the file does not exist at this point, a single flat 90-second sleep is
            // used instead.
            if (catctlAbortRecord.exists()) {
                while (catctlAbortRecord.exists() && currentWait < 90*1000L) {
                    TimeUnit.MILLISECONDS.sleep(5*1000L);
                    currentWait = currentWait + (5*1000L);
                }
            }
            else{
                TimeUnit.MILLISECONDS.sleep(90*1000L);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the wait just ends early and the abort status is still
            // returned.
            Thread.currentThread().interrupt();
        }

        logger.info(STOPMSG);
        logger.info(lang.entxt("END"));;
        return retstat;

    }

    /**
     * Records the start time once, installs the shutdown hook, and runs upgradeDriver only when
     * the catctl version check returns 0.
     */
    UpgradeStatus upgradeStartUp() throws AutoUpgException {

        UpgradeStatus retStat = new UpgradeStatus(0);
        boolean executionError = false;
        String errorMessage = lang.txt("NONE");
        logger.info(STARTMSG);

        Optional<Object> upg_start_date = getFromCache(ContextValues.upg_start_date);
        // Start date and start millis are cached only when absent, so a repeated call keeps the
        // earlier start time.
        if(!upg_start_date.isPresent()){
            saveToCache(ContextValues.upg_start_date, todaysDate);
            long startTime = System.currentTimeMillis();
            saveToCache(ContextValues.upg_start_millis, startTime);

        }

        updateDetails(lang.txt("START_JOB", lang.txt("UPGRADE_OPERATION", dbName)));

        logger.info(lang.entxt("HOOK_M2"));
        // The hook receives the display log paths and this instance. HookChain is marked active
        // before registration and inactive only after removal in the finally block.
        UpgradeHook upgradeHook = new UpgradeHook(this.logger, this.database, this.dispUserLog,
                                                  this.dispUpgradeLog, this.dispCatctlLog, this);
        logger.info(lang.entxt("HOOK_M1"));
        HookChain.getInstance().setUpgradeHookActive(true);
        Runtime.getRuntime().addShutdownHook(upgradeHook);
        logger.info(lang.entxt("HOOK_M3"));

        String infoloc = "";

        try {

            logger.info(lang.entxt("HOOK_M4"));
            // A nonzero version check skips upgradeDriver and reaches the finally block with that
            // status, which is then reported as an error.
            retStat = new UpgradeStatus(this.dbUpgUtils.checkCatctlVersion(true));
            if (retStat.getStatus() == 0) {
                logger.info(lang.entxt("HOOK_M5"));
                retStat = upgradeDriver();
                logger.info(lang.entxt("HOOK_M6"));
            }

        } catch (AutoUpgException e) {
            retStat = new UpgradeStatus(1);
            String msgeng = lang.entxt("UPGRADE_EXCEPTION", dbName);
            String msgloc = lang.txt("UPGRADE_EXCEPTION", dbName);
            retStat.processError(logger, msgeng);
            logger.error(msgeng, e, msgloc);
            updateDetails(msgloc);
            executionError = true;
            // If the shutdown hook has run, the failure is replaced by UPG1415; otherwise the
            // original exception is rethrown. After an abort neither is thrown and status 1 is
            // returned.
            if (upgradeHook.getIsUpgradeHookRun()) {
                if (!abortUpgrade) {
                    throw new UPG1415(lang.txt("UPGRADE_CTRL_C", dbName));
                }
            }
            else {
                errorMessage = e.getMessage();
                if (!abortUpgrade) {
                    throw e;
                }
            }
        } finally {
            // The summary is produced only when worker threads were created, that is, when
            // upgradeDriver got past the database open.
            if (this.dbUpgThreads != null) {
                finishCatctlWork();
            }

            // Waits in one-second steps for the hook to report done before removing it; an
            // interrupt ends the wait.
            while (!upgradeHook.getIsUpgradeHookDone()) {
                try {
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    break;
                }
            }
            Runtime.getRuntime().removeShutdownHook(upgradeHook);
            HookChain.getInstance().setUpgradeHookActive(false);

            // Status 0 also marks progress as successful; any other status, including the 1 set on
            // an exception, only changes the detail text.
            if (retStat.getStatus() == 0) {
                infoloc = lang.txt("RETURN_SUCCESS");
                updateProgressStatusSuccess();
            } else {
                infoloc = lang.txt("RETURN_ERROR");
            }
            updateDetails(dbName + "-" + infoloc);
            logger.info(STOPMSG);
        }

        return retStat;

    }

    /**
     * Creates the upgrade summary, unless proactive fixups are configured.
     */
    private void finishCatctlWork() {
        logger.info(lang.entxt("START"));
        // Only the presence of a PROACTIVE_FIXUPS setting is tested; any value suppresses the
        // summary.
        Optional<String> o = upgCfg.getTuneSetting(TuneSetting.PROACTIVE_FIXUPS);
        if (o.isPresent()) {
            logger.info(lang.entxt("USG_MX7", super.getJob().getStage().name()));
        } else {
            UpgSummaryGenerator summaryGenerator = new UpgSummaryGenerator(upgCfg, super.getJob().getJobId(), this.logger);
            summaryGenerator.create();
            logger.info(lang.entxt("END"));
        }

    }
    /**
     * Opens the database if needed and drives the upgrade threads.
     */
    private UpgradeStatus upgradeDriver() throws AutoUpgException {

        String msgloc = "", msgeng = "";
        logger.info(STARTMSG);
        updateDetails(lang.txt("DBOPEN_UPGRADE", dbName));

        // The database is opened here only when the work option is neither unplugRelocate nor a
        // plugin-before-upgrade option and it is not already open; otherwise just a message is
        // logged.
        boolean notUnplugRelocate = upgCfg.getWorkOption() != WorkOption.unplugRelocate;
        boolean notPluginBeforeUpg = !upgCfg.getWorkOption().pluginBeforeUpgrade();
        boolean notOpen = ! database.isDBOpened(false);
        boolean isRac = upgCfg.getRACInfo().isClusterwareResource();
        
        final String openPfile;
        // A restore opens with the before-upgrade pfile; otherwise a clusterware resource uses the
        // during-upgrade pfile and others the after-upgrade one. The choice matters only for a
        // normal-mode open, because the upgrade-mode open always takes duringUpgradePfile.
        if(datapatchRu.isRuRestore()){
            openPfile = beforeUpgradePfile;
        }else{
            openPfile = isRac ? duringUpgradePfile: afterUpgradePfile;
        }

        if( notUnplugRelocate && notPluginBeforeUpg && notOpen){
            UpgradeStatus retStat = upgCfg.isPatchingInNormalMode() ? new UpgradeStatus(database.dbOpenNormal(openPfile)) : new UpgradeStatus(database.dbOpenForUpgradeRootOnly(duringUpgradePfile));
            if(retStat.getStatus() != 0){
                msgloc = upgCfg.isPatchingInNormalMode() ? lang.txt("DBOPEN_NORMAL_MODE_FAILED", dbName) : lang.txt("DBOPEN_UPGRADE_MODE_FAILED", dbName);
                throw new UPG1401(msgloc);
            }
        } else {
            logger.info(lang.entxt("DBOPEN_UPGRADE_OKAY", dbName));
        }

        // Created only once the open step has passed; from here stopNow and the summary step see a
        // non-null instance.
        dbUpgThreads = new DbUpgThreads(upgCfg, this.logger, super.getJob().getJobId(), executeProcess, formattedDate, todaysDate);
        UpgradeStatus retStat = null;
        AutoUpgException auExc = null;
        try {
            // A nonzero status and a thrown exception both lead to UPG1400 with the same message
            // key; the exception path also forces status 1 and keeps the cause.
            retStat = dbUpgThreads.upgradeDriver();
            if (retStat.getStatus() != 0) {
                final String failureKey = isRu ? "PATCH_FAILED" : "UPGRADE_FAILED";
                msgloc = lang.txt(failureKey, dbName);
                auExc = new UPG1400(msgloc);
            }
        } catch (AutoUpgException e) {
            retStat = new UpgradeStatus(1);
            final String catchFailureKey = isRu ? "PATCH_FAILED" : "UPGRADE_FAILED";
            msgloc = lang.txt(catchFailureKey, dbName);
            auExc = new UPG1400(e,msgloc);
        }
        // After an abort the failure is logged but not thrown, so the method continues to log
        // analysis and returns the failed status.
        if (retStat.getStatus() != 0) {
            final String failedKey = isRu ? "PATCH_FAILED" : "UPGRADE_FAILED";
            msgeng = lang.entxt(failedKey, dbName);
            retStat.processError(logger, msgeng);
            if (!abortUpgrade) {
                auExc.setStatusErrorMsg(lang.txt(failedKey, dbName));
                throw auExc;
            }
        } else {
            final String successKey = isRu ? "PATCH_SUCCESS" : "UPGRADE_SUCCESS";
            msgeng = lang.entxt(successKey,dbName);
            msgloc = lang.txt(successKey, dbName);
            logger.info(msgeng,msgloc);
        }

        // Reached on success and on aborted failures; a thrown failure skips log analysis.
        upgradeLogsAnalyze();
        logger.info(STOPMSG);
        return retStat;
    }
    
    /**
     * An IOException from the analyzer is logged as a warning only and does not change the
     * returned status.
     */
    private void upgradeLogsAnalyze(){
        logger.info(lang.entxt("START"));
        try{
            LogAnalyzer logAnalyzer = new LogAnalyzer(this.upgCfg, this.logger);
            logAnalyzer.analyze();
        }
        catch (IOException e){
            logger.warn(e.getMessage());
        }
        logger.info(lang.entxt("STOP"));
    }

    /**
     * Initialise globals
     */
    private void initGlobals() {
        logger.info(STARTMSG);
        logger.info(BEGINMSG + lang.entxt("CONFIG"));
        // The log names are glob patterns built around formattedDate. For an upgrade the log is
        // the dbupgrade dir plus autoupgrade, the stamp and *.log. Patching switches to apply or
        // rollback patterns with datapatch_summary.log, and a restore also points the user log at
        // restoration.log.
        final String upgDir = this.upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name());
        final String jobDir = this.upgCfg.path(UpgradeDirectory.JOB_DIRECTORY.name());
        dispUpgradeLog = upgDir + Constants.FILE_SEP + "autoupgrade" + formattedDate + "*.log";
        dispCatctlLog = upgDir + Constants.FILE_SEP + "catupgrd" + formattedDate + "*.log";
        dispUserLog = jobDir + Constants.FILE_SEP + "autoupgrade_" + super.getJob().getLogExtension() + "_user.log";
        if(isRu){
            if(datapatchRu.isRuRestore()){
                dispUpgradeLog = upgDir + Constants.FILE_SEP + "rollback*" + formattedDate + "*.log";
                dispCatctlLog = upgDir + Constants.FILE_SEP + "datapatch_summary.log";
                dispUserLog = jobDir + Constants.FILE_SEP + "restoration.log";
            }else {
                dispUpgradeLog = upgDir+Constants.FILE_SEP + "apply*"+formattedDate+"*" + ".log";
                dispCatctlLog = upgDir+Constants.FILE_SEP+"datapatch_summary.log";
            }
        }
        // abortDbUpgrade creates this file and then waits for it to disappear.
        catctlAbortFile = upgDir + Constants.FILE_SEP + "catctl_abort.txt";

        //Note pfile locations for patching/upgrading
        beforeUpgradePfile = PFileLocation.getBeforePFileLocation(this.upgCfg);
        duringUpgradePfile = PFileLocation.getDuringPFileLocation(this.upgCfg);
        afterUpgradePfile = PFileLocation.getAfterPFileLocation(this.upgCfg);

        // In UPGRADE deploy mode the during and after pfile paths both become the same catctl.ora
        // file with the DURING_UPGRADE prefix, so every open in upgradeDriver uses that one file.
        if(settings.getDepMode() == DeployMode.UPGRADE){
            duringUpgradePfile = this.upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name()) + Constants.FILE_SEP + PFileScope.DURING_UPGRADE.getFileNamePrefix() + "catctl.ora";
            afterUpgradePfile = this.upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name()) + Constants.FILE_SEP + PFileScope.DURING_UPGRADE.getFileNamePrefix() + "catctl.ora";
        }

        File abortFile = new File(catctlAbortFile);

        // Removed at construction so the wait in abortDbUpgrade only sees a file this instance
        // created.
        if(abortFile.exists()){
            abortFile.delete();
        }
        String catctlSumRpt = upgDir + Constants.FILE_SEP + "upg_summary.log";
        String catctlPrevSumRpt = upgDir + Constants.FILE_SEP + "upg_summary_prev.log";
        File sumReportFile = new File(catctlSumRpt);
        // An existing upg_summary.log is copied to upg_summary_prev.log; a copy failure is only
        // logged and construction goes on.
        if(sumReportFile.exists()) {
            try{
                utilities.autoCopyFile(catctlSumRpt, catctlPrevSumRpt);
            } catch (AutoUpgException e) {
                logger.info(lang.entxt("COPY_FILE_FAILED_M1", catctlSumRpt, catctlPrevSumRpt, e.getMessage()));
            }
        }

        // These two assignments end the null state of executeProcess and database that
        // abortDbUpgrade and upgradeDriver depend on.
        executeProcess = datapatchRu.getExecuteProcess();
        database = datapatchRu.getDatabase();

        StringBuilder sb = new StringBuilder();
        // For a CDB, the PDB names of the DBUPGRADE stage are joined with commas into the logged
        // configuration block.
        if (upgCfg.isCdb()) {
            sb.append(lang.entxt("PDBS"));
            sb.append(String.join(",", upgCfg.getPdbNamesList(Stage.DBUPGRADE)));
            sb.append(Constants.NEW_LINE);
        }
        String msg = Constants.NEW_LINE + lang.entxt("DBNAME") + dbName + Constants.NEW_LINE + lang.entxt("SID") + sid + Constants.NEW_LINE + sb.toString()
                + lang.entxt("SRCHOME") + sourceHome + Constants.NEW_LINE + lang.entxt("TGTHOME") + targetHome + Constants.NEW_LINE
                + lang.entxt("LOGDIR") + logDir + Constants.NEW_LINE + lang.entxt("NODE") + upgradeNode + Constants.NEW_LINE
                + lang.entxt("LOGFILE") + dispUpgradeLog + Constants.NEW_LINE;
        logger.info(msg);
        logger.info(ENDMSG + lang.entxt("CONFIG"));
        logger.info(STOPMSG);
    }

}
