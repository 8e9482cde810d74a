/*
 * A postcheck and fixup for upgrading a container's time zone data when the database's version is
 * lower than the target home's. checkCode compares the two versions and, when the database is at
 * or above the home's version, rejects a DST upgrade state other than NONE in the post stage.
 * Otherwise it records SUCCESS under TZ_UPG_ plus the container name in the job context. fixUpCode
 * refuses to run for a PDB whose CDB root or application root recorded FAILURE. It then takes the
 * time zone scripts from the Oracle home or from embedded resources, opens the container
 * read-write, hands the scripts to TimeZoneAgent and reopens PDBs afterwards.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.pojos.Container;
import oracle.upgrade.autoupgrade.timezone.TimeZoneAgent;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.DBUtils;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * This check will assert if a DST Time Zone patch exists in the target home
 */
@CheckInfo(contact = "frealvar", fixable = true, lastModified = "19/08/21")
public class old_time_zones_exist extends Check {
    private final Language lang = Language.getInstance();
    private final String timeZoneLogsBase = engine.getFilesBase();
    /**
     * Filled by populateScriptsToExecute and passed to TimeZoneAgent in the order the scripts were
     * added.
     */
    private final List<String> sqlFiles = new ArrayList<>();

    /**
     * FAILURE is the value skipFixupDueToRootFailure looks for in a root container's job context
     * entry.
     */
    public static final String SUCCESS = "0";
    public static final String FAILURE = "1";

    private int dbTzVersionForTesting = 0;
    private int homeTzVersionForTesting = 0;

    /**
     * Instantiates a new old_time_zones_exist check.
     * 
     * @param engine the checks engine
     */
    public old_time_zones_exist(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.POSTCHECKS;
        severity = Severity.WARNING;
        runScope = RunScope.ALL;
        rootOrder = RootOrder.APP;
        weight = 10;
        // Integer division plus one: a default of 8 threads gives 5, and 1 gives 1, so the factor
        // is at least one for non-negative input.
        parallelFactor = defaultThreadCount -> (defaultThreadCount / 2) + 1;
    }

    void setTzVersionsForTests(int dbTzVersionForTesting, int homeTzVersionForTesting) {
        this.dbTzVersionForTesting = dbTzVersionForTesting;
        this.homeTzVersionForTesting = homeTzVersionForTesting;
    }

    @Override
    public Action checkCode(String oh, String conName) throws AutoUpgException, SQLException {
        // When the time zone upgrade is not requested, the check passes; in the post stage outside
        // an RU run, it also warns that the container was excluded.
        if (!uc.isRunTimeZoneUpg()) {
            final String checkName = old_time_zones_exist.class.getSimpleName().toUpperCase();
            if (engine.getStage().isPost() && !uc.isRunRu()) {
                logger.warnBoth("EXCLUDE_TIMEZONE_UPG", checkName, conName);
            }
            return Action.newJavaResult("SUCCESS");
        }
        int DB_TZ_VERSION = dbTzVersionForTesting == 0 ? Integer.parseInt(UpgradeUtilities.getTimeZone(logger, sql, conName)) : dbTzVersionForTesting;
        int C_LTZ_CONTENT_VER = homeTzVersionForTesting == 0 ? Integer.parseInt(engine.val("C_LTZ_CONTENT_VER")) : homeTzVersionForTesting;
        String zoneInfoDir = uc.getTargetHome() + Constants.FILE_SEP + "oracore" + Constants.FILE_SEP + "zoneinfo";
        int TARGET_HOME_LTZ_VER = UpgradeUtilities.getTimeZoneReleasedVersion(zoneInfoDir, C_LTZ_CONTENT_VER, logger);
        String queryDST = "SELECT SUBSTR(property_value, 1, 10) FROM sys.database_properties WHERE property_name = 'DST_UPGRADE_STATE';";
        // Takes the first row of the DST_UPGRADE_STATE property; when a home version is injected
        // for tests, the state is taken as NONE.
        String dstUpgrState = homeTzVersionForTesting == 0 ? sql.quickSQL(queryDST).get(0) : "NONE";

        String result;
        // The direction is the reverse of the precheck: a database at or above the home's version
        // passes (database 35 with home 32), while database 32 with home 35 produces the version
        // report.
        if (DB_TZ_VERSION >= TARGET_HOME_LTZ_VER) {
            // In the post stage the check throws rather than passes while the DST upgrade state is
            // anything but NONE.
            if (!dstUpgrState.equals("NONE") && engine.getStage().isPost()) {
                throw new SQLException(lang.entxt("TZ_UPG_STATE_FAIL", dstUpgrState, conName));
            }
            result = "SUCCESS";
            // Only the passing branch records a result; containers that still need an upgrade
            // leave their key unset here.
            addJobContext("TZ_UPG_" + conName, result);
        } else {
            result = String.join(
                    DELIMITER_CHAR,
                    engine.val("DB_VERSION_4_DOTS"),
                    String.valueOf(DB_TZ_VERSION),
                    engine.val("C_ORACLE_VERSION_REPORT"),
                    String.valueOf(TARGET_HOME_LTZ_VER)
            );
        }
        return Action.newJavaResult(result);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        if (!run) {
            return Action.newJavaFix();
        }
        Optional<Container> container = UpgradeUtilities.getContainer(uc, conName);
        // A PDB whose root's time zone upgrade failed aborts the fixup with an SQLException
        // instead of being skipped silently.
        if (container.isPresent() && skipFixupDueToRootFailure(container.get())) {
            throw new SQLException(lang.entxt("TZ_ERR_DURING_TZ_UPGR"));
        }
        populateScriptsToExecute(oh);

        logger.info(lang.entxt("TZ_LOGS_LOC", timeZoneLogsBase),
                lang.txt("TZ_LOGS_LOC", timeZoneLogsBase));

        // The container is opened read-write before the agent runs the scripts against it.
        container.ifPresent(c -> DBUtils.openContainer(db, c, DBOpenMode.READ_WRITE, uc, stage, logger));

        TimeZoneAgent timeZoneAgent = new TimeZoneAgent(
                conName, timeZoneLogsBase, uc, logger, stage, sqlFiles, getJob().getJobId()
        );

        timeZoneAgent.executeUpgrade(); // Might throw an exception, abort FIXUP

        if (uc.getWorkOption() != WorkOption.proactiveFixups) {
            // AutoUpgrade opened the CDB/PDB RW, must open back as per WorkOption
            container.ifPresent(c -> DBUtils.openPDBsInRWMode(c, uc, engine.getStage(), logger));
        }

        return Action.newJavaFix();
    }

