package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commons.pojo.UpgradeLevel;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.commonx.utils.errors.CheckForErrorsStatus;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Post-upgrade steps. It runs the root post-upgrade script, runs the AlterPdbCommands statements,
 * and records each container's parameter values before the upgrade in the context so they can be
 * restored later.
 */
public final class DbPostUpgActions extends BackBone {
    private static final Language lang = Language.getInstance();
    private final CheckForErrors checkForErrors;
    private static final String STARTMSG = lang.entxt("START");
    private static final String STOPMSG = lang.entxt("STOP");

    private final UpgradeConfig upgCfg;
    private final UpgLogger logger;
    private final String oraHome;
    private final ExecuteSql executeSql;
    private final DbUpgUtils dbUpgUtils;
    private final DbUpgOpen dbUpgOpen;

    public DbPostUpgActions(final UpgradeConfig upgCfg,
                            final UpgLogger logger,
                            final String oraHome,
                            final int jobId,
                            final ExecuteSql executeSql,
                            final DbUpgUtils dbUpgUtils,
                            final DbUpgOpen dbUpgOpen) {
        setJobId(jobId);
        this.upgCfg = upgCfg;
        this.logger = logger;
        this.oraHome = oraHome;
        this.executeSql = executeSql;
        this.dbUpgUtils = dbUpgUtils;
        this.dbUpgOpen = dbUpgOpen;
        // Errors listed in the config's ignore list are not reported by this checker.
        this.checkForErrors = new CheckForErrors(oraHome, this.upgCfg.getSID(),
                this.logger, this.upgCfg.getIgnoreErrorsAry(), getJob());
    }

    /**
     * Call custom SQL script post upgrade in CDB only.
     *
     * @param database {@link Database}
     */
    protected void performRootActionsAfterUpgrade(final Database database) {
        // Start processing
        logger.info(STARTMSG);

        // May only perform command on a CDB
        if (!upgCfg.isCdb()) {
            logger.info(STOPMSG);
            return;
        }
        // The script
        final String targetAdmin = String.join(Constants.FILE_SEP,
                oraHome, "rdbms", "admin");

        // The SQL
        String sqlCmdName =
                String.join(Constants.FILE_SEP, targetAdmin,
                        "catpostdbcdriver.sql");

        File fileToExecute = new File(sqlCmdName);
        int status;

        if (!fileToExecute.exists()) {
            // The file needs to exist
            logger.info(STOPMSG);
            return;
        }
        // Check if we have to open
        final boolean isDbClosed = !database.isDBOpened("CDB$ROOT", false);
        // Root is opened only if it was closed, and it is shut down again at the end only in that
        // case. The database is left in the open or closed state it was found in.
        if (isDbClosed) {
            // Open Root in restricted mode unless patching in normal mode
            boolean openMode = !upgCfg.isPatchingInNormalMode();
            status = dbUpgOpen.openDb(database, "CDB$ROOT", openMode);

            // Check status
            if (status != 0) {
                logger.errorBoth("DBOPEN_FAILED", "CDB$ROOT", upgCfg.getDbName());
                logger.errorBoth("POSTUPGRADE_OPERATION_FAILED",
                        "CDB$ROOT", upgCfg.getDbName(), fileToExecute.toString());
                return;
            }
        }
        List<String> sqlCommand = Collections
                .singletonList("@@" + sqlCmdName);
        String sqlRetBuffer = executeSql.doSqlCmds(sqlCommand, "CDB$ROOT",
                null, Boolean.TRUE);

        CheckForErrorsStatus retStat = checkForErrors
                .checkBuf("CDB$ROOT", sqlRetBuffer);

        if (retStat.getStatus() == 0) {
            logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);
        } else {
            logger.error(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer,
                    lang.txt("SQLPLUS_BUF") + sqlRetBuffer);
            logger.errorBoth("POSTUPGRADE_OPERATION_FAILED",
                    "CDB$ROOT", upgCfg.getDbName(), fileToExecute.toString());
        }

