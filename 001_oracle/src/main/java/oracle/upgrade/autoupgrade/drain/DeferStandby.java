/*
 * Before the upgrade, stops redo from reaching the standby side by one of two routes. If
 * dg_broker_start reads TRUE, the broker is stopped through dgmgrl. Otherwise each valid standby
 * archive destination is deferred. Either route writes a file under TEMP_DIR holding the
 * statements that undo it, and parameter changes are written to the during-upgrade and
 * after-upgrade pfiles as well as to the running instance. Both broker configuration files are
 * then copied into the target home. Each failure sets errorMessage and is thrown as UPG1711.
 */
package oracle.upgrade.autoupgrade.drain;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.io.pfile.PFileScope;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1711;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.io.pfile.PFileManager;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Disables the DG broker when it is enabled, otherwise defers logging to the standby destinations,
 * and copies the broker configuration files to the target home.
 *
 */
public class DeferStandby extends BackBone implements DrainStep {

    private final UpgradeConfig upgcfg;

    private final UpgLogger drainLogger;

    private final Language lang = Language.getInstance();

    private final ExecuteSql sql;

    private final ExecutionEnv env;

    private final ExecuteProcess executeProcess;

    /**
     * Set just before each UPG1711 this class throws and exposed by getErrorMessage; it stays null
     * when the step succeeds.
     */
    private String errorMessage;

    /**
     * The work options normal and proactiveFixups query the source database, and any other option
     * queries the target CDB. That session's execution environment also drives ExecuteProcess, so
     * dgmgrl is taken from the same Oracle home.
     */
    DeferStandby(UpgradeConfig upgcfg, UpgLogger drainLogger, int jobId) {
        this.setJobId(jobId);
        this.upgcfg = upgcfg;
        this.drainLogger = drainLogger;
        if (upgcfg.getWorkOption() == WorkOption.normal || upgcfg.getWorkOption() == WorkOption.proactiveFixups) {
            this.sql = ExecuteSql.execFromSource(drainLogger, upgcfg);
        } else {
            this.sql = ExecuteSql.execFromTargetCDB(drainLogger, upgcfg);
        }
        this.env = sql.getEnv();
        this.executeProcess = new ExecuteProcess(this.env, this.drainLogger);
    }

    @Override
    public void executeStep() throws AutoUpgException {
        drainLogger.info(lang.entxt("START"));
        drainLogger.info(lang.entxt("BEGIN") + lang.entxt("DEFER_STANDBY"));
        // The broker route and the defer route exclude each other; the broker config copy runs
        // after either one.
        if (isBrokerEnabled()) {
            disableDGBroker();
        } else {
            deferLogging();
        }
        copyBrokerConfigs();
        drainLogger.info(lang.entxt("END") + lang.entxt("DEFER_STANDBY"));
        drainLogger.info(lang.entxt("STOP"));
    }

    /**
     * Checks whether the Data guard broker is enabled or not.
     *
     * @return true if dg_broker_start is set to TRUE
     * @throws AutoUpgException
     */
    private boolean isBrokerEnabled() throws AutoUpgException {
        try {
            String sqlQueryBroker = "select value from v$parameter2 where name='dg_broker_start';";
            List<String> resultsBroker = this.sql.quickSQL(sqlQueryBroker);
            if (resultsBroker == null || resultsBroker.isEmpty()) {
                // This UPG1711 is caught just below and rethrown with the DG_BROKER_PARAM_ERROR
                // text, so an empty result and a failed query are reported the same way.
                throw new UPG1711();
            }
            // Only the first row is read, without regard to case, so 'true' and 'TRUE' both count
            // as enabled.
            return resultsBroker.get(0).toUpperCase(Locale.ENGLISH).contains("TRUE");
        } catch (Exception e) {
            errorMessage = lang.txt("DG_BROKER_PARAM_ERROR", e.getMessage());
            throw new UPG1711(errorMessage);
        }
    }

