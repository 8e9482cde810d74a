package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commons.helpers.Utilities;
import oracle.commons.utils.errors.COM103;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.commonx.utils.errors.CheckForErrorsStatus;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1411;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.UpgradeUtilities;
import oracle.upgrade.commons.pojos.CatctlValidArgs;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Database Upgrade Utilities
 *
 */
public final class DbUpgUtils {
    private long                 applyCount = 0;
    private final Language       lang       = Language.getInstance();
    private final UpgradeConfig  upgCfg;
    private final UpgLogger      logger;

    /**
     * Database Upgrade Utility constructor
     *
     * @param upgCfg UpgradeConfig object
     * @param logger UpgLogger object
     */
    public DbUpgUtils(UpgradeConfig upgCfg, UpgLogger logger) {
        this.upgCfg = upgCfg;
        this.logger = logger;
    }

    /**
     * Get the total number of phases
     *
     * @param utilities Object of UpgradeUtilities
     * @param upglogFile Name of upgrade log file
     * @return Total number of phases, or 0 if it could not be determined
     */
    private long getTotalNumberOfPhases(final UpgradeUtilities utilities, final String upglogFile) {
        String value = null;
        List<String> logFileAry = null;
        final String PHASETAG1 =  "[phase ";
        String[] phaseNo = null;
        long retPhaseNo = 0;

        this.logger.info(this.lang.entxt("START"));
        try {
            logFileAry = utilities.autoReadFileToAry(upglogFile);
        } catch (COM103 e) {
            // An unreadable log is reported as 0 rather than thrown, so the caller falls back to
            // its default count.
            retPhaseNo = -1;
        }
        if (retPhaseNo == -1) {
            this.logger.info(this.lang.entxt("STOP"));
            return 0;
        }
        //
        // Check if something went wrong with the catctl.pl command's
        // stdout and we cannot read the file to retrieve the correct
        // phase number
        //
        if (logFileAry == null || logFileAry.size() == 0) {
            return 0;
        }

        //
        // Working from the bottom upwards to find the highest phase
        // number in the log of catctl.pl command
        //
        final ListIterator<String> listIterator =
            logFileAry.listIterator(logFileAry.size());

        // Only the last tagged line in the file counts. If no line has the tag, retPhaseNo stays
        // 0, which the caller turns into its default of 100.
        while (listIterator.hasPrevious()) {
            value = listIterator.previous();
            if (!(value.contains(PHASETAG1))) {
                continue;
            }
            phaseNo = value.split(" ", 2);
            value = phaseNo[1];
            value = value.trim();
            phaseNo = value.split("]", 2);
            value   = phaseNo[0];
            // Phases are numbered from zero, so the highest phase seen plus one is the count: a
            // last tagged line "[phase 107] ..." gives 108. The tag must open the line, since the
            // number is taken after the first space; other leading text would make parseLong
            // throw.
            retPhaseNo = Long.parseLong(value) + 1;
            break;
        }
        this.logger.info(this.lang.entxt("STOP"));
        return retPhaseNo;
    }

    /**
     * Returns the name used in the log files for sqlplus errors
     *
     * @param containerName PDB container to which the sqlplus commands apply
     * @param dbName DB to which the sqlplus commands apply
     * @return string with the log name
     */
    String getLogName(final String containerName, final String dbName) {
        // A null container falls back to the DB name. The root becomes "cdbroot", and every
        // non-word character becomes "_" before lowercasing, so "PDB$1" gives "pdb_1".
        return (containerName != null ?
                    containerName.equalsIgnoreCase("CDB$ROOT") ? "cdbroot" : containerName
                                  : dbName
                ).replaceAll("\\W", "_").toLowerCase();
    }