    private boolean skipFixupDueToRootFailure(Container container) {
        // Only containers of a CDB other than CDB$ROOT are considered; CDB$ROOT itself and non-CDB
        // databases always run the fixup.
        if (uc.isCdb() && !container.getName().equals("CDB$ROOT")) {
            // A missing context entry defaults to N/A, which never equals FAILURE, so a root with
            // no recorded result does not block its PDBs.
            if (getJobContext("TZ_UPG_CDB$ROOT").orElse("N/A").equals(FAILURE)) {
                // CDB$ROOT, the root of our CDB hit an error
                // don't run fixup for this PDB
                logger.warnBoth("TZ_M2", "CDB$ROOT", container.getName());
                return true;
            } else if(container.isApplicationPDB() || container.isApplicationRootClone()) {
                // An application PDB or application root clone must resolve to its application
                // root; if none is found, an IllegalStateException propagates out of the fixup.
                Container rootContainer = UpgradeUtilities.getRootContainer(container, uc).orElseThrow(IllegalStateException::new);
                String rootContainerName = rootContainer.getName();
                if (getJobContext("TZ_UPG_" + rootContainerName).orElse("N/A").equals(FAILURE)) {
                    // the application root of this PDB hit an error
                    // don't run fixup for this PDB
                    logger.warnBoth("TZ_M2", rootContainerName, container.getName());
                    return true;
                }
            }
        }
        return false;
    }

    private void populateScriptsToExecute(String oracleHome) {
        logger.info(lang.entxt("START"));
        // add the trailing separator so we can 'append' the scriptTarget
        String scriptBase = oracleHome + String.join(Constants.FILE_SEP, "", "rdbms", "admin", "");
        List<String> scriptNames = Arrays.asList(
                "sqlsessstart.sql",
                "utltz_upg_check.sql",
                "utltz_upg_apply.sql",
                "utltz_upg_apply_off.sql",
                "utltz_upg_apply_on.sql",
                "utltz_upg_apply_precheck.sql",
                "sqlsessend.sql"
        );
        List<String> runnableScripts = Arrays.asList(
                "sqlsessstart.sql",
                "utltz_upg_check.sql",
                "utltz_upg_apply.sql",
                "sqlsessend.sql"
        ); // only these scripts will be executed, others logged for informational purposes

        // try and find the scripts in Oracle Home, use embedded ones if not found
        boolean allScriptsFound = true;
        // All seven scripts, including the informational ones, must exist in the home; a single
        // missing file switches every script to the embedded copies.
        for (String scriptName : scriptNames) {
            String scriptTarget =  scriptBase + scriptName;
            if (!Files.exists(Paths.get(scriptTarget))) {
                logger.info(lang.entxt("TZ_M16", scriptTarget, oracleHome));
                allScriptsFound = false;
            }
        }

        if (allScriptsFound) {
            logger.info(lang.entxt("TZ_M17", oracleHome));
            for (String scriptName : scriptNames) {
                String scriptTarget = scriptBase + scriptName;
                logger.info(lang.entxt("TZ_M20", scriptTarget));
                // Only the four runnable scripts are queued, in scriptNames order: session start,
                // check, apply, session end.
                if (runnableScripts.contains(scriptName)) {
                    sqlFiles.add(scriptTarget);
                }
            }
        } else {
            // use SQLs from our embedded resources
            logger.info(lang.entxt("TZ_M18"));
            for (String scriptName : scriptNames) {
                String resourceName = engine.getFixUpsFolder() + scriptName;
                // Each embedded script is extracted to a temporary file, and that path is queued
                // in place of the home's.
                String scriptTarget = engine.unzipResourceToTemp(resourceName, false);
                if (runnableScripts.contains(scriptName)) {
                    sqlFiles.add(scriptTarget);
                }
            }
        }
        logger.info(lang.entxt("END"));
    }
}