    /**
     * Disable DG broker
     *
     * @throws AutoUpgException
     */
    private void disableDGBroker() throws AutoUpgException {
        this.drainLogger.info(lang.entxt("DEFER_STANDBY_DISABLE_DG_BROKER"), lang.txt("DEFER_STANDBY_DISABLE_DG_BROKER"));
        // The name is read before anything is changed, and it feeds both the dgmgrl command and
        // the re-enable text.
        String dbname = this.getDbName();
        List<String> commands;
        try {
            String sqlQueryBroker = "select count(1) from v$dataguard_config;";
            List<String> resultsBroker = this.sql.quickSQL(sqlQueryBroker);
            // A count of zero means no broker configuration exists, and the step stops with
            // DG_BROKER_CONFIG_NOT_FOUND.
            if (resultsBroker == null || resultsBroker.isEmpty() || Integer.parseInt(resultsBroker.get(0)) == 0) {
                throw new UPG1711();
            }
        } catch (AutoUpgException | SQLException e) {
            errorMessage = lang.txt("DG_BROKER_CONFIG_NOT_FOUND", e.getMessage());
            throw new UPG1711(errorMessage);
        }
        String oracleBin = this.env.getOracleHome() + Constants.FILE_SEP + "bin";
        String dgmgrl = oracleBin + Constants.FILE_SEP + "dgmgrl";
        // The '/' argument makes dgmgrl connect with operating-system authentication; the commands
        // below are then fed to it.
        List<String> runCommands = Arrays.asList(dgmgrl, "/");
        // When cmpVersions of V12101 against the source version is zero or more, fast-start
        // failover and then the whole configuration are disabled; otherwise only redo transport
        // for this database is turned off by name.
        if (UpgradeUtilities.cmpVersions(Version.V12101, this.upgcfg.getSourceVersion()) >= 0) {
            commands = Arrays.asList("DISABLE FAST_START FAILOVER", "DISABLE CONFIGURATION");
        } else {
            commands = Collections.singletonList("EDIT DATABASE \"" + dbname + "\" SET STATE=TRANSPORT-OFF");
        }
        ExecuteProcess.ProcessResult pResult = this.executeProcess.doCmds(runCommands, commands, null, true);
        // A run that completes can still fail, because any ORA error in the output counts as
        // failure; the logged output goes into the message.
        if (!pResult.wasSuccessful() || pResult.hasOraError()) {
            errorMessage = lang.txt("DG_BROKER_DISABLE_ERROR", pResult.getLoggedLocalOutput());
            throw new UPG1711(errorMessage);
        } else {
            try {
                String fileContent;
                if (UpgradeUtilities.cmpVersions(Version.V12101, this.upgcfg.getSourceVersion()) >= 0) {
                    // The pfiles are updated before the live ALTER SYSTEM, so a missing pfile
                    // stops the step before the running instance changes.
                    this.updateSpfile("DG_BROKER_START", "FALSE");
                    String sqlQueryDisableDG = "ALTER SYSTEM SET DG_BROKER_START=FALSE scope=both;";
                    this.sql.quickSQL(sqlQueryDisableDG);
                    fileContent = this.lang.txt("DB_ENABLE_DGBROKER", dbname);
                } else {
                    fileContent = this.lang.txt("DB_ENABLE_DGBROKER_DGMGRL", dbname, "EDIT DATABASE \"" + dbname + "\" SET STATE=TRANSPORT-ON;");
                }
                // The file name ends in the SID, so SID orcl gives dg_broker_disable_orcl, and
                // Files.write replaces any earlier file of that name.
                Path disableDGBrokerFile = Paths.get(this.upgcfg.path(UpgradeDirectory.TEMP_DIR.name()), "dg_broker_disable_" + this.upgcfg.getSID());
                this.drainLogger.info(this.lang.entxt("DGBROKERFILE_CREATION_DETAIL", disableDGBrokerFile), this.lang.txt("DGBROKERFILE_CREATION_DETAIL", disableDGBrokerFile));
                byte[] strToBytes = fileContent.getBytes();
                Files.write(disableDGBrokerFile, strToBytes);
            } catch (Exception e) {
                errorMessage = lang.txt("DG_BROKER_DISABLE_ERROR", e.getMessage());
                throw new UPG1711(errorMessage);
            }
        }
    }

