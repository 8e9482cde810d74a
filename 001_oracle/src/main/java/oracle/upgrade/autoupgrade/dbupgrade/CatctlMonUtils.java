package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.SimpleState;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradePercentage;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.ux.TableBuilder;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * This Class keeps track of the Catctl Upgrade Progress.
 *
 */
public final class CatctlMonUtils extends BackBone {

    /** Class for Message extraction.*/
    private final Language lang = Language.getInstance();

    /** Database Name. */
    private final String dbName;

    /** Database display name. */
    private final String dbNamDsp;

    /** Container name. */
    private final String conName;

    /** delta RunFiles. */
    private long deltaRunFiles = 0;

    /** Phase Query. */
    private final String phaseQuery;

    /** UPGRADE RUNNING INFORMATION. */
    private final String UPGRADE_RUNNING;

    /** Get the Resume Phase missed in the upgrade. */
    private static final String QUERYRESUMEPHASE = "SELECT TRIM(DECODE(MIN(PHASENO),"
                    + "null,-1,MIN(PHASENO))) FROM sys.registry$upg_resume WHERE "
                    + "(errorcnt>0 AND version=(select version from v$instance)) OR "
                    + "(version=(select version from sys.v$instance) AND (starttime=endtime) "
                    + "AND errorcnt=-1);";

    /** Get the last phase completed in the upgrade. */
    private static final String QUERYRESUMECOMPLETED = "SELECT "
                    + "TRIM(DECODE(MAX(PHASENO),null,-1,MAX(PHASENO))) "
                    + "FROM sys.registry$upg_resume WHERE (errorcnt=0 AND "
                    + "version=(select version from sys.v$instance)) OR "
                    + "(version=(select version from sys.v$instance) AND "
                    + "(starttime=endtime) and errorcnt=0);";

    /** Get the last issued phase. */
    public static final String QUERYCURRENTPHASE = "SELECT "
        + "TRIM(DECODE(MAX(phaseno),null,0,MAX(phaseno))) FROM "
        + "sys.registry$upg_resume WHERE version=(select version "
        + "from sys.v$instance) AND STARTTIME > ";

    /** Get the last issued File run. */
    private static final String QUERYCURRENTRUNFILES = "select "
        + "TRIM(count(sql_text)) from v$sql where sql_text LIKE "
        + "'%SELECT ''Calling%' and con_id=SYS_CONTEXT('USERENV','CON_ID') "
        + "and module='APP$CDB$DATAPATCH APPLICATION';";

    /** is RU Check. */
    private final boolean isRu;

    /** Program Configuration.*/
    private final UpgradeConfig upgCfg;

    /** Program Resume File.*/
    private final File resumeFile;

    /** Program Logging.*/
    private final UpgLogger logger;

    /** ContainerName.*/
    private final String containerName;

    /** DB Upgrade state (to set percentage complete in SimpleState. */
    private final SimpleState state;

    /** Max Number of Phases in Upgrade. */
    private final long maxNoOfPhases;

    /** Execute Sql. */
    private final ExecuteSql executeSql;

    /** Table builder. */
    private final TableBuilder<UpgradePercentage> tableBuilder;

    /** Table of percentages. */
    private final ConcurrentHashMap<String, List<UpgradePercentage>> percentagesTable;