    /**
     * Resets the altered system parameters to their original values
     *
     * @param containerName Container to which the sqlplus commands apply
     * @param executeSql Object of ExecuteSql
     * @param checkForErrors Object of CheckForErrors
     * @param originalValues Original parameter values, in the order of AlterPdbCommands
     * @param oraHome Oracle home holding the post driver script
     * @return Status of the executed commands
     */
    public CheckForErrorsStatus resetSystemCommands(final String containerName,
                                                    final ExecuteSql executeSql,
                                                    final CheckForErrors checkForErrors,
                                                    final List<String> originalValues,
                                                    final String oraHome) {
        this.logger.info(this.lang.entxt("START"));

        final List<String> sqlCommands = new ArrayList<>();
        final String dbNamDsp          = containerName != null ? this.upgCfg.getDbName() + "-" + containerName
                                                               : this.upgCfg.getDbName();
        int idx = 0;

        for (AlterPdbCommands command : AlterPdbCommands.values()) {
            // originalValues is read by position in AlterPdbCommands order, so it needs at least
            // one entry per enum value. Each value is wrapped in single quotes, giving e.g. <reset
            // prefix>'VALUE';
            final String sqlCmd = command.getResetSystem() + "'" + originalValues.get(idx) + "'" + ";";
            this.logger.infoBoth("EXECUTING_COMMANDS", sqlCmd + dbNamDsp);
            sqlCommands.add(sqlCmd);
            idx++;
        }

        //
        // In the root also run the post driver script when the home has one
        //
        if (containerName != null && containerName.toUpperCase(Locale.ENGLISH).equals("CDB$ROOT")) {
            final String targetAdmin = String.join(Constants.FILE_SEP, oraHome, "rdbms", "admin");
            final String sqlCmdName  = String.join(Constants.FILE_SEP, targetAdmin, "catpostdbcdriver.sql");
            final File fileToExecute = new File(sqlCmdName);
            if (fileToExecute.exists()) {
                // The script is appended after the resets, so it runs only once the original
                // parameter values are back in place.
                sqlCommands.add("@@" + sqlCmdName);
            }
        }

        final String sqlRetBuffer = executeSql.doSqlCmds(sqlCommands, containerName, null, true);
        final CheckForErrorsStatus retStat = checkForErrors.checkBuf(containerName, sqlRetBuffer);

        if (retStat.getStatus() == 0) {
            this.logger.info(this.lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);
        } else {
            this.logger.error(this.lang.entxt("SQLPLUS_BUF") + sqlRetBuffer, this.lang.txt("SQLPLUS_BUF") + sqlRetBuffer);
        }

        this.logger.info(this.lang.entxt("STOP"));
        return retStat;
    }

    /**
     * Get the number of PDBs to run at the same time
     *
     * @param defaultNoOfPdbToRun Default number of PDBs to run
     * @param upgCfg UpgradeConfig object
     * @return Number of PDBs to run at the same time
     */
    public int getNumofPdbsToRun(final int defaultNoOfPdbToRun, final UpgradeConfig upgCfg) {
        int catctlOptN         = 2;
        int catctlOptn         = 0;
        int numofPdbPdbsToRun  = defaultNoOfPdbToRun;
        final int targetVersion = Utilities.getMajorVersion(upgCfg.getTargetVersion());

        if (upgCfg.isRunRu()) {
            // In RU mode n is used directly as the PDB count, and N is ignored.
            if (upgCfg.catctlOptionsMap().containsKey(CatctlValidArgs.n)) {
                numofPdbPdbsToRun = Integer.parseInt(upgCfg.catctlOptionsMap().get(CatctlValidArgs.n));
            }
        } else {
            if (upgCfg.catctlOptionsMap().containsKey(CatctlValidArgs.N)) {
                catctlOptN = Integer.parseInt(upgCfg.catctlOptionsMap().get(CatctlValidArgs.N));
            }
            if (upgCfg.catctlOptionsMap().containsKey(CatctlValidArgs.n)) {
                catctlOptn = Integer.parseInt(upgCfg.catctlOptionsMap().get(CatctlValidArgs.n));
            }
            // Only an n of at least N changes the default, e.g. n=24 and N=2 give 12 PDBs. When n
            // is missing (0) or smaller than N, the default is kept.
            if (catctlOptn >= catctlOptN) {
                numofPdbPdbsToRun = catctlOptn / catctlOptN;
            }
            //
            // Lower the number of PDBs for replay upgrades on 21 and later
            //
            if (targetVersion >= 21 && numofPdbPdbsToRun > 2 && upgCfg.isReplay()) {
                // For example, 40 becomes 20 and 24 becomes 16 (24*2/3). Values from 3 to 15 are
                // left unchanged.
                if (numofPdbPdbsToRun >= 32) {
                    numofPdbPdbsToRun /= 2;
                } else if (numofPdbPdbsToRun >= 16) {
                    numofPdbPdbsToRun = numofPdbPdbsToRun * 2 / 3;
                }
            }
        }

        this.logger.info(this.lang.entxt("PDBS_TO_RUN", Integer.valueOf(defaultNoOfPdbToRun),
                                         Integer.valueOf(numofPdbPdbsToRun)));
        return numofPdbPdbsToRun;
    }

