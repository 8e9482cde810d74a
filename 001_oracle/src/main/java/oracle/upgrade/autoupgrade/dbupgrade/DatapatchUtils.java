package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonReader;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Builds and runs the opatch inventory and datapatch prerequisite commands for one container.
 * Every output file sits under the dbupgrade directory and starts with the datapatchRu prefix, and
 * each step is skipped when its output file already exists, so a rerun reuses earlier results.
 */
public final class DatapatchUtils {
    private final Language lang = Language.getInstance();
    private final String upgDir;
    private final String oPatchInvFile;
    private final String jsonSummaryPreqFile;
    private final String jsonProgressPreqFile;
    private final String catctlAbortFile;
    private final List<String> oPatchCommand = new ArrayList<>();
    private final List<String> dpPreqCommand = new ArrayList<>();
    private final File inventoryFile;
    private final File abortFile;
    private final File jsonSumPreqFile;
    private final String containerName;
    private final UpgradeConfig upgCfg;
    private final UpgLogger logger;
    private final ExecuteProcess executeProcess;
    private final ExecuteSql executeSql;
    private final CheckForErrors checkForErrors;
    private final DbUpgUtils dbUpgUtils;
    private final DatapatchRu datapatchRu;
    private final String prefix;

    public DatapatchUtils(String containerName,
                          UpgradeConfig upgCfg,
                          UpgLogger logger,
                          ExecuteProcess executeProcess,
                          ExecuteSql executeSql,
                          CheckForErrors checkForErrors,
                          DbUpgUtils dbUpgUtils,
                          DatapatchRu datapatchRu) {
        this.containerName = containerName;
        this.upgCfg = upgCfg;
        this.logger = logger;
        this.executeProcess = executeProcess;
        this.executeSql = executeSql;
        this.checkForErrors = checkForErrors;
        this.dbUpgUtils = dbUpgUtils;
        this.upgDir = this.upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name());
        this.datapatchRu = datapatchRu;
        this.prefix = this.datapatchRu.getPrefix();
        // With prefix p this gives <upgDir>/pinventory.xml. The summary and progress files follow
        // the same pattern, e.g. ppreqdatapatchsummary.json.
        this.oPatchInvFile = this.upgDir + Constants.FILE_SEP + this.prefix + "inventory" + ".xml";
        this.catctlAbortFile = this.upgDir + Constants.FILE_SEP + "catctl_abort.txt";
        this.jsonSummaryPreqFile = this.upgDir + Constants.FILE_SEP + this.prefix + "preq" +
                "datapatchsummary" + ".json";
        this.jsonProgressPreqFile = this.upgDir + Constants.FILE_SEP + this.prefix + "preq" +
                "datapatchprogress" + ".json";
        this.inventoryFile = new File(this.oPatchInvFile);
        this.abortFile = new File(this.catctlAbortFile);
        this.jsonSumPreqFile = new File(this.jsonSummaryPreqFile);
    }

    /**
     * Counts the scripts listed in a datapatch invocation log. A missing file or a read error
     * returns defaultMaxCount, and any partial count is dropped. An empty file or a file with no
     * matching line returns 0.
     */
    private long getNumOfApplyFiles(final String invocationFile, final long defaultMaxCount) {
        long retCount = 0;
        // Start
        logger.info(lang.entxt("START"));

        File file = new File(invocationFile);
        if (!file.exists()) {
            logger.info(lang.entxt("PATCH_APPLY_COUNT_FAILED", containerName, Long.toString(defaultMaxCount),
                    lang.entxt("FILENAME_NOT_FOUND") + " " + invocationFile));
            logger.info(lang.entxt("STOP"));
            return defaultMaxCount;
        }
        // Open the file and read it line by line
        logger.info(lang.entxt("OPENING_FILE", invocationFile));
        try (FileReader fileReader = new FileReader(invocationFile);
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Count apply files
                if (line.trim().startsWith("'?/")) {
                    retCount++;
                }
            }
        } catch (IOException e) {
            retCount = defaultMaxCount;
            logger.warn(lang.entxt("PATCH_APPLY_COUNT_FAILED", containerName, Long.toString(defaultMaxCount),
                    lang.entxt("ERROR_READING_FILE", invocationFile, e.getMessage())));
        }
        // Number of files to apply
        logger.info(lang.entxt("PATCH_APPLY_COUNT", containerName, Long.toString(retCount)));
        // end reading
        logger.info(lang.entxt("STOP"));
        return retCount;
    }

    /**
     * This appends to the given list and never clears it. The executable must be the first
     * element, with its arguments after it.
     */
    private void createOpatchList(final List<String> opCommand) {
        String oPatchNixCmd = Paths.get(this.datapatchRu.getOraHome(), "OPatch", "opatch").toString();
        String oPatchWinCmd = oPatchNixCmd + ".bat";
        // handle Windows
        String oPatchCmd = Constants.IS_WINDOWS ? oPatchWinCmd : oPatchNixCmd;

        // Start creating
        logger.info(lang.entxt("START"));

        // Inventory already generated
        if (inventoryFile.exists()) {
            logger.info(lang.entxt("STOP"));
            return;
        }

        // Create command and add start
        opCommand.add(oPatchCmd);
        opCommand.add("lsinventory");
        opCommand.add("-retry");
        opCommand.add("3");
        // Xml output
        opCommand.add("-xml");
        opCommand.add(oPatchInvFile);

        // Done
        logger.info(lang.entxt("STOP"));
    }

    /**
     * Argument order matters: the executable and common flags come first from
     * addCommonElementsToList, then the orchestration files, then the mode flags. It always
     * targets CDB$ROOT and never passes a userid.
     */
    private void createPreReqList(final List<String> preReqCommand) {
        // Prerequisite summary already generated
        if (jsonSumPreqFile.exists()) {
            logger.info(lang.entxt("STOP"));
            return;
        }
        // Start creating
        logger.info(lang.entxt("START"));

        addCommonElementsToList(preReqCommand, "CDB$ROOT", null);

        addSummaryProgressFiles(preReqCommand, jsonSummaryPreqFile,
                jsonProgressPreqFile);
        // Pre Req
        preReqCommand.add("-prereq");
        // app
        preReqCommand.add("-app");
        preReqCommand.add("-skip_bootstrap");

        // Done
        logger.info(lang.entxt("STOP"));
    }

    /**
     * Add the common datapatch elements to the command list
     *
     * @param dpCommand     The list
     * @param containerName the container passed to -pdbs on a CDB
     * @param username      the user id passed to datapatch, or null for none
     */
    public void addCommonElementsToList(final List<String> dpCommand, final String containerName,
                                          final String username) {

        String datapatchNixCmd = datapatchRu.getOraHome() + Constants.FILE_SEP
                + "sqlpatch" + Constants.FILE_SEP
                + "sqlpatch";
        String datapatchWinCmd = datapatchNixCmd + ".bat";
        // handle Windows
        String datapatchCmd = Constants.IS_WINDOWS ? datapatchWinCmd : datapatchNixCmd;

        logger.info(lang.entxt("START"));

        // Pointing to $ORACLE_HOME/sqlpatch/sqlpatch(.bat)
        dpCommand.add(datapatchCmd);
        // Verbose
        dpCommand.add("-verbose");

        // Rec thresh
        dpCommand.add("-recomp_threshold");
        dpCommand.add("0");
        dpCommand.add("-ignorable_errors");
        // The error codes go to datapatch as one argument, comma separated with no spaces.
        dpCommand.add("ORA-04068,ORA-04061,ORA-04065,ORA-06508,ORA-06512");
        // Do we have a datapatch that supports -profile and -local_inventory
        if (UpgradeUtilities.cmpVersions(this.datapatchRu.getOraVersion(), Version.V19_13) >= 0) {
            // Set profile only for CDB
            if (upgCfg.isCdb()) {
                dpCommand.add("-profile");
                dpCommand.add("upgrade");
            }
            // Use the inventory generated from opatch, if any
            if (inventoryFile.exists()) {
                dpCommand.add("-local_inventory");
                dpCommand.add(oPatchInvFile);
            }
        }

        // Do the pdbs if on a CDB, otherwise single
        if (upgCfg.isCdb()) {
            dpCommand.add("-pdbs");
            // The container name is wrapped in single quotes, e.g. 'CDB$ROOT'.
            dpCommand.add("'" + containerName + "'");
        }

        // Set Username
        if (username != null) {
            dpCommand.add("-userid=" + username);
        }

        logger.info(lang.entxt("STOP"));
    }

    /**
     * Add the orchestration summary and progress files to the command list
     *
     * @param dpCommand        The list
     * @param jsonSummaryFile  the orchestration summary file
     * @param jsonProgressFile the orchestration progress file
     */
    public void addSummaryProgressFiles(final List<String> dpCommand,
                                  final String jsonSummaryFile,
                                  final String jsonProgressFile) {

        logger.info(lang.entxt("START"));
        // Summary
        dpCommand.add("-orchestration_summary");
        // file
        dpCommand.add(jsonSummaryFile);
        // Progress
        dpCommand.add("-orchestration_progress");
        // file
        dpCommand.add(jsonProgressFile);
        logger.info(lang.entxt("STOP"));
    }

    /**
     * Creates the opatch inventory XML that datapatch later reads through -local_inventory.
     * Nothing is generated below 19.13 because datapatch is not given that option there. A failure
     * is only logged. The file is then missing, so later datapatch commands simply leave out
     * -local_inventory.
     */
    public void generateInventoryXml() {
        int retStat = 0;
        logger.info(lang.entxt("START"));
        if (UpgradeUtilities.cmpVersions(this.datapatchRu.getOraVersion(), Version.V19_13) < 0) {
            // Datapatch doesn't support local_inventory, don't bother generating anything
            logger.info(lang.entxt("STOP"));
            return;
        }
        
        // Already existing
        if (inventoryFile.exists()) {
            logger.info(lang.entxt("STOP"));
            return;
        }

        // Build the opatch command
        createOpatchList(oPatchCommand);
        // Log file of the opatch run
        final String logOpatchFileName = upgDir + Constants.FILE_SEP + this.prefix + "opatch" + dbUpgUtils.getUpgradeDriverFileName()
                + ".log";

        ExecuteProcess.ProcessResult pResult;

        pResult = executeProcess.doCmds(oPatchCommand, null,
                logOpatchFileName);

        // Either a failed process or an error found in its log marks the run as failed. The status
        // only selects the log message.
        retStat = (pResult.wasSuccessful() ? 0 : 1);

        if (checkForErrors.checkFile(this.containerName, logOpatchFileName).getStatus() == 1) {
            retStat = 1;
        }

        // Error
        if (retStat != 0) {
            logger.info(lang.entxt("OPATCH_INVENTORY", containerName));
        }

        logger.info(lang.entxt("STOP"));
        
    }

    /**
     * Writes a pfile of the current in-memory parameters from within containerName. It is skipped
     * if the file already exists, and a failure is only logged.
     */
    public void generateCatctlPfile() {
        String catctlPfileName = upgDir + Constants.FILE_SEP +
                PFileScope.DURING_UPGRADE.getFileNamePrefix() + "catctl.ora";
        // Generate a pfile from memory
        final String pFileCommand = "CREATE PFILE = '" + catctlPfileName
                + "' FROM MEMORY;";

        File file = new File(catctlPfileName);
        // Retval of processes
        int retStat = 0;

        // Start
        logger.info(lang.entxt("START"));

        // Pfile already generated
        if (file.exists()) {
            logger.info(lang.entxt("STOP"));
            return;
        }

        String retBuf = executeSql.doSqlCmds(Collections.singletonList(pFileCommand), containerName,
                null, Boolean.TRUE);

        logger.info(lang.entxt("SQLPLUS_BUF") + retBuf);
        if (this.checkForErrors.checkBuf(containerName, retBuf).getStatus() == 1) {
            retStat = 1;
        }

        if (retStat == 0) {
            logger.info(lang.entxt("PFILE_CREATION", catctlPfileName));
        } else {
            // We reached here, but we can't create the pfile
            logger.info(lang.entxt("CATCTL_PFILE", catctlPfileName));
        }
        // End of catctl
        logger.info(lang.entxt("STOP"));
        
    }
    
    /**
     * Returns 0 when skipped, because catctl aborted or the summary already exists, and also on
     * success. Otherwise it returns 1.
     */
    public int generatePreReqFiles() {
        int retStat = 0;
        // Start
        logger.info(lang.entxt("START"));

        // Skip if catctl aborted or the prerequisite summary already exists
        if (abortFile.exists() || jsonSumPreqFile.exists()) {
            logger.info(lang.entxt("STOP"));
            return retStat;
        }

        // Build the prerequisite command
        createPreReqList(dpPreqCommand);

        // Set the log file
        final String logDpPreReqFileName = upgDir + Constants.FILE_SEP + this.prefix + "preq" + dbUpgUtils.getUpgradeDriverFileName()
                + ".log";

        // Set retstat from process result
        ExecuteProcess.ProcessResult pResult;

        // Run the command
        pResult = executeProcess.doCmds(dpPreqCommand, null,
                logDpPreReqFileName);

        retStat = (pResult.wasSuccessful() ? 0 : 1);

        // Error
        if (retStat != 0) {
            // This message covers only a failed process. An error found in the log file sets the
            // status to 1 without it.
            logger.errorBoth("PATCH_PREREQ_ERROR", containerName);
        }

        // Check the log file for errors as well
        if (this.checkForErrors.checkFile(this.containerName, logDpPreReqFileName).getStatus() == 1) {
            retStat = 1;
        }

        logger.info(lang.entxt("STOP"));
        // Send it back to caller
        return retStat;
    }

    /**
     * Reads sqlpatch.initialize.invocationLog from the prerequisite summary JSON and counts the
     * scripts that log lists. If the summary cannot be opened, read or closed, it returns
     * defaultMaxCount.
     */
    public long readInvocationLog(final long defaultMaxCount) {
        logger.info(lang.entxt("START"));
        long retCount = 0;
        // init
        String invocationFile = "";

        // read the json file
        try (InputStream inputStream = new FileInputStream(jsonSummaryPreqFile);
             JsonReader jsonreader = Json.createReader(inputStream)) {
            JsonObject initObject = jsonreader.readObject()
                    .getJsonObject("sqlpatch").getJsonObject("initialize");
            invocationFile = initObject.getString("invocationLog");
        } catch (FileNotFoundException e) {
            retCount = defaultMaxCount;
            logger.warn(lang.entxt("PATCH_APPLY_COUNT_FAILED", containerName, Long.toString(defaultMaxCount),
                    lang.entxt("ERROR_READING_FILE", jsonSummaryPreqFile, e.getMessage())));
        } catch (IOException c) {
            retCount = defaultMaxCount;
            logger.warn(lang.entxt("PATCH_APPLY_COUNT_FAILED", containerName, Long.toString(defaultMaxCount),
                    lang.entxt("ERROR_CLOSING_FILE", jsonSummaryPreqFile, c.getMessage())));
        } catch (RuntimeException r) {
            retCount = defaultMaxCount;
            logger.warn(lang.entxt("PATCH_APPLY_COUNT_FAILED", containerName, Long.toString(defaultMaxCount),
                    lang.entxt("ERROR_READING_FILE", jsonSummaryPreqFile, r.getMessage())));
        } finally {
            // retCount is still 0 only when no exception was caught, so the invocation log is
            // counted only after the summary was read. Otherwise the default is kept.
            if (retCount == 0) {
                retCount = getNumOfApplyFiles(invocationFile, defaultMaxCount);
            }
        }

        // end of this part
        logger.info(lang.entxt("STOP"));
        return retCount;
    }

}