        // Close ROOT
        try {
            if (isDbClosed) {
                database.shutDownDatabase("CDB$ROOT");
            }
        } catch (AutoUpgException ignore) {
            // Shutdown failure is ignored
        }
        // This is the end
        logger.info(STOPMSG);
    }

    /**
     * Run the alter system commands of the AlterPdbCommands enum and check the output for errors
     *
     * @param containerName the container to run the commands in
     * @return {@link CheckForErrorsStatus}
     */
    protected CheckForErrorsStatus alterSystemCommands(final String containerName) {
        logger.info(lang.entxt("START"));

        List<String> sqlCommands = new ArrayList<>();
        // For example, database DB1 with container PDB1 gives "DB1-PDB1". A null container gives
        // just "DB1".
        final String dbNamDsp = containerName != null
                ? upgCfg.getDbName() + "-" + containerName
                : upgCfg.getDbName();

        for (AlterPdbCommands command: AlterPdbCommands.values()) {
            logger.infoBoth("EXECUTING_COMMANDS",
                    command.getAlterSystem() + dbNamDsp);
            sqlCommands.add(command.getAlterSystem());
        }

        // All statements go in one call and are checked once, so a single error marks the whole
        // batch as failed.
        String sqlRetBuffer = executeSql.doSqlCmds(sqlCommands, containerName,
                null, Boolean.TRUE);
        CheckForErrorsStatus retStat = checkForErrors.checkBuf(containerName, sqlRetBuffer);

        if (retStat.getStatus() == 0) {
            logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);
        } else {
            logger.error(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer,
                lang.txt("SQLPLUS_BUF") + sqlRetBuffer);
        }

        logger.info(lang.entxt("STOP"));
        return retStat;
    }

    /**
     * Find the original value of the system commands before the upgrade
     *
     * @param containerName get the original system command value of specified
     *                      PDB of the CDB
     * @return List
     */
    private List<String> originalValOfSystemCommands(final String containerName) {
        logger.info(lang.entxt("START"));

        List<String> sqlOriginalValues = new ArrayList<>(); // initialize empty list
        String sqlCmd;
        final String dbNamDsp = containerName != null
                ? upgCfg.getDbName() + "-" + containerName
                : upgCfg.getDbName();
        // Loop over SQL
        for (AlterPdbCommands command: AlterPdbCommands.values()) {

            // One query per parameter, so each result can be stored separately.
            sqlCmd = "select value from sys.v$parameter where name='" + command.getOriginalValue()
                    + "'" + ";";

            logger.info(lang.entxt("EXECUTING_COMMANDS",
                    sqlCmd + dbNamDsp));
            String sqlRetBuffer = executeSql.doSqlCmds(
                    Collections.singletonList(sqlCmd), containerName,
                    null, Boolean.TRUE);

            CheckForErrorsStatus retStat = checkForErrors
                    .checkBuf(containerName, sqlRetBuffer);

            if (retStat.getStatus() == 0) {
                // Newlines are removed so each stored value is a single string.
                sqlRetBuffer = sqlRetBuffer.replace(Constants.NEW_LINE, "");
                logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);
                sqlOriginalValues.add(sqlRetBuffer);
            } else {
                logger.error(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer,
                        lang.txt("SQLPLUS_BUF") + sqlRetBuffer);
                // A failed query still adds an entry, UNKNOWN_, so later values keep their
                // positions.
                sqlOriginalValues.add(lang.txt("UNKNOWN_"));
            }
        }

        logger.info(lang.entxt("STOP"));
        return sqlOriginalValues;
    }

    /**
     * Get the original value of the system commands for every container
     * of the upgrade and store it in the context.
     */
    private void setOriginalSystemValues() {
        logger.info(STARTMSG);

        // Loop over all services which require work
        for (String conName : StateUtils.ucToConNames(upgCfg, Stage.DBUPGRADE)) {
            // Find the original value and store it
            List<String> systemValues = originalValOfSystemCommands(conName);
            saveToConName(conName, ContextValues.before_upgrade_value_parameter,
                          systemValues);

        }

        logger.info(STOPMSG);
    }

    /**
     * Get the original system command value of ROOT and PDB from context.
     *
     * @param iConName PDB or ROOT name
     */
    private List<String> getOriginalSystemValues(final String iConName) {
        // Init
        List<String> systemValues = new ArrayList<>();

        // Start
        logger.info(STARTMSG);

        // Get the old value first
        Optional<List<String>> sysValues =
                getFromConName(iConName,
                        ContextValues.before_upgrade_value_parameter);

        // If present, assign to backup
        if (sysValues.isPresent()) {

            systemValues = sysValues.get();
        }

        // Stop
        logger.info(STOPMSG);
        return systemValues;
    }

    /**
     * Find the original system values for con_name
     *
     * @param iConName         PDB or ROOT con_name
     * @param checkForErrors   Instance of checkError
     * @param isRoot           true for ROOT
     * @return List
     */
    protected List<String> findOriginalSystemValues(final String iConName,
                                          final CheckForErrors checkForErrors,
                                          final boolean isRoot) {
        logger.info(STARTMSG);

        // Get the old value first
        List<String> existingValues = getOriginalSystemValues(iConName);

        // if we have nothing, get it
        if (existingValues.isEmpty()) {
            List<String> newValues;

            // If this is root, this is handled for all
            if (isRoot) {
                setOriginalSystemValues();
                // Reget
                newValues = getOriginalSystemValues(iConName);
            } else {
                // Not root, we have to get
                newValues = originalValOfSystemCommands(iConName);
                // Save values
                saveToConName(iConName, ContextValues.before_upgrade_value_parameter, newValues);
            }

            // Stop
            logger.info(STOPMSG);
            return newValues;

        }

        // Stop
        logger.info(STOPMSG);
        // We have the existing values
        return existingValues;

    }

     /**
     * Reset the system commands param, so far the function named is specific to root
     *
     * @param database   {@link Database}
     */
    public void resetRootSystemCommands(final Database database) {
        // Init
        List<String> systemValues = new ArrayList<>();

        // Start
        logger.info(STARTMSG);

        // Get the old value first
        Optional<List<String>> sysValues =
                getFromConName("CDB$ROOT",
                        ContextValues.before_upgrade_value_parameter);

        if (sysValues.isPresent()) {
            systemValues = sysValues.get();
            resetSystemCommands("CDB$ROOT",
                    upgCfg.getDbName() + "-" + "CDB$ROOT",
                    UpgradeLevel.ZERO_ROOT,
                    database, systemValues);
        }

        // Stop
        logger.info(STOPMSG);
    }

    /**
     * Reset the system values that were temporarily changed
     * @param containerName  TARGET_CONTAINER name (null for DB)
     * @param dbNamDsp database name
     * @param upgradeLevel         {@link UpgradeLevel}
     * @param systemValues         list of system values
     * @param database             DB instance
     */
    public void resetSystemCommands(final String containerName,
                                    final String dbNamDsp,
                                    final UpgradeLevel upgradeLevel,
                                    final Database database,
                                    final List<String> systemValues) {
        // Starts as success so that a failed open is reported only through status.
        CheckForErrorsStatus cStatus = new CheckForErrorsStatus(0);

        // A null name means a non-CDB, which is opened with openDb. CDB$ROOT is matched without
        // regard to case.
        final boolean isPdb = (containerName != null ) &&
                !containerName.toUpperCase(Locale.ENGLISH).equals("CDB$ROOT");
        final boolean isDbClosed = !database.isDBOpened(containerName, false);
        int status = 0;

        logger.info(STARTMSG);

        if (isDbClosed) {
            boolean openMode = !upgCfg.isPatchingInNormalMode();

            if (isPdb) {
                // Open the PDB in Restricted Mode unless patching in normal mode
                status = dbUpgOpen.openPdb(database, containerName, openMode,
                        upgradeLevel);
            } else {
                // Open the DB in Restricted Mode unless we have
                // the property to do it differently
                status = dbUpgOpen.openDb(database, containerName, openMode);
            }
        }
        // Reset the system values saved before the upgrade
        if (status == 0) {
            cStatus =
                    dbUpgUtils.resetSystemCommands(containerName, executeSql,
                            checkForErrors,
                            systemValues, oraHome);

            // Close us
            try {
                if (isDbClosed) {
                    database.shutDownDatabase(containerName);
                }
            } catch (AutoUpgException ignore) {
                // Shutdown failure is ignored
            }
        }

        // Report failure to open or to reset
        if (status != 0 ||
            cStatus.getStatus() != 0) {
            logger.errorBoth("UPGRADE_RESET_SYSTEM_PARAMETER", dbNamDsp);
        }

        // Done processing
        logger.info(STOPMSG);
    }

}