    /**
     * Constructor for Utilities.
     *
     * @param upgCfg     program configuration
     * @param resumeFile     Upgrade Resume File
     * @param logger     Program Logging
     * @param containerName  Upgrade is on Container
     * @param maxNoOfPhases  MaxNo of phases in Upgrade
     * @param todaysDate     Todays Date
     * @param executeSql     Execute Sql object
     * @param tableBuilder   Table builder
     * @param upgradePercentages  List of upgrade percentages
     * @param percentagesTable  Table of percentage completion
     * @param jobId  jobId
     */
    CatctlMonUtils(final UpgradeConfig upgCfg,  final File resumeFile,
            final UpgLogger logger, final String containerName,
            final long maxNoOfPhases, final Date todaysDate,
            final ExecuteSql executeSql, final TableBuilder<UpgradePercentage> tableBuilder,
            final List<UpgradePercentage> upgradePercentages,
            final ConcurrentHashMap<String, List<UpgradePercentage>> percentagesTable,
            final int jobId) {

        // We come here with the jobid
        setJobId(jobId);
        this.upgCfg = upgCfg;
        this.resumeFile = resumeFile;
        this.logger = logger;
        this.containerName = containerName;
        this.maxNoOfPhases = maxNoOfPhases;
        this.executeSql = executeSql;
        this.tableBuilder = tableBuilder;
        this.percentagesTable = percentagesTable;

        // The Java pattern and the TO_TIMESTAMP mask describe the same layout. They must change
        // together, or the query fails to parse the start time. Only phases with STARTTIME after
        // todaysDate count, at one-second resolution.
        final SimpleDateFormat formatter =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String phaseDate = formatter.format(todaysDate);

        // Build the phase query using the starttime.
        phaseQuery = new StringBuilder().append(QUERYCURRENTPHASE).append(
                "TO_TIMESTAMP('").append(phaseDate).append("'").append(", ")
                .append("'").append("YYYY-MM-DD HH24:MI:SS")
                .append("'").append(");").toString();

        isRu = this.upgCfg.isRunRu();
        UPGRADE_RUNNING = isRu ? "PATCH_RUNNING"
                : "UPGRADE_RUNNING";

        dbName = upgCfg.getDbName().toLowerCase();
        // The display name is lower-case "db-container" for a container and the lower-case DB name
        // otherwise. conName keeps the configured case and is the key passed to
        // updateProgressPercentage.
        dbNamDsp = this.containerName != null
                ? dbName + "-" + this.containerName.toLowerCase() : dbName;
        conName = containerName == null
                ? upgCfg.getDbName() : containerName;

        String iConName = containerName == null
                ? upgCfg.getSID() : containerName;

        // Find the Upgrade state for the database.
        Optional<SimpleState> opc = getFromConName(iConName,
                ContextValues.progress_dbupgrade);
        // Construction fails with IllegalStateException when no dbupgrade progress state exists
        // for the container. For a non-CDB the lookup key is the SID, not the DB name.
        state =
            opc.orElseThrow(IllegalStateException::new);

        saveToCache(ContextValues.stat_max_no_of_phases, maxNoOfPhases);
    }

    /** Indicate the current operational phase of a key process through the UXManagement.
     *
     * @param prevPhase Previous phase
     * @return long current phase
     */
    private long updatePhase(final long prevPhase) {
        // Example: phase 37 of 108 gives 0.3426, and percentage (int)(34.26 + 0.5) = 34. A phase
        // past the maximum shows 99, so 100 appears only when currentPhase equals maxNoOfPhases.
        long currentPhase = getCurrentPhaseNo(prevPhase);
        double completed;

        // Some weird upgrade scenario could reach more than the maxnoofphases,
        // to avoid 101% progress we cap it at phase 99%.
        if (currentPhase > maxNoOfPhases) {
            completed = 0.99;
        } else {
            completed = ((double) currentPhase / maxNoOfPhases);
        }

        displayCompletionPercentage(completed, 
                "COMPLETION_PERCENTAGE", 0);

        final int percentage =  (int) (completed * 100 + 0.5);
        state.updateProgress(percentage);
        String phase = lang.txt("PHASE_NO",
                currentPhase, Long.toString(maxNoOfPhases));
        updateProgressPercentage(conName, percentage, phase);
        return currentPhase;
    }

    /** Using main autoupgrade pulse routine.
     *
     * @param prevPhase Previous phase
     * @return long Current phase
     */
    protected long checkUpgradeProgress(final long prevPhase) {
        long currentPhase = updatePhase(prevPhase);

        // The resume file and pulse are touched only when the phase changed. A failure to create
        // the file is logged at info level and monitoring continues.
        if (prevPhase != currentPhase) {
            try {
                // is equivalent to touch on the resume file
                resumeFile.createNewFile();
            } catch (IOException e) {
                logger.info(lang.entxt("CREATE_FILE_FAILED",
                        resumeFile.toString(), e.getMessage()));
            }
            pulse();
        }

        return currentPhase;
    }