    /**
     * Create a resume file name
     *
     * @param containerName Container name to which the sqlplus commands apply
     * @param dbName DB name to which the sqlplus commands apply
     * @return resumeble file name
     */
    public String getResumeName(final String containerName, final String dbName) {

        // The "-" separator is itself a non-word character, so it also becomes "_". DB "ORCL" with
        // container "PDB$1" gives "orcl_pdb_1.restart", and with the root it gives
        // "orcl_cdbroot.restart".
        final String restartLog = (containerName != null ? dbName + "-" + getLogName(containerName, dbName) : dbName)
                                      .replaceAll("\\W", "_").toLowerCase();

        return this.upgCfg.path(UpgradeDirectory.TEMP_DIR.name()) +
               Constants.FILE_SEP + restartLog + ".restart";
    }

    /**
     * Returns a formated log file name
     *
     * @param containerName Container to which the sqlplus commands apply
     * @param dbName DB to which the sqlplus commands apply
     * @param prefix Prefix of the log file name
     * @return formatted log file name
     */
    public String getSuccessFailureName(final String containerName, final String dbName, final String prefix) {
        // The replace and lowercase apply only to the parenthesized part, so the prefix is kept
        // exactly as given.
        final String baseFileName  = prefix +
                                     (containerName != null ? dbName + "-" + getLogName(containerName, dbName) : dbName)
                                     .replaceAll("\\W", "_").toLowerCase();

        return this.upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name()) +
               Constants.FILE_SEP + baseFileName;
    }

    /**
     * Get the catctl log file name
     *
     * @param containerName Name of PDB to which the sqlplus commands apply
     * @param dbName Database name to which the sqlplus commands apply
     * @param getIdentifier Indicates whether this is for a phase run identifier
     * @param formattedDate date stamp
     * @return string with the log file name
     */
    String getCatctlLogFile(final String containerName, final String dbName, boolean getIdentifier,
                            String formattedDate) {
        // For a phase run identifier in the root, with a target of 19 or later, the date stamp
        // alone is used. Every other case appends the log name.
        if (getIdentifier && containerName != null && containerName.equalsIgnoreCase("CDB$ROOT")
                && oracle.upgrade.commons.helpers.UpgradeUtilities.cmpVersions(this.upgCfg.getTargetVersion(),
                                                                              Version.V19) >= 0) {
            return formattedDate;
        }

        return formattedDate + getLogName(containerName, dbName);
    }

    /**
     * Get the total nuber of phases or patches
     *
     * @param utilities Object of UpgradeUtilities
     * @param checkForErrors Object of CheckForErrors
     * @param executeProcess Object of ExecuteProcess
     * @param executeSql Object of ExecuteSql
     * @param datapatchRu Object of DatapatchRu
     * @param containerName Name of contained DB
     * @return Return the total number of patches or phases
     */
    public long getPhaseCount(final UpgradeUtilities utilities,
                              final CheckForErrors checkForErrors,
                              final ExecuteProcess executeProcess,
                              final ExecuteSql executeSql,
                              final DatapatchRu datapatchRu,
                              final String containerName) {
        // The lock is the shared UpgradeConfig, not this object, so every DbUpgUtils built on the
        // same config is serialized here. This keeps phase.log from being generated twice and
        // keeps applyCount from being computed twice.
        synchronized(this.upgCfg) {
            if (this.upgCfg.isRunRu()) {
                return getRuPhaseCountNoSync(checkForErrors, executeProcess, executeSql, datapatchRu, containerName);
            }

            return getUpgPhaseCountNoSync(utilities, checkForErrors, executeProcess, containerName);
        }
    }

    /**
     * Get the command name (catupgrd vs datapatch)
     *
     * @return String with the command name
     */
    public String getUpgradeDriverFileName() {
        return this.upgCfg.isRunRu() ? "datapatch" : "catupgrd";
    }

    /**
     * Get an upgrade phase count without synchronization
     *
     * @param utilities Object of UpgradeUtilities
     * @param checkForErrors Object of CheckForErrors
     * @param executeProcess Object of ExecuteProcess
     * @param containerName Name of PDB to which the sqlplus commands apply
     * @return Number of upgrade phases to be run
     */
    private long getUpgPhaseCountNoSync(final UpgradeUtilities utilities,
                                        final CheckForErrors checkForErrors,
                                        final ExecuteProcess executeProcess,
                                        final String containerName) {
        String targetAdmin;

        String upgradeSql;
        String upgradeDir;
        String phaseLog;

        String oracleperl;
        String catctlPL;
        String targetHome;
        long retCount = 0;
        int  retStat = 0;
        ExecuteProcess.ProcessResult pResult;
        File file;

        targetHome   = this.upgCfg.getTargetHome();
        targetAdmin  = targetHome + Constants.FILE_SEP + "rdbms" + Constants.FILE_SEP + "admin";
        upgradeSql   = "catupgrd";
        upgradeDir   = this.upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name());
        phaseLog     = upgradeDir + Constants.FILE_SEP + "phase.log";
        oracleperl   = targetHome + Constants.FILE_SEP + "perl" + Constants.FILE_SEP + "bin" + Constants.FILE_SEP + "perl";
        catctlPL     = targetAdmin + Constants.FILE_SEP + "catctl.pl";
        file = new File(phaseLog);

        this.logger.info(this.lang.entxt("START"));
        // phase.log is produced only once per upgrade directory. Later calls reuse the existing
        // file but still scan it for errors below.
        if (!(file.exists())) {
            final List<String> runCommand = new ArrayList<>();

            runCommand.add(oracleperl);
            runCommand.add(catctlPL);
            runCommand.add("-d");
            runCommand.add(targetAdmin);
            runCommand.add("-y");
            runCommand.add(upgradeSql);
            // catctl.pl output goes to phaseLog, which is the file scanned afterwards.
            pResult = executeProcess.doCmds(runCommand, null, phaseLog);
            retStat = (pResult.wasSuccessful() ? 0 : 1);
        }

        // A file with errors forces the default of 100 even when catctl.pl itself succeeded.
        if (checkForErrors.checkFile(containerName, phaseLog).getStatus() == 1) {
            retStat = 1;
        }
        //
        // If something went wrong reading the phase number
        // we return 100 as default.
        //
        if (retStat != 0) {
            retCount = 100;
        } else {
            retCount = getTotalNumberOfPhases(utilities, phaseLog);
            // 0 means the log was unreadable, empty or had no phase tag.
            if (retCount == 0) {
                retCount = 100;
            }
        }

        this.logger.infoBoth("PHASE_COUNT_NUMBER", Long.toString(retCount));
        this.logger.info(this.lang.entxt("STOP"));
        return retCount;
    }

    /**
     * For RU executes code that must be called before patching
     *
     * @param containerName Name of PDB to which the sqlplus commands apply
     * @param executeSql Object of ExecuteSql
     * @param datapatchRu Object of DatapatchRu
     */
    private void runCommandsBeforePatching(final String containerName,
                                           final ExecuteSql executeSql,
                                           final DatapatchRu datapatchRu) {
        String retBuf;

        this.logger.info(this.lang.entxt("START"));

        final String fileName      = getSuccessFailureName(containerName, this.upgCfg.getDbName(), datapatchRu.getPrefix());
        final String successFileName = fileName + ".success";
        final File successFile     = new File(successFileName);

        // An existing success file means the scripts already ran for this container. This method
        // only checks for the file and never creates it.
        if (successFile.exists()) {
            this.logger.info(this.lang.entxt("STOP"));
            return;
        }

        final List<String> loadCommands = new ArrayList<>();
        loadCommands.add("@?/rdbms/admin/sqlsessstart.sql");
        loadCommands.add("@?/rdbms/admin/catnoqpi.sql");
        loadCommands.add("@?/rdbms/admin/dbmsqopi.sql");
        loadCommands.add("@?/rdbms/admin/catqitab.sql");
        loadCommands.add("@?/rdbms/admin/prvtqopi.plb");
        loadCommands.add("@?/rdbms/admin/sqlsessend.sql");

        if (this.upgCfg.isCdb()) {
            if (this.upgCfg.getTuneSetting(TuneSetting.DISTRIBUTED_UPGRADE).isPresent()
                    && containerName != null && containerName.equalsIgnoreCase("CDB$ROOT")) {
                // Deleting the -50 row first keeps a single AUTOUPGRADE_PATCHING row when this
                // runs again. This happens only in the root when the distributed upgrade setting
                // is present.
                loadCommands.add("delete from registry$upg_summary where con_id=-50;");
                loadCommands.add("insert into registry$upg_summary (con_id, con_name, cid, progress, errcnt, "
                                 + "starttime, endtime, reportname) VALUES (-50, 'AUTOUPGRADE', 'AU', 'AUTOUPGRADE_PATCHING', "
                                 + "0, SYSDATE, SYSDATE, 'AUTOUPGRADE_PATCHING');");
                loadCommands.add("commit;");
            }
            retBuf = executeSql.doSqlCmds(loadCommands, containerName, null, true);
        } else {
            // A non-CDB has no container to switch to, so null is passed.
            retBuf = executeSql.doSqlCmds(loadCommands, null, null, true);
        }

        this.logger.debug(this.lang.entxt("SQLPLUS_BUF") + retBuf);

        this.logger.info(this.lang.entxt("STOP"));
    }

    /**
     * Get the number of RU phases/patches to be run
     *
     * @param checkForErrors Object of CheckForErrors
     * @param executeProcess Object of ExecuteProcess
     * @param executeSql Object of ExecuteSql
     * @param datapatchRu Object of DatapatchRu
     * @param containerName Name of PDB to which the sqlplus commands apply
     * @return Number of RU phases/patches to run
     */
    private long getRuPhaseCountNoSync(final CheckForErrors checkForErrors,
                                       final ExecuteProcess executeProcess,
                                       final ExecuteSql executeSql,
                                       final DatapatchRu datapatchRu,
                                       final String containerName) {
        final DatapatchUtils datapatchUtils = new DatapatchUtils(containerName, this.upgCfg, this.logger, executeProcess,
                                                                  executeSql, checkForErrors, this, datapatchRu);
        final String dbName                 = this.upgCfg.getDbName();
        final String dbNameDsp              = (containerName != null ? dbName + "-" + containerName : dbName);
        // applyCount is 0 until the first RU count is stored. After that, every later call returns
        // the cached value without running datapatch again.
        long retCount     = this.applyCount;
        int  retStat      = 0;

        this.logger.info(this.lang.entxt("START"));
        // This runs before the cache check, so the pre-patching scripts are offered to every
        // container, even when the count is already known.
        runCommandsBeforePatching(containerName, executeSql, datapatchRu);

        if (retCount > 0) {
            this.logger.info(this.lang.entxt("PATCH_APPLY_COUNT", dbNameDsp, Long.toString(retCount)));
            return retCount;
        }

        datapatchUtils.generateCatctlPfile();
        datapatchUtils.generateInventoryXml();
        retStat     = datapatchUtils.generatePreReqFiles();

        // A failure still caches 100, so later containers reuse that value instead of retrying.
        if (retStat != 0) {
            this.logger.info(this.lang.entxt("PATCH_APPLY_COUNT_FAILED", this.upgCfg.getDbName(),
                                             Long.valueOf(100L), "0"));
            retCount = 100;
            this.applyCount = retCount;
            return retCount;
        }

        retCount = datapatchUtils.readInvocationLog(100L);
        this.applyCount = retCount;
        logger.info(lang.entxt("STOP"));

        return retCount;
    }

    /**
     * Checks that catctl.pm exists in the target home for an upgrade
     *
     * @param isLogged Unused
     * @return 0 when the check passed
     * @throws AutoUpgException when catctl.pm is missing
     */
    public int checkCatctlVersion(final boolean isLogged) throws AutoUpgException {
        String targetHome;
        String targetAdmin;
        String catctlpm;

        targetHome   = this.upgCfg.getTargetHome();
        targetAdmin  = targetHome + Constants.FILE_SEP + "rdbms" + Constants.FILE_SEP + "admin";
        catctlpm     = targetAdmin + Constants.FILE_SEP + "catctl.pm";
        final File file;

        // RU runs datapatch instead of catctl, so no catctl.pm is needed. The method either
        // returns 0 or throws.
        if (this.upgCfg.isRunRu()) {
            return 0;
        }

        file = new File(catctlpm);
        if (!(file.exists())) {
            throw new UPG1411(this.lang.txt("INVALID_CATCTL", targetAdmin + Constants.FILE_SEP));
        }

        return 0;
    }

}