    /**
     * Defer logging to the valid standby destinations
     *
     * @throws AutoUpgException
     */
    private void deferLogging() throws AutoUpgException {
        this.drainLogger.info(this.lang.entxt("DEFER_STANDBY_DEFER_REDO"), lang.txt("DEFER_STANDBY_DEFER_REDO"));
        try {
            // Only destinations that are VALID and target a STANDBY qualify, and an empty result
            // skips both the deferral and the list file.
            String sqlQueryDest = "select DEST_NAME from v$archive_dest where status = 'VALID' and target = 'STANDBY';";
            List<String> resultsDest = this.sql.quickSQL(sqlQueryDest);
            if (resultsDest != null && !resultsDest.isEmpty()) {
                List<String> deferList = new ArrayList<>();
                // The first line is a localized header built from the unique database name, and
                // each deferred destination then adds the statement that re-enables it.
                deferList.add(this.lang.txt("DB_ENABLE_LOGGING", this.getDbName()));
                for (String result : resultsDest) {
                    // Names without LOG_ARCHIVE_DEST_ are skipped. For example, LOG_ARCHIVE_DEST_2
                    // becomes LOG_ARCHIVE_DEST_STATE_2, which is set to defer in both pfiles and
                    // live with scope=both, and the matching enable statement is recorded.
                    if (result.contains("LOG_ARCHIVE_DEST_")) {
                        String dest = result.replaceAll("LOG_ARCHIVE_DEST_", "LOG_ARCHIVE_DEST_STATE_");
                        this.updateSpfile(dest, "defer");
                        String sqlQueryDefer = "alter system set " + dest + "=defer scope=both;";
                        this.sql.quickSQL(sqlQueryDefer);
                        deferList.add("alter system set " + dest + "=enable scope=both;");
                    }
                }
                if (!deferList.isEmpty()) {
                    // Written one entry per line to defer_logging_list_<SID> in TEMP_DIR,
                    // replacing any earlier file.
                    Path deferListFile = Paths.get(this.upgcfg.path(UpgradeDirectory.TEMP_DIR.name()), "defer_logging_list_" + this.upgcfg.getSID());
                    this.drainLogger.info(this.lang.entxt("DEFERFILE_CREATION_DETAIL", deferListFile), this.lang.txt("DEFERFILE_CREATION_DETAIL", deferListFile));
                    Files.write(deferListFile, deferList);
                }
            }
        } catch (Exception e) {
            // If a statement fails partway through the loop, destinations already deferred stay
            // deferred and no list file is written.
            errorMessage = lang.txt("DEFER_LOGGING_ERROR", e.getMessage());
            throw new UPG1711(errorMessage);
        }
    }

    /**
     * Update pfile
     *
     * @param parameterName
     * @param parameterValue
     * @throws AutoUpgException
     */
    private void updateSpfile(String parameterName, String parameterValue) throws AutoUpgException {
        // Both pfiles sit in TEMP_DIR, each named by its scope prefix, then the SID, then .ora;
        // both must already exist or neither is touched.
        String duringUpgPFile = this.upgcfg.path(UpgradeDirectory.TEMP_DIR.name()) + Constants.FILE_SEP + PFileScope.DURING_UPGRADE.getFileNamePrefix() + this.upgcfg.getSID() + ".ora";
        String afterUpgPFile = this.upgcfg.path(UpgradeDirectory.TEMP_DIR.name()) + Constants.FILE_SEP + PFileScope.AFTER_UPGRADE.getFileNamePrefix() + this.upgcfg.getSID() + ".ora";
        if (!Files.exists(Paths.get(duringUpgPFile)) || !Files.exists(Paths.get(afterUpgPFile))) {
            errorMessage = lang.txt("SPFILE_NOT_FOUND");
            throw new UPG1711(errorMessage);
        }
        File fDuringUpgPFile = new File(duringUpgPFile);
        File fAfterUpgPFile = new File(afterUpgPFile);
        PFileManager pfDuringUpgPFile = PFileManager.newSmartInstance(fDuringUpgPFile, this.drainLogger);
        PFileManager pfAfterUpgPFile = PFileManager.newSmartInstance(fAfterUpgPFile, this.drainLogger);
        try {
            // A false result from updateParameterValues is taken to mean the parameter is absent,
            // so it is appended instead; each file is handled on its own.
            if (!pfDuringUpgPFile.updateParameterValues(parameterName, parameterValue)) {
                pfDuringUpgPFile.addParameterToPFile(parameterName, parameterValue);
            }
            if (!pfAfterUpgPFile.updateParameterValues(parameterName, parameterValue)) {
                pfAfterUpgPFile.addParameterToPFile(parameterName, parameterValue);
            }
        } catch (Exception e) {
            // Only the parameter name and value go into this message; the cause's text is not
            // kept.
            errorMessage = lang.txt("UPDATE_SPFILE_ERROR", parameterName, parameterValue);
            throw new UPG1711(errorMessage);
        }
    }