    /**
     * Indicate the current completion percentage through the UXManagement.
     *
     * @param completed : completed percentage (0 to 1)
     * @param msg : message key
     * @param status : indicate processing of autoupgrade
     * @return result : completed percentage
     */
    protected String displayCompletionPercentage(final double completed, 
            final String msg, final int status) {
        // percentagesTable must hold a list under upgCfg.getDbName() in its configured case, or
        // the loop throws NullPointerException. Rows match case-insensitively against the
        // container name for a CDB and against the lower-case DB name otherwise.
        final NumberFormat percentFormat =
            NumberFormat.getPercentInstance();
        // Zero fraction digits in the default locale. The "100%" check below matches only that
        // exact rendering.
        percentFormat.setMaximumFractionDigits(0);
        final String result = percentFormat.format(completed);
        String msgeng = "";
        String msgloc = "";
        String conName = upgCfg.isCdb() ? this.containerName : dbName;
        String upgDir = upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name());
        String abortFileName = upgDir + Constants.FILE_SEP + "catctl_abort.txt";

        //Match upgrade percentage with target container, set percentage
        for (UpgradePercentage upgradePercentage : percentagesTable.get(upgCfg.getDbName())) {
            if (upgradePercentage.getConName().equalsIgnoreCase(conName)) {
                // A nonzero status marks the row as failed and also suppresses the info log at the
                // end of the method.
                if (status != 0) {
                    String msg1 = isRu ? "PATCH_FAILED"
                            : "UPGRADE_FAILED";
                    msgloc = lang.txt(msg1, dbNamDsp);
                } else {
                    if (result.equals("100%")) {
                        String msg2;
                        File abortFile = new File(abortFileName);
    
                        // At 100%, the presence of the same catctl_abort.txt that CallUpgrade
                        // hands to CatctlThread decides between aborting and success.
                        if (abortFile.exists()) {
                            msg2 = isRu ? "PATCH_ABORTING"
                                    : "UPGRADE_ABORTING";
                        } else {
                            msg2 = isRu ? "PATCH_SUCCESS"
                                    : "UPGRADE_SUCCESS";
                        }
                        msgloc = lang.txt(msg2, dbNamDsp);
                    } else {
                        String msg3 = isRu ? "PATCH_LSJ_MSG"
                                    : "UPGRADE_LSJ_MSG";
                        if (upgCfg.isCdb()) {
                            msgloc = lang.txt(msg3, result, this.containerName);
                            msgeng = lang.entxt(msg3, result, this.containerName);
                        } else {
                            msgloc = lang.txt(msg3, result, "");
                            msgeng = lang.entxt(msg3, result, "");
                        }
                        // Below 100%, the full progress text goes to updateMessage and the log.
                        // The row then stores the shorter completed text.
                        updateMessage(msgloc);
                        logger.info(msgeng, msgloc);
                        String msg4 = isRu ? "PATCH_COMPLETED"
                                : "UPGRADE_COMPLETED";
                        msgloc = lang.txt(msg4, result);
                    }
                }
                upgradePercentage.setPercentage(msgloc);
            }
        }

        // Create a string with the entire table
        String tableString = tableBuilder.createString(percentagesTable.get(upgCfg.getDbName()));

        msgeng = lang.entxt(msg, lang.entxt(UPGRADE_RUNNING), result,
                    dbNamDsp, "", tableString);
        msgloc = lang.txt(msg, lang.txt(UPGRADE_RUNNING), result,
                    dbNamDsp, "", tableString);
        updateDetails(msgloc.replaceAll("\n", "\n                 "));

        if (status == 0)
            logger.info(msgeng);

