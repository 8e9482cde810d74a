/*
 * Opens, closes, restarts and inspects an Oracle database, its CDB root, PDB$SEED and individual
 * PDBs through one ExecuteSql bound to the source, target, target CDB, a stage-chosen or a
 * caller-supplied connection. Most operations follow one pattern: build SQL*Plus command text, run
 * it with doSqlCmds or quickSQL, log the returned buffer, and hand it to the inherited
 * checkForErrors, whose status 0 means success and is often returned as the method's int result.
 * Status lookups (getDbStatus, getDbOpenMode, getLoginMode, v$pdbs queries) feed the open and
 * close routines, which decide per container whether to close first and which open mode,
 * restriction and RAC instance clause to use. The Stage fixed at construction selects which
 * configured PDB names are valid and is written into error reasons. Force-abort of running
 * sessions, seed mode switching, an invalid-object snapshot table, local undo and a cached path
 * prefix are handled on the same connection.
 */
package oracle.upgrade.autoupgrade.utils.schema;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.pojos.DatabaseRole;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.commonx.utils.errors.CheckForErrorsStatus;
import oracle.commonx.utils.schema.CommonDatabase;
import oracle.commonx.utils.wallet.KeyStoreUtils;
import oracle.commonx.utils.wallet.WalletStatus;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dbupgrade.DatapatchRu;
import oracle.upgrade.autoupgrade.dbupgrade.DbUpgUtils;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgInterruptedException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1604;
import oracle.upgrade.autoupgrade.utils.pojos.DBLink;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.security.keystore.PasswordGroup;
import oracle.upgrade.autoupgrade.utils.security.keystore.SqlplusReplacement;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;
import oracle.upgrade.commons.helpers.AppUtils;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.DBLoginStatus;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.DBStatus;
import oracle.upgrade.commons.pojos.PDBOptions;
import oracle.upgrade.commons.pojos.PDBStateInfo;
import oracle.upgrade.commons.pojos.PdbConversionOption;
import oracle.upgrade.commons.pojos.PdbOpenMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Constructors are private, so instances come only from the static use* factories; each instance
 * keeps its ExecuteSql target and Stage for its whole life, and every query below runs on that one
 * connection.
 */
public class Database extends CommonDatabase<UpgradeConfig> {

    /**
     * Field initializers run after super(...) returns, so this holds the same UpgradeConfig the
     * constructor handed to the superclass as config.
     */
    private final UpgradeConfig upgCfg = config;
    /**
     * Drives getPdbNamesList(stage) when validating container names and choosing PDBs to open, the
     * App PDB clone checks, and the stage name written into error reasons by processAuException.
     */
    private final Stage stage;
    //Table created by Autoupgrade for storing Invalid based on Object Owner and ObjectType
    public static final String INVOBJ_TAB = "sys.registry$invobj_autoupgrade";

    /**
     * Connection, logger and config go to the superclass, which supplies executeSql, logger, lang,
     * oracleHome, dbName and checkForErrors used throughout; only the stage is stored here.
     */
    private Database(ExecuteSql executeSql, UpgLogger logger, UpgradeConfig upgCfg, Stage stage) {
        super(executeSql, logger, upgCfg);
        this.stage = stage;
    }


    /**
     * Builds a checker for this home and SID that skips the error codes listed in the config's
     * ignore list.
     */
    private CheckForErrors createCheckForErrors() {
        logger.debug("Creating instance of CheckForErrors");
        CheckForErrors checkForErrors = new CheckForErrors(oracleHome, upgCfg.getSID(),
                logger, upgCfg.getIgnoreErrorsAry());
        logger.debug("Database instance creation in progress");
        return checkForErrors;
    }

    /**
     * Create instance that selects source or target DB for the given stage
     **/
    static public Database useSmartDB(UpgLogger logger, UpgradeConfig upgCfg, Stage stage) {
        // The source/target choice is wrapped in a lambda calling smartExecUpgradeSelect for this
        // config and stage, so ExecuteSql evaluates it itself rather than receiving a fixed
        // target.
        return new Database(ExecuteSql.smartExec(logger, upgCfg, 
                            () -> oracle.upgrade.commons.helpers.UpgradeUtilities.smartExecUpgradeSelect(upgCfg, stage)), 
                            logger, 
                            upgCfg, 
                            stage);
    }

    /**
     * Create Source-DB based instance
     */
    public static Database useSource(UpgLogger logger, UpgradeConfig upgCfg, String stageName) {
        // The stage name is upper-cased before Stage.valueOf, so "preupgrade" maps to PREUPGRADE;
        // a name with no matching constant throws IllegalArgumentException and a null name throws
        // NullPointerException.
        return new Database(ExecuteSql.execFromSource(logger, upgCfg), logger, upgCfg, Stage.valueOf(stageName.toUpperCase()));
    }

    /**
     * Create Target-DB based instance
     */
    public static Database useTarget(UpgLogger logger, UpgradeConfig upgCfg, String stageName) {
        // Same stage-name rules as useSource, but every statement runs against the target
        // database.
        return new Database(ExecuteSql.execFromTarget(logger, upgCfg), logger, upgCfg, Stage.valueOf(stageName.toUpperCase()));
    }

    /**
     * Create Target-CDB based instance
     */
    public static Database useTargetCDB(UpgLogger logger, UpgradeConfig upgCfg, String stageName) {
        // Same stage-name rules as useSource, with statements sent to the target CDB connection.
        return new Database(ExecuteSql.execFromTargetCDB(logger, upgCfg), logger, upgCfg, Stage.valueOf(stageName.toUpperCase()));
    }

    /**
     * Create instance of administrator with a custom ExecuteSql
     */
    static public Database useCustomDB(UpgLogger logger, ExecuteSql sql, Stage stage) {
        // The config is read back from the given ExecuteSql and cast, so that ExecuteSql must
        // carry an UpgradeConfig or a ClassCastException is thrown.
        return new Database(sql, logger, (UpgradeConfig) sql.getConfig(), stage);
    }

    /**************************************************************************
     * Checks whether the database is opened in upgrade mode
     *
     * @return the boolean
     *************************************************************************/
    public boolean isDBOpenedUpgrade(boolean isErrorCheck) {

        logger.info(lang.entxt("START"));

        // A null container and the upgrade flag set mean only the OPEN_MIGRATE status of the
        // instance counts as open.
        var isDbOpen = isDBOpen(null, isErrorCheck, true);
        logger.info(lang.entxt("STOP"));
        return isDbOpen;
    }


    /**************************************************************************
     * Checks whether the database is opened in upgrade mode or normal open mode
     *
     * @return the boolean
     *************************************************************************/
    public boolean isDBOpened(boolean isErrorCheck) {
        logger.info(lang.entxt("START"));
        // Upgrade mode is tried first, then plain OPEN; each attempt runs the v$instance query
        // again, so a closed database costs two round trips and returns false.
        var isOpened = isDBOpen(null, isErrorCheck, true);
        if (!isOpened) {
            isOpened = isDBOpen(null, isErrorCheck, false);
        }
        logger.info(lang.entxt("STOP"));
        return isOpened;
    }

    /**************************************************************************
     * Checks whether the container is opened in upgrade mode or normal open mode
     *
     * @return the boolean
     *************************************************************************/
    public boolean isDBOpened(String containerName, boolean isErrorCheck) {
        logger.info(lang.entxt("START"));
        var isOpened = isDBOpen(containerName, isErrorCheck, true);
        if (!isOpened) {
            isOpened = isDBOpen(containerName, isErrorCheck, false);
        }
        logger.info(lang.entxt("STOP"));
        return isOpened;
    }

    /**************************************************************************
     * relies on isDBOpen
     *
     * @return the boolean
     *************************************************************************/
    public boolean isDBOpened(final String containerName, final boolean isErrorCheck, final boolean openDbMode) {
        logger.info(lang.entxt("START"));
        // openDbMode true accepts only OPEN_MIGRATE, false accepts only OPEN; no fallback between
        // them as in the two-argument overload.
        var isOpened = isDBOpen(containerName, isErrorCheck, openDbMode);
        logger.info(lang.entxt("STOP"));
        return isOpened;
    }


    /**************************************************************************
     * isDBOpenedUpgrade or isDBOpen
     *
     *
     * check if the database is opened or by default in upgrade mode
     *
     * @param isErrorCheck - check if there are errors
     * @param isDBOpenedForUpgrade - check if the database is opened in upgrade mode
     *
     * @return true - if the db is opened in upgrade mode (isDBOpenedForUpgrade)
     *         or in normal open mode (otherwise)
     *************************************************************************/
    private boolean isDBOpen(final String containerName, final boolean isErrorCheck, final boolean isDBOpenedForUpgrade) {

        // Starts at status 0 so that when isErrorCheck is false the buffer is compared without any
        // error scan.
        CheckForErrorsStatus status = new CheckForErrorsStatus(0);
        var isOpened = false;
        final String msgeng;
        final String msgloc;

        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("BEGIN") + lang.entxt("DBOPEN"));

        List<String> sqlCommands = new ArrayList<String>();
        // The instance status column is compared below against the column values of DBStatus.OPEN
        // or DBStatus.OPEN_MIGRATE.
        sqlCommands.add("select status from sys.v$instance;");


        logger.info(lang.entxt("BEGIN") + lang.entxt("DBOPEN_VALIDATE"));

        var sqlRetBuffer = executeSql.doSqlCmds(sqlCommands, containerName, null, TRUE);

        logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);

        if (isErrorCheck) {
            status = checkForErrors.checkBuf(containerName, sqlRetBuffer);
        }

        logger.info(lang.entxt("END") + lang.entxt("DBOPEN_VALIDATE"));

        if (status.getStatus() == 0) {
            if (sqlRetBuffer != null) {
                // Newlines are stripped so a single-row result equals the DBStatus column value
                // exactly; any other text in the buffer, such as an error message left unchecked,
                // makes both comparisons fail and the result false.
                sqlRetBuffer = sqlRetBuffer.replaceAll(Constants.NEW_LINE, "");
                // Exactly one of the two branches applies, chosen by the flag, so OPEN never
                // satisfies an upgrade-mode check and OPEN_MIGRATE never satisfies a normal check.
                if (!isDBOpenedForUpgrade) {
                    if (sqlRetBuffer.equals(DBStatus.OPEN.getColumnVal())) {

                        isOpened = true;
                    }
                }

                if (isDBOpenedForUpgrade) {

                    if (sqlRetBuffer.equals(DBStatus.OPEN_MIGRATE.getColumnVal())) {
                        isOpened = true;
                    }
                }
            }
        }

        if (isOpened) {
            msgeng = lang.entxt("DBOPEN_OKAY");
            msgloc = lang.txt("DBOPEN_OKAY");
        }
        else {
            msgeng = lang.entxt("DBOPEN_ERROR");
            msgloc = lang.txt("DBOPEN_ERROR");
        }

        // The localized text is logged alongside the English one only when an error check was
        // requested.
        if (isErrorCheck) {
            logger.info(msgeng, msgloc);
        }
        else {
            logger.info(msgeng);
        }

        logger.info(lang.entxt("END") + lang.entxt("DBOPEN"));

        logger.info(lang.entxt("STOP"));

        return isOpened;
    }

    /****************************************************************************************
     * Returns true if the Database is open
     * 
     * select 'open' from sys.dual;
     *  --> open  <- true
     * 
     * @return 
     ****************************************************************************************/
    public boolean isDBOpen() {
        logger.info(lang.entxt("START"));
        // True only when the query returns exactly the literal "open"; a null result or any other
        // output, such as error text from simpleQueryNoError, gives false.
        String result = executeSql.simpleQueryNoError("select 'open' from sys.dual;");
        logger.info(lang.entxt("STOP"));
        return result != null && result.equals("open");
    }


    /**************************************************************************
     *  alter pluggable database <name> open upgrade;
     *
     * @param containerName the container name
     * @return 0 = ok
     *************************************************************************/
    @Override
    public int dbOpenPdbForUpgrade(String containerName) {
        // Upgrade-mode path of dbOpenPdb: the PDB is closed on all instances and reopened with
        // open upgrade; returns the checker status.
        return dbOpenPdb(containerName, true);
    }

    /**************************************************************************
     * alter pluggable database <name> open restricted;
     *
     * @param containerName the container name
     * @return 0 = ok
     *************************************************************************/
    public int dbOpenPdbNormalRestricted(final String containerName) {
        logger.info(lang.entxt("START"));
        // Restricted path of dbOpenPdb: close on all instances, then open read write restricted; 0
        // means the buffer had no errors.
        final int dbOpenPdb = dbOpenPdb(containerName, false);
        logger.info(lang.entxt("STOP"));
        return dbOpenPdb;
    }

    public int dbOpenPdbInAnyMode(final String pdbName, final PDBStateInfo pdbStateInfo) {
        // Unpacks a captured state so a PDB can be returned to the status, open mode and login
        // state it had earlier.
        return dbOpenPdbInAnyMode(pdbName, pdbStateInfo.getDbStatus(), pdbStateInfo.getOpenMode(), pdbStateInfo.getLoginStatus());
    }


    /**
     * Reopens a PDB into the state described by the three values. Unsupported combinations, such
     * as OPEN_MIGRATE with READ_ONLY, return 1 before any SQL runs. Otherwise the PDB is closed
     * first and then reopened. Example: OPEN, READ_WRITE, RESTRICTED sets restrictedMode, so after
     * closePDB the PDB goes through dbOpenPdbNormalRestricted, which closes again and opens read
     * write restricted, returning the checker status.
     */
    public int dbOpenPdbInAnyMode(final String pdbName, final DBStatus dbStatus, final DBOpenMode openMode, final DBLoginStatus loginStatus) {
        logger.info(lang.entxt("START"));
        int status;

        boolean normalMode = dbStatus == DBStatus.OPEN && openMode == DBOpenMode.READ_WRITE && loginStatus == DBLoginStatus.ALLOWED;
        boolean restrictedMode = dbStatus == DBStatus.OPEN && openMode == DBOpenMode.READ_WRITE && loginStatus == DBLoginStatus.RESTRICTED;
        boolean upgradeMode = dbStatus == DBStatus.OPEN_MIGRATE && openMode == DBOpenMode.READ_WRITE && loginStatus == DBLoginStatus.RESTRICTED;
        boolean readOnlyMode = dbStatus == DBStatus.OPEN && openMode == DBOpenMode.READ_ONLY && loginStatus == DBLoginStatus.ALLOWED;
        boolean readOnlyRestrictedMode = dbStatus == DBStatus.OPEN && openMode == DBOpenMode.READ_ONLY && loginStatus == DBLoginStatus.RESTRICTED;
        // Either a CLOSED status or a CLOSED open mode counts as closed, whatever the login
        // status; that case only closes the PDB and reports 0.
        boolean closed = dbStatus == DBStatus.CLOSED || openMode == DBOpenMode.CLOSED;

        if (!(normalMode || restrictedMode || upgradeMode || readOnlyMode || readOnlyRestrictedMode || closed)) {
            return 1;
        }

        // closePDB logs failures and returns nothing, so a failed close does not stop the reopen
        // that follows.
        closePDB(pdbName);

        if (normalMode || readOnlyMode || readOnlyRestrictedMode) {
            // dbOpenPDB reports problems only through the log, so these three modes always return
            // 0 even when the open did not succeed.
            dbOpenPDB(openMode, loginStatus, pdbName);
            status = 0;
        }
        else if (restrictedMode) {
            status = dbOpenPdbNormalRestricted(pdbName);
        }
        else if (upgradeMode) {
            status = dbOpenPdbForUpgrade(pdbName);
        }
        else if (closed) {
            status = 0;
        }
        else {
            status = 1;
        }

        logger.info(lang.entxt("STOP"));
        return status;
    }


    /**
     * Open PDB with open mode. For now, it will just open it, it does not accept more options. 
     * Use dbOpenPDB(DBOpenMode, DBLoginStatus, String) if you need to choose also the restricted mode see
     * {@linkplain oracle.upgrade.autoupgrade.utils.schema.Database#dbOpenPDB(DBOpenMode, DBLoginStatus, String)}
     */
    @Override
    public void dbOpenPDB(final DBOpenMode openMode, final String conName) {
        // Defaults the login status to ALLOWED, so the PDB is opened without the restricted
        // clause.
        this.dbOpenPDB(openMode, DBLoginStatus.ALLOWED, conName);
    }
    /**
     * Open PDB with open mode.
     * Db status will be automatically closed.
     *
     * @param openMode open mode for PDB
     * @param loginStatus login status, if restricted or not
     * @param conName container name
     */
    @Override
    public void dbOpenPDB(final DBOpenMode openMode, final DBLoginStatus loginStatus, final String conName) {
        logger.info(lang.entxt("START"));
        // A restricted open appends " restricted" after the lower-cased open mode text; any other
        // login status leaves the clause out.
        final var restricted = loginStatus == DBLoginStatus.RESTRICTED ? " restricted" : "";
        final String closeDML;
        final String openDML;
        // App PDB clones and PDB$SEED are altered with _oracle_script
        if (AppUtils.pdbIsAppPDBClone(conName, upgCfg, stage) || conName.equals("PDB$SEED")) {
            // Both statements are joined into one script so the _oracle_script session setting is
            // in force when the close runs on the same session.
            closeDML = String.join(Constants.NEW_LINE,
                    "alter session set \"_oracle_script\" = true;",
                    "alter pluggable database \"" + conName + "\" close immediate instances=all;");

            openDML = String.join(Constants.NEW_LINE,
                    "alter session set \"_oracle_script\" = true;",
                    "alter pluggable database \"" + conName + "\" open " + openMode.getColumnVal().toLowerCase() + restricted + " instances=all;");
        }else {
            closeDML = "alter pluggable database \"" + conName + "\" close immediate instances=all;";
            openDML = "alter pluggable database \"" + conName + "\" open " + openMode.getColumnVal().toLowerCase() + restricted + " instances=all;";
        }

        try {
            // The close is sent only when the PDB is neither CLOSED nor MOUNTED; a name outside
            // the configured containers makes getDbStatus throw, which the catch below logs and
            // the open is still attempted.
            var status = getDbStatus(conName);
            if (status != DBStatus.CLOSED && status != DBStatus.MOUNTED) {
                executeSql.quickSQL("CDB$ROOT", closeDML);
            }
        } catch (AutoUpgException | SQLException e) {
            // ORA-65020 (already closed) is not logged
            if (e.getMessage() == null || !e.getMessage().contains("ORA-65020")) {
                logger.info(e.getMessage(), e);
            }
        }

        try {
            // Only the open mode is compared, not the login status; the open statement is skipped
            // when the current open mode already equals the requested one.
            final var currentOpenMode = getDbOpenMode(conName);
            if (currentOpenMode != openMode) {
                executeSql.quickSQL("CDB$ROOT", openDML);
            }
        } catch (AutoUpgException | SQLException e) {
            // Three cases are logged at info instead of error: ORA-65019 anywhere in the message;
            // the "PDB altered with errors" warning when the job context has skip_tde_key_import
            // recorded for this PDB; and that warning while patching in normal mode.
            // AutoUpgException and SQLException never propagate from here.
            final var ora65019 = e.getMessage() != null && e.getMessage().contains("ORA-65019");
            final var isWarning = e.getMessage() != null && e.getMessage().contains("Warning: PDB altered with errors");
            boolean ignorePdbOpenError = false;

            // The job lookup returns an Optional; without a job the TDE-skip exemption cannot
            // apply.
            var job = oracle.upgrade.commons.helpers.UpgradeUtilities.getJobFromUpgradeConfig(upgCfg);
            if(job.isPresent() && isWarning){
                ignorePdbOpenError = job.get().getFromDB(conName,ContextValues.skip_tde_key_import).isPresent();
            }

            var ignorePdbOpenErrorForPatching =  isWarning && upgCfg.isPatchingInNormalMode();
            if(ora65019 || ignorePdbOpenError || ignorePdbOpenErrorForPatching){
                logger.info(e.getMessage());
            }else{
                logger.error(e.getMessage(), e);
            }
        }
        logger.info(lang.entxt("STOP"));
    }
    
    /**************************************************************************
     * Closes the given PDB and opens it again, either in upgrade mode
     * (alter pluggable database <name> open upgrade;) or in restricted
     * read write mode (alter pluggable database <name> open read write restricted;).
     *
     * @param containerName the container name
     * @param isUpgradeMode true to open in upgrade mode
     * @return 0 = ok
     *************************************************************************/
    private int dbOpenPdb(String containerName, boolean isUpgradeMode) {

        // Runs four entries in one SQL*Plus call: the session start script from the home's
        // rdbms/admin directory, a PL/SQL block closing the PDB on all instances, the open
        // statement, and the session end script. Returns the checker status, 0 on success.
        CheckForErrorsStatus retStat = new CheckForErrorsStatus(0);
        List<String> sqlCommands = null;

        var sqlRetBuffer = (String) null;
        // Scripts are referenced from oracleHome, the home this connection runs from.
        var targetHome = oracleHome + Constants.FILE_SEP + "rdbms" + Constants.FILE_SEP + "admin";

        var sqlStartSess = "@@" + targetHome + Constants.FILE_SEP + "sqlsessstart.sql";
        // The close is wrapped in PL/SQL so error -65020, the already-closed case, is swallowed
        // and any other error is re-raised; the trailing "/" line makes SQL*Plus execute the
        // block.
        var stopPdb
                = "begin execute immediate 'alter pluggable database \""
                +  containerName + "\" close immediate instances=all"
                + "'"
                + ";exception when others then if sqlcode = -65020 then null;else raise; end if; end;\n/\n";

        var openUpgrade = " open upgrade;";
        var openRestricted = " open read write restricted;";
        var startPdb = "alter pluggable database \"" + containerName + "\"";
        var sqlEndSess = "@@" + targetHome + Constants.FILE_SEP + "sqlsessend .sql";

        logger.info(lang.entxt("START"));

        // Example: container "PDB1" in upgrade mode gives alter pluggable database "PDB1" open
        // upgrade; while restricted mode gives alter pluggable database "PDB1" open read write
        // restricted;.
        if (isUpgradeMode) {
            startPdb += openUpgrade;
        }
        else {
            startPdb += openRestricted;
        }

        sqlCommands = new ArrayList<String>();
        sqlCommands.add(sqlStartSess);
        sqlCommands.add(stopPdb);
        sqlCommands.add(startPdb);
        sqlCommands.add(sqlEndSess);

        logger.info(lang.entxt("BEGIN") + lang.entxt("DBOPEN_UPGRADE_PDBS", containerName, startPdb));

        sqlRetBuffer = executeSql.doSqlCmds(sqlCommands, null, null, TRUE,FALSE);

        logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);

        retStat = checkForErrors.checkBuf(containerName, sqlRetBuffer);

        logger.info(lang.entxt("END") + lang.entxt("DBOPEN_UPGRADE_PDBS", containerName, startPdb));

        // Success and failure return the same status value; failure only adds the error log with
        // the buffer.
        if (retStat.getStatus() != 0) {

            logger.error(lang.entxt("DBOPEN_FAILED", containerName, sqlRetBuffer), lang.txt("DBOPEN_FAILED", containerName, sqlRetBuffer));
            return retStat.getStatus();
        }

        logger.info(lang.entxt("STOP"));
        return retStat.getStatus();
    }

    public void closePDB(final String conName) {
        // Unlike dbOpenPDB, the _oracle_script setting is always sent before the close, for every
        // PDB.
        final String closeDML = String.join(Constants.NEW_LINE,
                "alter session set \"_oracle_script\" = true;",
                "alter pluggable database \"" + conName + "\" close immediate instances=all;");

        // Only SQLException is caught; a message containing ORA-65020 (already closed) is silent,
        // any other is logged as an error and the method still returns normally.
        try {
            executeSql.quickSQL("CDB$ROOT", closeDML);
        } catch (SQLException e) {
            // ORA-65020 (already closed) is not logged
            if (e.getMessage() == null || !e.getMessage().contains("ORA-65020")) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    /**************************************************************************
     * open database for upgrade mode
     *
     * @param pFile the p file
     * @return 0 = ok
     *************************************************************************/
    public int dbOpenForUpgrade(String pFile) {

        logger.info(lang.entxt("START"));

        // Restarts the whole instance from the pfile in upgrade mode and then, for a CDB, opens
        // the configured PDBs in upgrade mode.
        var dbOpen = dbOpen(pFile, true, true);
        logger.info(lang.entxt("STOP"));
        return dbOpen;
    }

    /**************************************************************************
     * open database in restricted mode
     *
     * @param pFile the p file
     * @return 0 = ok
     *************************************************************************/
    public int dbOpenRestricted(String pFile) {
        logger.info(lang.entxt("START"));

        // Restarts with startup restrict and, for a CDB, opens the configured PDBs read write
        // restricted.
        var dbOpen = dbOpen(pFile, false, true);
        logger.info(lang.entxt("STOP"));
        return dbOpen;
    }

    public int dbOpenForUpgradeRootOnly(String pFile) {
        logger.info(lang.entxt("START"));

        // Upgrade-mode restart of the instance only; PDBs are left as the startup leaves them.
        var dbOpen = dbOpen(pFile, true, false);
        logger.info(lang.entxt("STOP"));
        return dbOpen;
    }

    /**
     * Don't open pdbs
     * @param pFile
     */
    public int dbOpenRestrictedRootOnly(String pFile) {
        logger.info(lang.entxt("START"));

        // Restricted restart of the instance only, with no PDB open commands.
        var dbOpen = dbOpen(pFile, false, false);
        logger.info(lang.entxt("STOP"));
        return dbOpen;
    }
    
    /**************************************************************************
     * open database (call the open method with two options upgrade or restricted
     * mode)
     *
     * @param pFile the p file
     * @param isUpgradeMode the is upgrade mode
     * @return 0 = ok
     *************************************************************************/
    private int dbOpen(String pFile, final boolean isUpgradeMode, final boolean isPdbsOpened) {
        // A missing pfile returns 1 before anything is shut down. Otherwise the instance is shut
        // down immediately, its output logged but not checked, so an already-down instance does
        // not stop the startup. Example: pFile /u01/init.ora in upgrade mode sends startup upgrade
        // pfile='/u01/init.ora';. A startup error returns the checker status; for a CDB with
        // isPdbsOpened the PDB-open status is returned when non-zero.
        CheckForErrorsStatus retStat = new CheckForErrorsStatus(0);
        List<String> openCommands = null;
        logger.info(lang.entxt("START"));

        var file = new File(pFile);

        if (!file.exists()) {
            // A synthetic ORA-01078 line naming the path is handed to the checker before returning
            // 1.
            retStat = checkForErrors.checkBuf("ORA-01078:" + pFile);
            logger.error(lang.entxt("PFILE", pFile), lang.txt("PFILE", pFile));
            return 1;
        }
        String shutdownCmd = "shutdown immediate;";
        List<String> shutdownCommands = Collections.singletonList(shutdownCmd);
        String shutdownBuffer = executeSql.doSqlCmds(shutdownCommands, null, null, TRUE);
        logger.info(lang.entxt("SQLPLUS_BUF") + shutdownBuffer);

        var startUpgrade = "startup upgrade";
        var startRestricted = "startup restrict";
        var withPFile = "pfile='" + pFile + "';";


        if (isUpgradeMode) {
            openCommands = Collections.singletonList(startUpgrade + " " + withPFile);
        }
        else {
            openCommands = Collections.singletonList(startRestricted + " " + withPFile);
        }

        logger.info(lang.entxt("BEGIN") + lang.entxt("DBOPEN_UPGRADE", openCommands));

        var openBuffer = executeSql.doSqlCmds(openCommands, null, null, TRUE);

        logger.info(lang.entxt("SQLPLUS_BUF") + openBuffer);

        retStat = checkForErrors.checkBuf(openBuffer);

        logger.info(lang.entxt("END") + lang.entxt("DBOPEN_UPGRADE", openCommands));

        if (retStat.getStatus() != 0) {

            logger.error(lang.entxt("DBOPEN_FAILED", dbName, openBuffer), lang.txt("DBOPEN_FAILED", dbName, openBuffer));
            return retStat.getStatus();
        }

        if (upgCfg.isCdb() && isPdbsOpened) {
            // Upgrade mode maps to OPEN_MIGRATE, giving "open upgrade" in openAllPdbs; restricted
            // mode maps to OPEN with RESTRICTED, giving "open read write restricted".
            int ret = openAllPDBsInUC(isUpgradeMode ? DBStatus.OPEN_MIGRATE : DBStatus.OPEN, DBLoginStatus.RESTRICTED);
            if (ret != 0) {
                return ret;
            }
        }
        logger.info(lang.entxt("STOP"));
        return retStat.getStatus();
  
    }
    /**
     * Open new DB configuration. This will parse status and open mode, and {do a shutdown} then {startup mount}
     * @param status DBStatus
     * @param openMode MOUNTED, READ_ONLY, READ_WRITE
     * @param uc  current upgradeConfig
     */
    @Override
    public void openDB(final DBStatus status, final DBOpenMode openMode, final UpgradeConfig uc) {
        // Builds one script starting with SHUTDOWN IMMEDIATE. OPEN_MIGRATE adds STARTUP UPGRADE;
        // MOUNTED adds STARTUP MOUNT; OPEN adds STARTUP MOUNT plus ALTER DATABASE OPEN READ WRITE
        // or READ ONLY, or a blank line for MOUNTED. Any other status only shuts down. The script
        // runs in CDB$ROOT for a CDB or the SID otherwise, and a SQLException is only logged at
        // info.
        logger.info(lang.entxt("START"));
        var sb = new StringBuilder();
        sb.append("SHUTDOWN IMMEDIATE").append(Constants.NEW_LINE);
        if (status == DBStatus.OPEN_MIGRATE) {
            sb.append("STARTUP UPGRADE").append(Constants.NEW_LINE);
        } else if (status == DBStatus.MOUNTED) {
            sb.append("STARTUP MOUNT").append(Constants.NEW_LINE);
        } else if (status == DBStatus.OPEN) {
            sb.append("STARTUP MOUNT").append(Constants.NEW_LINE);
            switch (openMode) {
                case MOUNTED:
                    sb.append(" ").append(Constants.NEW_LINE);
                    break;
                case READ_WRITE:
                    sb.append("ALTER DATABASE OPEN READ WRITE;").append(Constants.NEW_LINE);
                    break;
                case READ_ONLY:
                    sb.append("ALTER DATABASE OPEN READ ONLY;").append(Constants.NEW_LINE);
                    break;
            }
        }
        try {
            logger.info(lang.entxt("DB_1", status.name()));
            String conn = uc.isCdb() ? "CDB$ROOT" : uc.getSID();
            executeSql.quickSQL(conn, sb.toString());
        } catch (SQLException e) {
            logger.info(e.getMessage());
        }
        logger.info(lang.entxt("STOP"));
    }

    /**
     ************************************************************************** open
     * database normal mode
     *
     * @param pFile the p file
     * @return 0 = ok
     *************************************************************************/
    public int dbOpenNormal(String pFile) {
        // Opens from whatever state getDbStatus reports: CLOSED runs startup with the pfile,
        // MOUNTED runs alter database open, and any other status runs nothing. A missing pfile
        // returns 1 first. For a CDB the configured PDBs are then opened unrestricted and their
        // non-zero status is returned; otherwise 0.
        logger.info(lang.entxt("START"));
        var file = new File(pFile);

        if (!file.exists()) {
            @SuppressWarnings("unused")
            CheckForErrorsStatus retStat = checkForErrors.checkBuf("ORA-01078:" + pFile);
            logger.errorBoth("PFILE", pFile);
            return 1;
        }

        // The no-argument getDbStatus maps a container validation failure to CLOSED, which here
        // leads to a pfile startup.
        final var dbStatus = getDbStatus();
        final String startUpCmd;

        switch (dbStatus) {
            case CLOSED: {
                startUpCmd = String.format("startup pfile='%s';", pFile);
                break;
            }
            case MOUNTED: {
                startUpCmd = "alter database open;";
                break;
            }
            default:
                startUpCmd = null;
        }

        if (startUpCmd != null) {
            logger.info(lang.entxt("BEGIN") + lang.entxt("DBOPEN_NORMAL", startUpCmd));
            final var openBuffer = executeSql.doSqlCmds(Collections.singletonList(startUpCmd), null, null, TRUE);
            logger.info(lang.entxt("SQLPLUS_BUF") + openBuffer);

            final var retStat = checkForErrors.checkBuf(openBuffer);
            logger.info(lang.entxt("END") + lang.entxt("DBOPEN_NORMAL", startUpCmd));

            if (retStat.getStatus() != 0) {
                logger.errorBoth("DBOPEN_FAILED", dbName, openBuffer);
                return retStat.getStatus();
            }
        }

        if(upgCfg.isCdb()){
            int ret = openAllPDBsInUC(DBStatus.OPEN, DBLoginStatus.ALLOWED);
            if(ret != 0){
                return ret;
            }
        }
        
        logger.info(lang.entxt("STOP"));
        return 0;
    }

    public int openAllPDBsInUC(final DBStatus dbStatus,final DBLoginStatus dbLoginStatus ){
        // openAllPdbs returns null when it ran nothing (non-CDB or the clusterware stages it
        // skips); whatever it returns is scanned by the checker and that status is returned.
        String pdbOpenBuffer = openAllPdbs(dbStatus,dbLoginStatus);
        CheckForErrorsStatus retStat  = checkForErrors.checkBuf(pdbOpenBuffer);

        if(retStat.getStatus() != 0){
            logger.error(lang.entxt("DBOPEN_FAILED", dbName, pdbOpenBuffer), 
                        lang.txt("DBOPEN_FAILED", dbName, pdbOpenBuffer));
        }
        return retStat.getStatus();
    }

    /**
     * Open the given PDB, or all PDBs, on all RAC instances
     */
    public int openRACPDBs(final String pdbName, final boolean allPdbs) {

        // With allPdbs true the given name is ignored and the all form is used; both forms open on
        // every RAC instance with a plain open.
        final List<String> openPdbSQL;
        if (allPdbs) {
            openPdbSQL = Collections.singletonList("alter pluggable database all open instances=all;");
        } else {
            openPdbSQL = Collections.singletonList("alter pluggable database " + pdbName + " open instances=all;");
        }

        logger.info(lang.entxt("BEGIN") + lang.entxt("DBOPEN_NORMAL_PDBS", openPdbSQL));
        final String pdbOpenBuffer = executeSql.doSqlCmds(openPdbSQL, null, null, TRUE);
        logger.info(lang.entxt("SQLPLUS_BUF") + pdbOpenBuffer);
        logger.info(lang.entxt("END"));

        final var retStat = checkForErrors.checkBuf(pdbOpenBuffer);
        if (retStat.getStatus() != 0) {
            logger.error(lang.entxt("DBOPEN_FAILED", dbName, pdbOpenBuffer), lang.txt("DBOPEN_FAILED", dbName, pdbOpenBuffer));
        }
        return retStat.getStatus();
    }

    public DBLoginStatus getLoginMode(final String conName) {
        logger.info(lang.entxt("START"));

        // Trimmed and upper-cased in SQL so DBLoginStatus.getLoginStatus receives a normalized
        // value; simpleQueryNoError means a failed query does not throw.
        String query = "select UPPER(TRIM(logins)) from v$instance;";

        String loginsStr = executeSql.simpleQueryNoError(conName, query);
        logger.info(lang.entxt("CONTAINER_NAME") + "[" + conName + "][" + loginsStr + "]");
        logger.info(lang.entxt("STOP"));
        return DBLoginStatus.getLoginStatus(loginsStr);
    }

    private String openAllPdbs(final DBStatus dbStatus,final DBLoginStatus loginStatus){
        // True only for a clusterware resource in the SYSUPDATES or GRPRESTORE stage, and in that
        // case no PDB command runs and null is returned; a non-CDB also returns null.
        boolean canWeOpenAllPdbs = upgCfg.getRACInfo().isClusterwareResource() &&
                (this.stage == Stage.SYSUPDATES || this.stage == Stage.GRPRESTORE);

        // PDBs are not opened here for clusterware resources in the SYSUPDATES and GRPRESTORE stages
        if (upgCfg.isCdb() && !canWeOpenAllPdbs) {
            String openMode;
            // OPEN_MIGRATE wins over the login status; otherwise RESTRICTED gives read write
            // restricted, and anything else a plain open.
            if (dbStatus == DBStatus.OPEN_MIGRATE)
                openMode = "open upgrade";
            else if (loginStatus == DBLoginStatus.RESTRICTED)
                openMode = "open read write restricted";
            else
                openMode = "open";

            /*
             * There are two possible scenarios.
             * 1. All pdbs found in the database are configured and all of them are closed. In that
             * case, we open them with 'alter pluggable all ...'.
             * 2. Otherwise every configured pdb is opened on its own; the ones already open
             * are closed first.
             */

            List<String> pdbs = upgCfg.getPdbNamesList(stage);
            Map<String, PdbOpenMode> pdbStatusMap;
            try {
                // If v$pdbs cannot be read, the map is empty: no PDB is treated as already open,
                // and the bulk form is chosen only when the configured list is also empty.
                pdbStatusMap = getPdbStatusFromCDB();
            } catch (SQLException e) {
                pdbStatusMap = Collections.emptyMap();
            }

            // Already open means any non-seed PDB whose mode is not MOUNTED; these are closed
            // before being reopened in the per-PDB form.
            final List<String> alreadyOpenPdbs = pdbStatusMap
                    .entrySet()
                    .stream()
                    .filter(e1 -> !e1.getKey().equals("PDB$SEED"))
                    .filter(e1 -> e1.getValue() != PdbOpenMode.MOUNTED)
                    .map(Map.Entry::getKey)
                    .collect(Collectors.toList());

            logger.info(alreadyOpenPdbs.toString());

            final List<String> openPdbSQL;
            // The list sizes are compared directly and v$pdbs includes PDB$SEED. Example:
            // configured [PDB1, PDB2] against rows PDB$SEED, PDB1 mounted, PDB2 read write gives 2
            // versus 3, so the per-PDB form runs: PDB2 gets a close immediate then an open, PDB1
            // only an open.
            if (pdbs.size() == pdbStatusMap.size() && alreadyOpenPdbs.size() == 0) {
                openPdbSQL = Collections.singletonList("alter pluggable database all " + openMode + getAllInstances() + ";");
            } else {
                openPdbSQL = new ArrayList<>();
                pdbs.stream()
                        .filter(pdb -> !pdb.equals("PDB$SEED"))
                        .forEach(pdb -> {
                            if(alreadyOpenPdbs.contains(pdb)) {
                                openPdbSQL.add(String.format("alter pluggable database \"%s\" %s %s;", pdb, "close immediate", getAllInstances()));
                            }
                            // Each per-PDB open adds services=all, and the instances clause from
                            // getAllInstances, which may be empty.
                            openPdbSQL.add(String.format("alter pluggable database \"%s\" %s %s %s;",
                                    pdb, openMode, getAllInstances(), "services=all"));
                        });

            }

            final String openPdbStr = String.join(Constants.NEW_LINE, openPdbSQL);

            logger.info(lang.entxt("BEGIN") + lang.entxt("DBOPEN_NORMAL_PDBS", openPdbStr));
            final String pdbOpenBuffer = executeSql.doSqlCmds(openPdbSQL, null, null, TRUE);
            logger.info(lang.entxt("SQLPLUS_BUF") + pdbOpenBuffer);
            logger.info(lang.entxt("END"));
            return pdbOpenBuffer;            
        }
        return null;
    }

    public Map<String, PdbOpenMode> getPdbStatusFromCDB() throws SQLException {
        // Each row comes back as name#open_mode so one column can be split into the PDB name and
        // its PdbOpenMode.
        String query = "select name || '#' || open_mode from v$pdbs;";
        try {
            Map<String, PdbOpenMode> pdbMap = new HashMap<>();

            // A repeated name overwrites the earlier entry; a SQLException is logged and rethrown
            // to the caller.
            executeSql.quickSQL(null, query, false)
                    .forEach(row -> {
                        String[] columns = row.split("#");
                        String pdbName = columns[0];
                        PdbOpenMode pdbMode = PdbOpenMode.getOpenMode(columns[1]);
                        pdbMap.put(pdbName, pdbMode); 
                    });

            logger.info(pdbMap.toString());
            return pdbMap;
        } catch (SQLException e) {
            logger.error(lang.entxt("SQLEXCEPTION"), e);
            throw e;
        } 
    }

    /**
     * Does target PDB exist?
     *
     * @return true, if successful
     */
    public boolean hasPdb(final String container) throws SQLException {
        // The name is matched exactly as given, so case must match v$pdbs.
        final String query = String.format("select count(*) from v$pdbs where name='%s';", container);

        final String out;
        try {
            out = executeSql.simpleQuery(query);
        } catch (SQLException e) {
            logger.error(lang.entxt("SQLEXCEPTION"), e);
            throw e;
        }

        // Exactly one row means the PDB exists; output that is not an integer, including null,
        // throws NumberFormatException.
        final int pdbCount = Integer.parseInt(out);
        final boolean pdbExists = pdbCount == 1;
        logger.info(lang.entxt("PDB_EXISTS", container, upgCfg.getSID(), pdbExists));
        return pdbExists;
    }

    /**
     ************************************************************************** startup
     * mount mode
     *
     * @param pFile the p file
     * @return 0 = ok
     *************************************************************************/
    public int dbStartupMount(String pFile) {
        // Starts the instance to MOUNT from the pfile; a missing pfile returns 1 without running
        // anything.
        logger.info(lang.entxt("START"));
        var file = new File(pFile);

        if (!file.exists()) {
            @SuppressWarnings("unused") var retStat = checkForErrors.checkBuf("ORA-01078:" + pFile);
            logger.errorBoth("PFILE", pFile);
            return 1;
        }

        final var startUpCmd = String.format("startup mount pfile='%s';", pFile);
        final var sqlCommands = Collections.singletonList(startUpCmd);

        logger.info(lang.entxt("STARTING_DB_MOUNT", startUpCmd));
        final String sqlRetBuffer = executeSql.doSqlCmds(sqlCommands, null, null, TRUE);
        logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);
        final var retStat = checkForErrors.checkBuf(sqlRetBuffer);
        logger.info(lang.entxt("FINISHED_DB_MOUNT", startUpCmd));

        // Only a checker status of exactly 1 is reported as failure; every other value falls
        // through and returns 0.
        if (retStat.getStatus() == 1) {
            logger.errorBoth("DBOPEN_FAILED", dbName, sqlRetBuffer);
            return retStat.getStatus();
        }

        logger.info(lang.entxt("STOP"));
        return 0;

    }

    public String getAppRootFromAppPdb(String containerName) {

        // The inner select finds the application root's container id for the named container, and
        // the outer select returns that container's name.
        var query = "select name from SYS.V$CONTAINERS "
                + "WHERE CON_ID = "
                + "(select APPLICATION_ROOT_CON_ID FROM SYS.V$CONTAINERS "
                + " where name = '" + containerName + "');";
        var value = "";
        CheckForErrorsStatus status = null;

        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("BEGIN") + query);

        var sqlCommands = new ArrayList<String>();
        sqlCommands.add(query);

        // Runs in CDB$ROOT; the raw buffer is returned as is, or null when the checker flags an
        // error.
        value = executeSql.doSqlCmds(sqlCommands, "CDB$ROOT", null, TRUE);
        status = checkForErrors.checkBuf(containerName, value);

        logger.info(lang.entxt("SQLPLUS_BUF") + value);

        if (status.getStatus() != 0) {
            logger.info(lang.entxt("UNABLE_TO_DETERMINE_APP_ROOT", containerName));
            value = null;
        }

        logger.info(lang.entxt("END") + query);

        logger.info(lang.entxt("STOP"));
        return value;
    }

    /**************************************************************************
     * Runs the count query in the given container.
     *
     * @return true, if the query returns 1
     *************************************************************************/
    private boolean isPresent(String containerName, String query) throws SQLException {

        var value = (String) null;
        var retStat = false;

        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("BEGIN") + query);

        value = executeSql.quickSQL(containerName, query).get(0);

        if (value.equals("1")) {
            retStat = true;
        }

        logger.info(lang.entxt("END") + query + " [" + value + "]");
        logger.info(lang.entxt("STOP"));

        return retStat;
    }

    public boolean isApplicationRootPDB(String containerName) throws SQLException {
        // Counts application roots that are not application root clones; run in CDB$ROOT.
        var query = "select count(*) from sys.v$containers "
                + "where name = '" + containerName + "' AND APPLICATION_ROOT = 'YES' AND APPLICATION_ROOT_CLONE = 'NO';";

        logger.info(lang.entxt("START"));

        var retStat = isPresent("CDB$ROOT", query);

        logger.info(lang.entxt("STOP"));
        return retStat;
    }

    public boolean isLevel1(String containerName) throws SQLException {
        // Counts containers that are neither application PDBs, application seeds nor root clones;
        // application roots also pass this filter.
        var query = "select count(*) from sys.v$containers "
                + "where name = '" + containerName
                + "' AND APPLICATION_PDB  = 'NO' AND APPLICATION_SEED = 'NO' "
                + "AND APPLICATION_ROOT_CLONE  = 'NO';";

        var retStat = false;

        logger.info(lang.entxt("START"));
        // CDB$ROOT is answered false without any query.
        if (!containerName.equals("CDB$ROOT")) {
            retStat = isPresent("CDB$ROOT", query);
        }

        logger.info(lang.entxt("STOP"));

        return retStat;

    }

    public String isLevel2or3(String containerName) throws SQLException {

        // Lists, comma-separated, the application clones attached to the named application root
        // that are also present in v$pdbs.
        var query = "select listagg(app_pdbs.pdb_name,',') within group (order by app_pdbs.application_root_con_id) "
                + "from sys.dba_pdbs app_pdbs, sys.dba_pdbs app_root, sys.v$pdbs pdbs "
                + "where app_root.pdb_name = '" + containerName + "' "
                + "and app_pdbs.application_root_con_id = app_root.pdb_id "
                + "and app_pdbs.application_clone = 'YES' "
                + "and app_pdbs.pdb_id = pdbs.con_id;";

        var sqlRetBuffer = (String) null;
        List<String> sqlCommands = null;

        CheckForErrorsStatus status = new CheckForErrorsStatus(0);

        var isPdbAppRoot = false;

        logger.info(lang.entxt("START"));
        // Only application roots are queried; for any other container the method returns null.
        isPdbAppRoot = isApplicationRootPDB(containerName);

        if (isPdbAppRoot) {
            sqlRetBuffer = " ";
            sqlCommands = new ArrayList<String>();
            sqlCommands.add(query);

            logger.info(lang.entxt("BEGIN") + query);

            sqlRetBuffer = executeSql.doSqlCmds(sqlCommands, "CDB$ROOT", null, TRUE);
            status = checkForErrors.checkBuf(containerName, sqlRetBuffer);

            logger.info(lang.entxt("END") + query + " [" + sqlRetBuffer + "]");

            // An error yields null; otherwise newlines are removed so callers get one
            // comma-separated string.
            if (status.getStatus() != 0) {
                sqlRetBuffer = null;
            }
            else {
                sqlRetBuffer = sqlRetBuffer.replaceAll(Constants.NEW_LINE, "");
            }

        }
        logger.info(lang.entxt("STOP"));
        return sqlRetBuffer;
    }

    public boolean isLevel4(String containerName) throws SQLException {
        // True for an application PDB that is neither an application root nor a root clone.
        var query = "select count(*) from sys.v$containers "
                + "where name = '" + containerName + "'"
                + " AND APPLICATION_PDB = 'YES' AND APPLICATION_ROOT = 'NO' "
                + "AND APPLICATION_ROOT_CLONE = 'NO';";

        logger.info(lang.entxt("START"));

        var retStat = isPresent("CDB$ROOT", query);

        logger.info(lang.entxt("STOP"));
        return retStat;

    }

    /**************************************************************************
     * Resets the system values changed in the database to their original values.
     *
     * @param containerName the container name
     * @param systemValues history of values that were changed in DB
     *************************************************************************/
    public void resetSystemCommands(String containerName, List<String> systemValues) {
        // Uses this object's connection, checker and home, so the reset applies to the same
        // database this instance targets.
        DbUpgUtils dbUpgUtils = new DbUpgUtils(upgCfg, logger);
        dbUpgUtils.resetSystemCommands(containerName, executeSql, checkForErrors, systemValues, oracleHome);
    }

    /**************************************************************************
     * Force abort upgrade
     * for containers not plugged in for relocation and plug before.
     * 1) try to kill any catcon or sqlplus connections to this container
     * 2) shutdown the DB
     *
     * @param jobId the job id
     * @param moduleName the module name
     * @param containerName the container name
     * @return 0 = okay
     *************************************************************************/
    public int dbAbortUpgrade(int jobId, String moduleName, String containerName) {

        // Force-aborts a job in two steps: kill catcon and sqlplus sessions of each affected
        // container, then shut down. A named PDB gets shutdown immediate in that container; the
        // root or a non-CDB gets shutdown abort only outside PDBSUPG and when the work option is
        // not unplug, plugin-before-upgrade or PDB upgrade. No shutdown command leaves status 0.
        // Any exception is logged as a warning and returns 1.
        logger.info(lang.entxt("START"));

        CheckForErrorsStatus retStat = new CheckForErrorsStatus(0);
        try {
            String sJobId = String.valueOf(jobId);
            // Display name, for example "CDB1-PDB1" when a container is given, otherwise the
            // config's database name.
            String dbNamDsp = (containerName != null) ? dbName + "-" + containerName : upgCfg.getDbName();

            var datapatchRu = new DatapatchRu(upgCfg, logger, this.stage);

            logger.infoBoth("START_ABORT_JOB", sJobId, moduleName, dbNamDsp);

            // The OS process runner is taken from a DatapatchRu built for this config and stage,
            // and is used by the kill commands.
            var executeProcess = datapatchRu.getExecuteProcess();

            List<String> pdbList;

            if (upgCfg.isCdb()) {
                if (containerName != null) {
                    pdbList = Collections.singletonList(containerName);
                }
                else {
                    pdbList = upgCfg.getPdbNamesList(stage);
                }

                // Containers are checked and cleaned in parallel; only those reported open in
                // upgrade or normal mode are killed.
                pdbList.parallelStream()
                .filter(conName -> isDBOpened(conName, false))
                .forEach(conName -> {
                    killSqlProcessors(conName, dbName, executeProcess);
                });

                var notPdbUpg = stage != Stage.PDBSUPG;
                var conIsNull = containerName == null;
                var nonUnplugRelocate = !upgCfg.getWorkOption().isUnplug();

                // Root sessions are killed only when no container was named, outside PDBSUPG,
                // without unplug, when the root is included in the config and the root is open.
                if (notPdbUpg && conIsNull && nonUnplugRelocate && upgCfg.isIncludeCDBRoot() && isDBOpened(false)) {
                    logger.info(lang.entxt("DB_M6", "CDB$ROOT"));
                    killSqlProcessors("CDB$ROOT", dbName, executeProcess);

                }
            }
            else {

                if (isDBOpened(false)) {
                    logger.info(lang.entxt("DB_M6", containerName));
                    killSqlProcessors(containerName, dbName, executeProcess);
                }
            }

            logger.info(lang.entxt("DB_M1"));

            var notPdbUpg = stage != Stage.PDBSUPG;
            var nonUnplugRelocate = !upgCfg.getWorkOption().isUnplug();
            var sqlCommands = new ArrayList<String>();

            // A named non-root container gets a normal immediate shutdown scoped to that
            // container.
            if (containerName != null && !containerName.equals("CDB$ROOT")) {
                var shutdownCmdPdb = "shutdown immediate;";
                logger.info(lang.entxt("DB_M2", containerName));
                sqlCommands.add(shutdownCmdPdb);
            }
            else {
                //for CDB$ROOT & non-CDB
                if (notPdbUpg && nonUnplugRelocate
                        && !upgCfg.getWorkOption().pluginBeforeUpgrade()
                        && !upgCfg.getWorkOption().isPdbUpgrade()) {

                    logger.info(lang.entxt("DB_M3", containerName));
                    var shutdownCmd = "shutdown abort;";
                    logger.info(lang.entxt("DB_M5", shutdownCmd));
                    sqlCommands.add(shutdownCmd);
                }
            }

            if (!sqlCommands.isEmpty()) {
                logger.info(lang.entxt("DB_M4"));

                String sqlRetBuffer = executeSql.doSqlCmds(sqlCommands, containerName, null, TRUE);

                logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);

                retStat = checkForErrors.checkBuf(containerName, sqlRetBuffer);

                logger.infoBoth("END_ABORT_JOB", sJobId, moduleName, dbNamDsp);
            }

            if (retStat.getStatus() != 0) {
                logger.errorBoth("FAILED_TO_ABORT_JOB", sJobId, moduleName, dbNamDsp);
            }
            else {
                logger.errorBoth("SUCCESS_ABORTING_JOB", sJobId, moduleName, dbNamDsp);
            }
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            retStat = new CheckForErrorsStatus(1);
        }

        logger.info(lang.entxt("STOP"));
        return retStat.getStatus();
    }

    /**************************************************************************
     * Returns current DB status for given contaner name; if name is not valid
     * CDB$ROOT or not in upgCfg.getPdbNamesList(stage). Throws Exception.
     * Default state for unmapped or invalid sql is Closed
     *
     * @return DBStatus enumeration
     *************************************************************************/
    public DBStatus getDbStatus(String conName) throws AutoUpgException {
        return getDbStatus(conName, null);
    }

    public DBStatus getDbStatus(final String conName, final DBLink dbLink) throws AutoUpgException {
        logger.info(lang.entxt("START"));

        final var pdbNames = upgCfg.getPdbNamesList(stage, true);
        //CDB$ROOT or PDB config name for Non-CDB config name
        var containerIsRoot = conName.equalsIgnoreCase("CDB$ROOT");
        var containerIsANonCDB = conName.equalsIgnoreCase(upgCfg.getSID());
        var containerIsPDB = pdbNames.contains(conName);

        // The exception carries both the setup-stage and current-stage PDB lists, gets log
        // location and stage reason from processAuException, and is thrown after logging.
        if (!containerIsPDB && !containerIsANonCDB && !containerIsRoot) {
            var originalPdbNames = upgCfg.getPdbNamesList(Stage.SETUP).toString();
            var auException = new AutoUpgException(lang.entxt("INVALID_CONTAINER", conName, originalPdbNames, pdbNames.toString()));
            processAuException(logger, auException, lang.entxt("INVALID_CONTAINER", conName, originalPdbNames, pdbNames.toString()));
            logger.errorBoth("INVALID_CONTAINER", conName, originalPdbNames, pdbNames.toString());
            logger.info(lang.entxt("STOP"));
            throw auException;
        }

        // No result from the status query is treated as CLOSED.
        DBStatus dbStatus = queryDbStatus(conName, dbLink).orElse(DBStatus.CLOSED);

        logger.info(lang.entxt("CONTAINER_NAME") + "[" + conName + "][" + dbStatus.name() + "]");
        logger.info(lang.entxt("STOP"));

        return dbStatus;

    }

    public DBStatus getDbStatus() {
        // Checks the root for a CDB, otherwise the SID; an AutoUpgException maps to CLOSED instead
        // of propagating.
        try{
            if(upgCfg.isCdb())
                return getDbStatus("CDB$ROOT");
            else
                return getDbStatus(upgCfg.getSID());
        }catch (AutoUpgException e){
            return DBStatus.CLOSED;
        }
    }

    /**
     * Returns current DB Open_Mode for given contaner name; if name is not valid
     * CDB$ROOT or not in upgCfg.getPdbNamesList(stage). Throws Exception.
     * Default state for unmapped or invalid sql is Closed
     *
     * @return DBOpenMode enum for the given container
     */
    public DBOpenMode getDbOpenMode(String conName) throws AutoUpgException {
        return getDbOpenMode(conName, null);
    }

    public DBOpenMode getDbOpenMode(final String conName, final DBLink dbLink) throws AutoUpgException {
        logger.info(lang.entxt("START"));

        // Same container validation as getDbStatus, including the case-insensitive root and SID
        // match.
        final var pdbNames = upgCfg.getPdbNamesList(stage,true);
        //CDB$ROOT or PDB config name for Non-CDB config name
        var containerIsRoot = conName.equalsIgnoreCase("CDB$ROOT");
        var containerIsANonCDB = conName.equalsIgnoreCase(upgCfg.getSID());
        var containerIsPDB = pdbNames.contains(conName);

        if (!containerIsPDB && !containerIsANonCDB && !containerIsRoot) {
            var originalPdbNames = upgCfg.getPdbNamesList(Stage.SETUP).toString();
            var auException = new AutoUpgException(lang.entxt("INVALID_CONTAINER", conName, originalPdbNames, pdbNames.toString()));
            processAuException(logger, auException, lang.entxt("INVALID_CONTAINER", conName, originalPdbNames, pdbNames.toString()));
            logger.errorBoth("INVALID_CONTAINER", conName, originalPdbNames, pdbNames.toString());
            logger.info(lang.entxt("STOP"));
            throw auException;
        }

        // No result from the open-mode query is treated as CLOSED.
        DBOpenMode openMode = queryDbOpenMode(conName, dbLink).orElse(DBOpenMode.CLOSED);

        logger.info(lang.entxt("CONTAINER_NAME") + "[" + conName + "][" + openMode.name() + "]");
        logger.info(lang.entxt("STOP"));

        return openMode;

    }

    public DBOpenMode getDbOpenMode() {
        // Root for a CDB, SID otherwise; an AutoUpgException becomes CLOSED.
        try{
            if(upgCfg.isCdb())
                return getDbOpenMode("CDB$ROOT");
            else
                return getDbOpenMode(upgCfg.getSID());
        }catch (AutoUpgException e){
            return DBOpenMode.CLOSED;
        }
    }

    public PDBStateInfo getPdbStateInfo(final String pdbName) throws AutoUpgException {
        // Arguments are evaluated left to right, so an invalid name throws from the status lookup
        // before the open mode or login queries run.
        return new PDBStateInfo(getDbStatus(pdbName), getDbOpenMode(pdbName), getLoginMode(pdbName));
    }

    /**
     * 1. Check if it's already open READ_WRITE. If yes, we are ready.
     * 2. If the DBRole is Physical Standby, nothing is done.
     * 3. Otherwise, if CDB$ROOT is open READ WRITE, PDB$SEED is closed (forced unless
     *    the source version is 12.1.0.1) and opened again in Read Write mode.
     * @throws AutoUpgException
     */
    public void setPdbSeedReadWrite() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        // A config without PDB$SEED included throws AutoUpgException carrying the NOT_CDB text.
        if (upgCfg.isIncludePDBSeed()) {
            if (getDbOpenMode("PDB$SEED") != DBOpenMode.READ_WRITE &&
                    upgCfg.getDbRole() != DatabaseRole.PHYSICAL_STANDBY &&
                    getDbOpenMode("CDB$ROOT") == DBOpenMode.READ_WRITE) {

                final String SET_CONTAINER = "alter session set container=PDB$SEED;\n";
                final String ORACLE_SCRIPT = "alter session set \"_oracle_script\"=true;\n";
                String CLOSE_PDBSEED = oracle.upgrade.commons.helpers.UpgradeUtilities.cmpVersions(upgCfg.getSourceVersion(), Version.V12101) == 0 ? 
                                        "alter pluggable database PDB$SEED close immediate instances=all;\n" :
                                        "alter pluggable database close immediate force instances=all;\n";
                final String OPEN_PDBSEED = "alter pluggable database open read write instances=all;\n";

                List<String> commands = Arrays.asList(SET_CONTAINER,
                        ORACLE_SCRIPT,
                        CLOSE_PDBSEED,
                        OPEN_PDBSEED);
                try {
                    logger.info(lang.entxt("SETTING_PDBSEED_READWRITE"));
                    // All four statements go in one script so the container switch and
                    // _oracle_script setting apply to the close and open; a SQLException becomes
                    // UPG1604.
                    executeSql.quickSQL("PDB$SEED", String.join("", commands));
                    logger.info(lang.entxt("FINISHED_PDBSEED_READWRITE"));
                }
                catch (SQLException e) {
                    throw (UPG1604) new UPG1604(e, e.getMessage()).setStatusErrorMsg(lang.txt("SQLEXCEPTION"));
                }
                logger.info(lang.entxt("STOP"));
            }
        }
        else {
            AutoUpgException auException = new AutoUpgException(lang.entxt("NOT_CDB"));
            processAuException(logger, auException, lang.entxt("ERROR_PDBSEED_READWRITE"));
            logger.errorBoth("ERROR_PDBSEED_READWRITE");
            throw auException;
        }
    }

    public void setPdbSeedReadOnly() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        if (upgCfg.isIncludePDBSeed()) {
            // Returns early when the seed is already read-only, so no close or reopen happens.
            if (getDbOpenMode("PDB$SEED").isReadOnly())
                return;
            
            final String SET_CONTAINER = "alter session set container=PDB$SEED;\n";
            final String ORACLE_SCRIPT = "alter session set \"_oracle_script\"=true;\n";
            String CLOSE_PDBSEED = oracle.upgrade.commons.helpers.UpgradeUtilities.cmpVersions(upgCfg.getSourceVersion(), Version.V12101) == 0 ? 
                                        "alter pluggable database PDB$SEED close immediate instances=all;\n" :
                                        "alter pluggable database close immediate force instances=all;\n";
            // The open names PDB$SEED explicitly, and the script runs with a null container rather
            // than in PDB$SEED as in setPdbSeedReadWrite.
            final String OPEN_PDBSEED = "alter pluggable database PDB$SEED open read only instances=all;\n";

            List<String> commands = Arrays.asList(SET_CONTAINER,
                    ORACLE_SCRIPT,
                    CLOSE_PDBSEED,
                    OPEN_PDBSEED);
            try {
                logger.info(lang.entxt("SETTING_PDBSEED_READONLY"));
                executeSql.quickSQL(null, String.join("", commands));
                logger.info(lang.entxt("FINISHED_PDBSEED_READONLY"));
            }
            catch (SQLException e) {
                throw (UPG1604) new UPG1604(e, e.getMessage()).setStatusErrorMsg(lang.txt("SQLEXCEPTION"));
            }
        }
        else {
            AutoUpgException auException = new AutoUpgException(lang.entxt("NOT_CDB"));
            processAuException(logger, auException, lang.entxt("ERROR_PDBSEED_READONLY"));
            logger.errorBoth("ERROR_PDBSEED_READONLY");
            throw auException;
        }
        logger.info(lang.entxt("STOP"));
    }

    /**
     * Check if the given container is not in MOUNT.
     *
     * @return true - if not in mount
     * @throws oracle.upgrade.autoupgrade.utils.errors.AutoUpgException error when
     * checking dbstatus
     */
    public boolean isDbOpened(String containerName) throws AutoUpgException {
        logger.info(lang.entxt("START"));
        // Anything other than MOUNTED counts as opened, including the CLOSED default used when the
        // query gives no result.
        boolean isDbOpenMode = getDbOpenMode(containerName) != DBOpenMode.MOUNTED;
        logger.info(lang.entxt("STOP"));

        return isDbOpenMode;
    }

    @Override
    public void shutDownDatabase() throws AutoUpgException {
        // A null container name is passed through to the superclass shutdown.
        shutDownDatabase(null);
    }

    @Override
    public void shutDownDatabase(final String conName) throws AutoUpgException {
        try  {
            super.shutDownDatabase(conName);
        } catch(CommonException e){
            // The superclass error is converted so callers see an AutoUpgException with log
            // location and stage reason filled in.
            var auException = AutoUpgException.convertToUpgrade(e);
            processAuException(logger, auException, e.getMessage());
            throw auException;
        }
    }

    public boolean isLocalUndoEnabled(String conName) throws SQLException {
        return isLocalUndoEnabled(conName, null);
    }

    public boolean isLocalUndoEnabled(final String conName, final DBLink dbLink) throws SQLException {
        if (executeSql.getEnv().getSelectDB() == ExecutionEnv.SelectDB.SOURCE &&
                oracle.upgrade.commons.helpers.UpgradeUtilities.cmpVersions(upgCfg.getSourceVersion(), Version.V12201) < 0) {
            return false;
        }

        if (!upgCfg.isCdb() && upgCfg.getWorkOption().isInPlaceUpgrade()) {
            return false;
        }

        // The link text from getSqlLink is appended directly after the view name; without a link
        // the local view is read.
        String sqlLink = (dbLink != null) ? dbLink.getSqlLink() : "";
        final String query = String.format("select property_value from sys.database_properties%s where PROPERTY_NAME='LOCAL_UNDO_ENABLED';",sqlLink);
        final var localUndoEnabled = executeSql.simpleQuery(conName, query);

        logger.info(lang.entxt("LOG_ONE_VALUE", localUndoEnabled));

        // True only when the property reads TRUE, in any case; a null result gives false.
        return localUndoEnabled != null && localUndoEnabled.equalsIgnoreCase("TRUE");
    }

    /**
     * No-op for a non-CDB or when local undo is already on in CDB$ROOT; otherwise runs ALTER
     * DATABASE LOCAL UNDO ON, logging and rethrowing any SQLException.
     */
    public void enableLocalUndo() throws SQLException {
        if (!upgCfg.isCdb()) {
            return;
        }

        if (isLocalUndoEnabled("CDB$ROOT")) {
            return;
        }

        final String sid = upgCfg.getSID();
        try {
            logger.info(lang.entxt("DB_2", sid), lang.txt("DB_2", sid));
            executeSql.quickSQL(null, "ALTER DATABASE LOCAL UNDO ON;", false);
        } catch (SQLException e) {
            logger.info(lang.entxt("DB_3", sid), e);
            throw e;
        }
    }

    /**
     * Create a table of the invalid objects with their owner and object type
     */
    public void createInvalidObjectTable(final String conName, final Stage stage) throws AutoUpgException {
        // Runs only in the PREFIXUPS stage with the deploy mode active; otherwise nothing happens.
        // The stage parameter here shadows the field, so the App PDB clone check uses the caller's
        // stage.
        if (stage == Stage.PREFIXUPS && UpgradeSettings.getInstance().getDepMode().isDeploy()) {
            // The log names the container for a CDB and the SID for a non-CDB.
            final String rptName = upgCfg.isCdb() ? conName : upgCfg.getSID();
            logger.info(lang.entxt("INVOBJ_CREATE_START", rptName));
            try {
                //drop the table
                var dropInvobjTableSql = new StringBuilder();
                var createInvobjTableSql = new StringBuilder();
                if (AppUtils.pdbIsAppPDBClone(conName, upgCfg, stage)) {
                    dropInvobjTableSql.append("alter session set \"_oracle_script\"=true;\n");
                    createInvobjTableSql.append("alter session set \"_oracle_script\"=true;\n");
                }

                // The drop ignores error -942, bound to no_table_found, so the first run with no
                // existing table succeeds; any other drop error stops the create.
                dropInvobjTableSql.append(String.join(Constants.NEW_LINE,
                        "declare",
                        "  no_table_found exception;",
                        "  pragma exception_init(no_table_found, -942);", "begin",
                        "  execute immediate 'drop table " + INVOBJ_TAB + "';",
                        "exception when no_table_found then null;",
                        "end;",
                        "/"));
                executeSql.quickSQL(conName, dropInvobjTableSql.toString());

                //create the table
                createInvobjTableSql.append(String.join(Constants.NEW_LINE,
                        "create table " + INVOBJ_TAB + " as ",
                        "(select owner || '.' || object_name object_name, object_type",
                        " from sys.dba_objects",
                        " where status = 'INVALID');"));
                executeSql.quickSQL(conName, createInvobjTableSql.toString());
            } catch (SQLException e) {
                // SQL failures become an AutoUpgException with the database message; the
                // end-of-step log in finally runs on both paths.
                final String msgloc = e.getMessage();
                var auException = new AutoUpgException(msgloc);
                processAuException(logger, auException, lang.entxt("INVOBJ_CREATE_ERROR", rptName, e, msgloc));
                logger.warnBoth("INVOBJ_CREATE_ERROR", rptName, msgloc);
                throw auException;
            } finally {
                logger.info(lang.entxt("INVOBJ_CREATE_END", rptName));
            }
        }
    }

    public boolean isPdbInRestrictedMode(final String containerName, final ExecuteSql sql) {
        logger.info(lang.entxt("START"));
        // A non-CDB, a null name or CDB$ROOT is answered false without a query.
        if (!upgCfg.isCdb() || containerName == null || containerName.equals("CDB$ROOT")) {
            logger.info(lang.entxt("STOP"));
            return false;
        }

        final String statusQuery = String.format("select restricted from sys.v$pdbs where name = '%s';", containerName);
        // Runs through the passed ExecuteSql, not this object's connection, in CDB$ROOT;
        // English-locale upper-casing keeps the YES comparison independent of the default locale.
        final String restricted = sql.simpleQueryNoError("CDB$ROOT", statusQuery);
        if (restricted != null && restricted.toUpperCase(Locale.ENGLISH).equals("YES")) {
            logger.info(lang.entxt("CE_M7"));
            logger.info(lang.entxt("STOP"));
            return true;
        }

        logger.info(lang.entxt("CE_M8"));
        logger.info(lang.entxt("STOP"));
        return false;
    }

    /**
     * Acts only when patching in normal mode and on a named non-root PDB of a CDB. A PDB found in
     * restricted mode is reopened as OPEN, READ_WRITE, ALLOWED, which closes it and opens it
     * unrestricted.
     */
    public void restartPdb(final String containerName, final ExecuteSql sql) {
        logger.info(lang.entxt("START"));
        if (!upgCfg.isPatchingInNormalMode()) {
            logger.info(lang.entxt("STOP"));
            return;
        }

        if (!upgCfg.isCdb() || containerName == null || containerName.equals("CDB$ROOT")) {
            logger.info(lang.entxt("STOP"));
            return;
        }

        if (isPdbInRestrictedMode(containerName, sql)) {
            dbOpenPdbInAnyMode(containerName, DBStatus.OPEN, DBOpenMode.READ_WRITE, DBLoginStatus.ALLOWED);

            // The result is discarded; the second check only logs the PDB's state after the
            // reopen.
            isPdbInRestrictedMode(containerName, sql);
        }

        logger.info(lang.entxt("STOP"));
    }

    /**
     * Restarts the database in the preupgrade stage or for an in-place upgrade,
     * then opens the PDBs in the mode needed by the later stages.
     */
    public void restartDB(final Stage stage) throws AutoUpgException {
        logger.info(lang.entxt("START"));
        // For PREUPGRADE or any in-place upgrade the instance is shut down and must then report
        // CLOSED, otherwise UPG1604 is thrown before startup; a startup buffer with errors also
        // throws UPG1604.
        if (stage == Stage.PREUPGRADE || upgCfg.getWorkOption().isInPlaceUpgrade()) {
            final var shutDownBuf = executeSql.doSqlCmds(Collections.singletonList("shutdown immediate"), null, null, FALSE, FALSE);
            logger.info(lang.entxt("SQLPLUS_BUF") + shutDownBuf);
            final var dbStatus = getDbStatus();
            if (dbStatus != DBStatus.CLOSED) {
                logger.error(lang.entxt("DISPATCHER_FAILED_CAUSE", shutDownBuf), shutDownBuf);
                throw new UPG1604();
            }

            final var startUpBuf = executeSql.doSqlCmds(Collections.singletonList("startup"), null, null, FALSE, FALSE);
            logger.info(lang.entxt("SQLPLUS_BUF") + startUpBuf);
            final var retStat = checkForErrors.checkBuf(startUpBuf);
            if (retStat.getStatus() != 0) {
                throw new UPG1604(lang.txt("DISPATCHER_FAILED_CAUSE", startUpBuf));
            }
        }

        // An unplug-relocate in PREUPGRADE skips the final-mode PDB open; proactive fixups always
        // open PDBs for upgrade instead.
        var relocateDuringDrain = upgCfg.getWorkOption() == WorkOption.unplugRelocate
                && stage == Stage.PREUPGRADE;
        // Ensure container is open to be in the proper mode
        // for later stages
        if (upgCfg.getWorkOption() == WorkOption.proactiveFixups) {
            DBUtils.openPDBsForUpgrade(upgCfg, stage, this.logger);
        } else if (upgCfg.isCdb() && !relocateDuringDrain) {
            DBUtils.openPDBsInFinalMode(upgCfg, stage, this.logger);
        }
        logger.info(lang.entxt("STOP"));
    }

    /**
     * Open DB in read only mode.
     */
    public void dbOpenReadOnly(final UpgradeJob job, final String targetPdbName) throws AutoUpgException {
        // Mounts from the pfile, before-upgrade location when plugging in before upgrade,
        // otherwise the after location, then opens read only; a mount or open error throws
        // UPG1604.
        logger.info(lang.entxt("START"));

        // Open CDB (only need to mount) as READ ONLY
        final var pfileLocation =
                upgCfg.getWorkOption().pluginBeforeUpgrade()
                        ? PFileLocation.getBeforePFileLocation(upgCfg)
                        : PFileLocation.getAfterPFileLocation(upgCfg);

        final var mountCommands = Collections.singletonList(
                String.format("startup mount pfile='%s';", pfileLocation)
        );

        logger.info(lang.entxt("BEGIN") + lang.entxt("DBOPEN_READ_ONLY", mountCommands));
        var mountBuffer = executeSql.doSqlCmds(mountCommands, null, null, TRUE);
        logger.info(lang.entxt("SQLPLUS_BUF") + mountBuffer);
        var mountStatus = checkForErrors.checkBuf(mountBuffer);
        logger.info(lang.entxt("END") + lang.entxt("DBOPEN_READ_ONLY", mountCommands));
        if (mountStatus.getStatus() != 0) {
            throw new UPG1604(lang.txt("DBOPEN_FAILED_READ_ONLY", dbName, ""));
        }

        final String alterKeyStoreCmd;
        final List<SqlplusReplacement> sqlReplacements;
        // Decides whether the keystore must be opened before the database opens read only; any
        // value other than YES, NO or NO_TDE throws IllegalArgumentException.
        final var passwordRequired = TDEUtils.getSourceTdeContextOrElse(job, targetPdbName).getPasswordRequired();

        switch (passwordRequired) {
            case YES:
                try {
                    var walletStatus = KeyStoreUtils.getKeyStoreDetailsForDb(executeSql, logger).getWalletStatus();
                    // The keystore open is added only when its status is not OPEN; the password
                    // appears as the &pw placeholder, paired below with a keystore replacement
                    // bound to the source TDE alias.
                    alterKeyStoreCmd = walletStatus != WalletStatus.OPEN ? String.format("ADMINISTER KEY MANAGEMENT SET KEYSTORE OPEN IDENTIFIED BY %s;",
                                                                                         "&pw") :
                                                                           "";
                    var tdeContext = TDEUtils.getSourceTdeContextOrElse(job, targetPdbName);
                    sqlReplacements = Collections.singletonList(
                                                    SqlplusReplacement.keystoreReplacement(
                                                            "&pw",
                                                            tdeContext.getAliasHelper(upgCfg).getAlias(PasswordGroup.TDE, ExecutionEnv.SelectDB.SOURCE))
                    );
                } catch (SQLException e) {
                    throw new UPG1604(lang.txt("DBOPEN_FAILED_READ_ONLY", dbName, ""));
                }
                break;
            case NO:
            case NO_TDE:
                alterKeyStoreCmd = "";
                sqlReplacements = Collections.emptyList();
                break;
            default:
                throw new IllegalArgumentException(passwordRequired.name());
        }
        // ALTER DATABASE OPEN READ ONLY ...
        final var openCommands = Arrays.asList(alterKeyStoreCmd,
                "alter database open read only;"
        );

        logger.info(lang.entxt("BEGIN") + lang.entxt("DBOPEN_READ_ONLY", openCommands));
        String openBuffer;

        try {
            // Executed through TDEUtils so the replacements are applied; an IOException leaves a
            // null buffer for the checker, while an interrupt restores the thread flag and throws
            // AutoUpgInterruptedException.
            openBuffer = TDEUtils.executeSQL(
                    upgCfg,
                    openCommands,
                    sqlReplacements,
                    Collections.emptyList(),
                    null,
                    genEnv(),
                    logger);
        } catch (IOException e) {
            logger.warn(lang.entxt("UNEXPECTED_ERR"), e);
            openBuffer = null;
        } catch (InterruptedException e) {
            // reset interrupted flag and throw AutoUpgInterruptedException
            Thread.currentThread().interrupt();
            throw new AutoUpgInterruptedException(e);
        }

        logger.info(lang.entxt("SQLPLUS_BUF") + openBuffer);

        var openStatus = checkForErrors.checkBuf(openBuffer);
        logger.info(lang.entxt("END") + lang.entxt("DBOPEN_READ_ONLY", openCommands));

        if (openStatus.getStatus() != 0) {
            throw new UPG1604(lang.txt("DBOPEN_FAILED_READ_ONLY", dbName, ""));
        }
        logger.info(lang.entxt("STOP"));
    }

    public boolean isRAC() throws SQLException {
        // Counts CLUSTER_DATABASE set to TRUE; isPresent requires exactly "1" for a RAC result.
        var query = "select count(1) from sys.v$parameter WHERE upper(name) = 'CLUSTER_DATABASE' and " +
                    "value = 'TRUE';";

        logger.info(lang.entxt("START"));
        var retStat = isPresent(null, query);
        logger.info(lang.entxt("STOP"));
        return retStat;
        }

    /**************************************************************************
     * kill any sqlplus or catcon connections; used only when force
     * aborting the upgrade
     *************************************************************************/
    private void killSqlProcessors(final String containerName, final String dbName, final ExecuteProcess executeProcess) {

        logger.info(lang.entxt("START"));

        // catcon sessions are killed before sqlplus sessions.
        killDBSqlProcessors(containerName, dbName, executeProcess, "catcon");
        killDBSqlProcessors(containerName, dbName, executeProcess, "sqlplus");

        logger.info(lang.entxt("STOP"));
    }

    private void killDBSqlProcessors(final String containerName, final String dbName,
                                     final ExecuteProcess executeProcess, final String module) {

        // The prefix length drives substr, for example "catcon" gives
        // substr(s.module,1,6)='catcon', so any module starting with that text matches.
        String moduleLen = Integer.toString(module.length());
        List<String> sqlCommand = new ArrayList<String>(Arrays.asList(
                "select s.process from sys.v$process p, v$session s where p.addr=s.paddr "
                        + "and substr(s.module,1," + moduleLen + ")='" + module + "';"));
        boolean isFound = false;
        var sqlRetBuffer = (String) null;
        var dspName = (containerName != null) ? dbName + "-" + containerName : dbName;

        logger.info(lang.entxt("START"));

        sqlRetBuffer = executeSql.doSqlCmds(sqlCommand, containerName, null, TRUE);
        logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);

        var retStat = checkForErrors.checkBuf(sqlRetBuffer);

        // An error, null or empty buffer means nothing to kill and returns after logging.
        if (retStat.getStatus() != 0 || sqlRetBuffer == null || sqlRetBuffer.length() == 0) {
            logger.info(lang.entxt("NO_FORCED_ABORT", dspName));
            logger.info(lang.entxt("STOP"));
            return;
        }

        // "." does not cross newlines, so each find takes the first digit run on a line as the OS
        // process id. Example: buffer "12345\n67890" kills 12345, then 67890.
        Pattern pattern = Pattern.compile("(\\d+)(.*)");
        Matcher matcher = pattern.matcher(sqlRetBuffer);
        ExecuteProcess.ProcessResult pResults = null;
        List<String> killCommand = new ArrayList<String>();

        while (matcher.find()) {
            isFound = true;

            // Windows uses taskkill /F /PID; other systems run kill -9 through /bin/sh -c.
            if (Constants.IS_WINDOWS) {
                killCommand.add("taskkill");
                killCommand.add("/F");
                killCommand.add("/PID");
                killCommand.add(matcher.group(1));
            }
            else {
                killCommand.add("/bin/sh");
                killCommand.add("-c");
                killCommand.add("kill -9 " + matcher.group(1));
            }

            logger.info(lang.entxt("FORCE_ABORT", matcher.group(1), dspName));

            pResults = executeProcess.doCmds(killCommand, null, null, true);

            logger.info(lang.entxt("FORCED_ABORT_RESULTS", Integer.toString(pResults.getErrorCode()), dspName));
            // The argument list is reused, so it is cleared after each kill to avoid carrying
            // arguments into the next command.
            killCommand.clear();
        }

        if (!isFound) {
            logger.info(lang.entxt("NO_FORCED_ABORT", dspName));
        }

        logger.info(lang.entxt("STOP"));

        }

    public List<String> getSpfileInfo() throws SQLException {
        // One row per instance formatted as inst_id@value, for example "1@" followed by that
        // instance's spfile setting.
        String query = "select inst_id||'@'||value from gv$parameter where name='spfile';";
        return executeSql.quickSQL("CDB$ROOT", query);
        }

    /**
     * Drops the copy of a PDB from the target CDB.
     *
     * @param container the container
     */
    public void dropPdbFromTargetCdb(Container container) throws SQLException {
        // Allowed only for PDBs converted by COPY and only on a TARGET_CDB connection; any other
        // case throws IllegalStateException before any SQL runs. Drops the target name including
        // datafiles, logging and rethrowing any SQLException.
        PDBOptions pdbOptions = upgCfg.getPdbOptions(container);
        if (pdbOptions.getConversionOption().getBaseOption() != PdbConversionOption.BaseOption.COPY) {
            throw new IllegalStateException();
        }
        if (executeSql.getEnv().getSelectDB() != ExecutionEnv.SelectDB.TARGET_CDB) {
            throw new IllegalStateException();
        }

        String targetPdbName = upgCfg.getPdbOptions(container).getTargetName();
        String dropPdb = String.format("drop pluggable database \"%s\" including datafiles;", targetPdbName);
        try {
            executeSql.quickSQL("CDB$ROOT", dropPdb);
            logger.info(lang.entxt("PDB_DROPPED", targetPdbName, upgCfg.getTargetCdb()));
        } catch (SQLException e) {
            logger.warn(lang.entxt("PDB_DROPPED_FAILED", targetPdbName, upgCfg.getTargetCdb()), e);
            throw e;
        }
    }

    /**
     * Exposes the connection's environment, which dbOpenReadOnly passes to TDEUtils.executeSQL.
     */
    public ExecutionEnv genEnv() {
        return executeSql.getEnv();
    }

    public String getAllInstances() {
        // " instances=all" only for an in-place upgrade of a clusterware resource, otherwise
        // empty; the leading space lets callers append it directly, as in alter pluggable database
        // all open instances=all;.
        boolean openInstances = upgCfg.getWorkOption().isInPlaceUpgrade() && 
                                upgCfg.getRACInfo().isClusterwareResource();
        return openInstances ? " instances=all" : "";
    }
        
    private void processAuException(final UpgLogger logger, final AutoUpgException e, final String message) {
        // Status info points at the current log file and next line, defaulting to an empty name
        // and 1; the reason combines the message with this instance's stage name.
        long num = logger.getLocalFileLNextineNumber().orElse(1L);
        var str = logger.getLocalFileName().orElse("");
        e.setStatusInfo(Language.getInstance().entxt("CHECK_LOG", str, Long.toString(num)));
        e.setStatusReason(Language.getInstance().txt("PHASE_FAILED", message, stage.name()));
    }

    public String getPathPrefix(final String conName, final DBLink dbLink, final UpgradeJob job) {
        logger.info(lang.entxt("START"));
        // A value cached in the job context under source_path_prefix for this container is
        // returned without querying.
        if(job.getFromDB(conName,ContextValues.source_path_prefix).isPresent()){
            var value =job.getFromDB(conName,ContextValues.source_path_prefix).get().toString();
            logger.info(lang.entxt("LOG_TWO_VALUES", "->", value));
            return value;
        }
        String sqlLink = (dbLink != null) ? dbLink.getSqlLink() : "";
        final String query = String.format("select property_value from database_properties%s where property_name='PATH_PREFIX';",sqlLink);

        try {
            var pathString =executeSql.simpleQuery(conName, query);
            // A null result becomes an empty string; the trimmed value is saved to the job
            // context, so later calls for the container reuse it, and a SQLException becomes a
            // RuntimeException.
            String pathStr = pathString != null ? pathString.trim() : "";
            logger.info(lang.entxt("LOG_TWO_VALUES", "-->", pathStr));
            job.saveToDB(conName,ContextValues.source_path_prefix,pathStr);
            logger.info(lang.entxt("STOP"));
            return pathStr;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