    private void copyBrokerConfigs() throws AutoUpgException {
        // The two files are handled in turn, so a failure on the first stops the step before the
        // second.
        copyBrokerConfig("dg_broker_config_file1");
        copyBrokerConfig("dg_broker_config_file2");
    }

    private void copyBrokerConfig(String file) throws AutoUpgException {
        try {
            String sqlQueryBroker = "select value from v$parameter2 where name='" + file + "';";
            List<String> resultsBrokerConfig = this.sql.quickSQL(sqlQueryBroker);
            this.drainLogger.info("" + resultsBrokerConfig + "|" + resultsBrokerConfig.size());
            // No row means the parameter is not reported, and this file is skipped without error.
            if (resultsBrokerConfig.isEmpty()) {
                return;
            }
            String brokerConfig = resultsBrokerConfig.get(0);
            String dir;
            if (Constants.IS_WINDOWS) {
                dir = "database";
            } else {
                dir = "dbs";
            }
            // Only the file name of the parameter value is kept and joined to each home; a value
            // ending in dr1orcl.dat maps to <source home>/dbs/dr1orcl.dat and <target
            // home>/dbs/dr1orcl.dat.
            Path paramBrokerConfig = Paths.get(brokerConfig);
            Path sourceBrokerConfig = Paths.get(upgcfg.getSourceOrabaseHome(), dir, paramBrokerConfig.getFileName().toString());
            Path targetBrokerConfig = Paths.get(upgcfg.getTargetOrabaseHome(), dir, paramBrokerConfig.getFileName().toString());
            // The copy happens only when the configured path is the same physical file as the one
            // under the source home and the target has none yet, so a file kept outside the home
            // is left alone and an existing target is never replaced.
            if (Files.exists(paramBrokerConfig) && Files.exists(sourceBrokerConfig)
                    && !Files.exists(targetBrokerConfig) && Files.isSameFile(paramBrokerConfig, sourceBrokerConfig)) {
                this.drainLogger.info(this.lang.entxt("DG_BROKER_CONFIG_DETAIL", paramBrokerConfig, targetBrokerConfig),
                        this.lang.txt("DG_BROKER_CONFIG_DETAIL", paramBrokerConfig, targetBrokerConfig));
                Files.copy(paramBrokerConfig, targetBrokerConfig, StandardCopyOption.COPY_ATTRIBUTES);
            }
        } catch (Exception e) {
            errorMessage = lang.txt("DG_BROKER_CONFIG_ERROR", e.getMessage());
            throw new UPG1711(errorMessage);
        }
    }

    private String getDbName() throws AutoUpgException {
        try {
            String sqlDbName = "select db_unique_name from sys.V$database;";
            List<String> results = this.sql.quickSQL(sqlDbName);
            // db_unique_name is returned, and a null or empty first row is treated the same as no
            // row.
            if (results == null || results.isEmpty() || results.get(0) == null || results.get(0).isEmpty()) {
                throw new UPG1711();
            }
            return results.get(0);
        } catch (AutoUpgException | SQLException e) {
            errorMessage = lang.txt("DBNAME_NOT_FOUND", e.getMessage());
            throw new UPG1711(errorMessage);
        }
    }

    @Override public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }

    @Override
    public String getMessage() {
        return lang.txt("DEFER_STANDBY");
    }
}