        return result;
    }

    /**
     * Set the progress state and indicate the number of
     * statements executed & current progress in UXManagement.
     *
     *
     * @param prevCmdsInProgress Number of SQL statement issued previously
     * @param cmdsInProgress Number of SQL statements in progress
     * @param isProgress Checks if in progress
     */
    protected void displaySqlStatementCount(
            final String prevCmdsInProgress,
            final String cmdsInProgress, final boolean isProgress) {
        String msgeng = lang.entxt(
            "COMMANDS_IN_PROGRESS",
            prevCmdsInProgress, cmdsInProgress, dbNamDsp);
        String msgloc = lang.txt(
            "COMMANDS_IN_PROGRESS", prevCmdsInProgress,
            cmdsInProgress, dbNamDsp);

        // The percentage is sent as 0 here. Newlines are stripped from the details only when
        // isProgress is true.
        updateProgressPercentage(conName, 0, msgloc);
        logger.info(msgeng);
        if (isProgress) {
            updateDetails(msgloc.replaceAll(Constants.NEW_LINE, ""));
        }
    }

    /** Display DBUpgrade progress in UXManagement.
     *
     * @param progressAry Progress array
     */
    protected void checkProgress(final ArrayList<Boolean> progressAry) {
        boolean isProgress = false;
        // Any true entry counts as progress. An empty list reports not progressing, and a null
        // entry throws NullPointerException on unboxing. Only the progressing branch calls pulse.
        for (Boolean b : progressAry) {
            boolean temp = b;
            if (temp) {
                isProgress = true;
                break;
            }
        }

        String msgeng;
        String msgloc;

        if (isProgress == true) {
            msgeng = lang.entxt(
                "UPGRADE_IS_PROGRESSING",
                getJob().getStageName(), dbNamDsp);
            msgloc = lang.txt(
                "UPGRADE_IS_PROGRESSING",
                getJob().getStageName(), dbNamDsp);
            logger.info(msgeng);
            pulse();
            updateDetails(msgloc);
        } else {
            msgeng = lang.entxt(
                "UPGRADE_IS_NOT_PROGRESSING",
                getJob().getStageName(), dbNamDsp);
            msgloc = lang.txt(
                "UPGRADE_IS_NOT_PROGRESSING",
                getJob().getStageName(), dbNamDsp);
            logger.info(msgeng);
            updateDetails(msgloc);
        }

        updateProgressPercentage(conName, 0, msgloc);
    }

    /** Set timer values.
     * @param timeVal the timing value
     * @return long the new timing value
     */
    protected long setTimerValueInMilliSec(final String timeVal) {
        // Minutes to milliseconds: "5" gives 300000. A non-numeric value throws
        // NumberFormatException.
        return (Integer.parseInt(timeVal)) * 60000;
    }

    /** Fetch the Phase No from the Database.
     *
     * @param sqlQuery The SQL Query
     * @return long The current phase
     */
    private long getCurrentPhaseQuery(final String sqlQuery) {
        String currentPhaseNo = executeSql.doSqlCmds(
            Collections.singletonList(sqlQuery),
            containerName, null, true);

        String currentPhaseNum;
        // A null or empty result reads as phase 0. An unparsable one is logged and also returns 0,
        // so callers see the same value as "no phase started yet".
        if (currentPhaseNo == null || currentPhaseNo.isEmpty()) {
            logger.info(lang.entxt("SQLPLUS_BUF") + "");
            currentPhaseNum = "0";
        } else {
            logger.info(lang.entxt("SQLPLUS_BUF") + currentPhaseNo);
            currentPhaseNum = currentPhaseNo
                .replaceAll(Constants.NEW_LINE, "");
        }

        long returnPhaseNo = 0;
        try {
            returnPhaseNo = Long.parseLong(currentPhaseNum);
        } catch (NumberFormatException e) {
            logger.info(lang.entxt(
                "UPGRADE_NO_FORMAT_ERROR", e.getMessage()));
            returnPhaseNo = 0;
        }

        return returnPhaseNo;
    }

    /** Fetch current phase from database.
     * If no phase is found since the start time, look up the resume phase;
     * if there is none, look up the last completed phase and, if one exists,
     * assume the maxnoofphase is the reached phase.
     *
     * @param prevPhase The last Phase
     * @return long Current Phase The current phase
     */
    private long getCurrentPhaseNo(final long prevPhase) {
        // Lookup order: first the highest phase started after todaysDate. If that gives 0, take
        // the lowest phase for this version with errors, or with errorcnt -1 and equal start and
        // end times; the query returns -1 when there is none. If that also gives -1 and any phase
        // completed, report maxNoOfPhases so progress reaches 100%. Any -1 still left becomes 0.
        long returnPhaseNo = prevPhase;
        returnPhaseNo = getCurrentPhaseQuery(phaseQuery);

        if (returnPhaseNo == 0) {
            returnPhaseNo = getCurrentPhaseQuery(QUERYRESUMEPHASE);
            if (returnPhaseNo == -1) {
                returnPhaseNo = getCurrentPhaseQuery(QUERYRESUMECOMPLETED);
                if (returnPhaseNo != -1) {
                    returnPhaseNo = maxNoOfPhases;
                }
            }

            if (returnPhaseNo == -1) {
                returnPhaseNo = 0;
            }
        }

        return returnPhaseNo;
    }

    // Display for patches

    /** Using main autoupgrade pulse routine.
     *
     * @param prevFilesRun Previous Files Executed
     * @return long Current Files Executed
     */
    protected long checkPatchProgress(final long prevFilesRun) {

        long currentFilesRun = updateRunFiles(prevFilesRun);

        if (prevFilesRun != currentFilesRun) {
            try {
                // is equivalent to touch on the resume file
                resumeFile.createNewFile();
            } catch (IOException e) {
                logger.info(lang.entxt("CREATE_FILE_FAILED",
                        resumeFile.toString(), e.getMessage()));
            }
            pulse();
        }

        return currentFilesRun;
    }

    /** Indicate the current operational phase of a key process
     * through the UXManagement.
     *
     * @param prevRunFiles Previous Files Executed
     * @return long Current Files Executed
     */
    private long updateRunFiles(final long prevRunFiles) {
        long currentRunFiles = getCurrentRunFiles(prevRunFiles);
        final double completed;

        // Here maxNoOfPhases serves as the expected file count. A zero total, or a count past it,
        // shows 90% and avoids dividing by zero. Example: 45 of 90 files gives 50.
        if (currentRunFiles > maxNoOfPhases || maxNoOfPhases == 0) {
            completed = 0.90;
        } else {
            completed = ((double) currentRunFiles / maxNoOfPhases);
        }

        displayCompletionPercentage(completed,
                "COMPLETION_PERCENTAGE", 0);

        final int percentage =  (int) (completed * 100 + 0.5);
        state.updateProgress(percentage);
        String runFile = lang.txt("RUNFILE_NO",
                currentRunFiles, Long.toString(maxNoOfPhases));

        updateProgressPercentage(conName, percentage, runFile);

        return currentRunFiles;
    }

    /** Fetch the Run Files from the Database.
     * @param prevRunFiles Previous Files Executed
     * @return long
     *
     */
    private long getCurrentRunFiles(final long prevRunFiles) {

        // Counts matching statements in v$sql for the current container only.
        String curRunFiles = executeSql.doSqlCmds(
                Collections.singletonList(QUERYCURRENTRUNFILES),
                containerName, null, true);

        String curRunFile;
        if (curRunFiles == null || curRunFiles.isEmpty()) {
            curRunFile = "0";
            logger.info(lang.entxt("SQLPLUS_BUF") + "");
        } else {
            logger.info(lang.entxt("SQLPLUS_BUF") + curRunFiles);
            curRunFile = curRunFiles.replaceAll(Constants.NEW_LINE, "");
        }

        long returnRunNo = 0;
        try {
            long currentRunFiles = Long.parseLong(curRunFile);
            returnRunNo = currentRunFiles;
            // The count read from v$sql can drop between calls. A drop is added onto the previous
            // total, so the returned value keeps growing, and deltaRunFiles holds the last reading
            // that was below the total. Example: previous 40, reading 5, delta 0 gives 40 + 5 - 0
            // = 45 and delta 5. A next reading of 8 (below 45) gives 45 + 8 - 5 = 48 and delta 8.
            // A reading of 3 (below delta 8) gives 48 + 3 = 51 and delta 3. A reading at or above
            // the previous total is returned as is and leaves deltaRunFiles unchanged.
            if (currentRunFiles < prevRunFiles) {
                if (currentRunFiles < deltaRunFiles) {
                    returnRunNo = prevRunFiles + currentRunFiles;
                    deltaRunFiles = currentRunFiles;
                } else {
                    returnRunNo = prevRunFiles + currentRunFiles - deltaRunFiles;
                    deltaRunFiles = currentRunFiles;
                }
            }
        } catch (NumberFormatException e) {
            logger.info(lang.entxt(
                "UPGRADE_NO_FORMAT_ERROR", e.getMessage()));
            returnRunNo = 0;
        }

        return returnRunNo;
    }

}
