package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Executors;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.autoupgrade.utils.security.keystore.PWDUtils;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.CatctlValidArgs;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Call Upgrade files via CATCTL.PL.
 *
 */
public final class CallUpgrade extends AbstractRunUpgrade {

    // The following are for Testing Only

    /** File used to indicate if testing. */
    private static final String AUTOUPGRADETESTDAT = "autoupgrade_test.dat";

    /**
     * File containing information to update catctl.pl
     * instead of command line.
     */
    private static final String AUTOCATCTLTESTDAT = 
            "autoupgrade_catctl.dat";

    /** File used for Testing. */
    private final File testCatctlFile;

    /** File used for Testing. */
    private final File testFile;
    
    /**
     * The JobId.
     */
    private final int jobId;
    
    /**
     * Constructor for Upgrade Template.
     *
     *@param containerName   ContainerName
     * @param upgCfg     Configuration
     * @param database   Database
     * @param logger     Logger
     * @param checkForErrors     Check for errors during upgrade
     * @param resumeFile         resume file for upgrade
     * @param formattedDate      formatted date
     * @param dbUpgUtils        Database Upgrade Utilities
     * @param jobId   jobId for config mapping to jobs
     */
    public CallUpgrade(final String containerName,
                final Database database, final UpgradeConfig upgCfg,
                final UpgLogger logger, final CheckForErrors checkForErrors,
                final File resumeFile, final String formattedDate,
                final DbUpgUtils dbUpgUtils, final int jobId) {

        super(containerName, database, upgCfg, logger, checkForErrors,
                resumeFile, formattedDate, dbUpgUtils, jobId);
        // Both test files are relative paths, so they resolve against the process working
        // directory. Their presence there switches beforeUpgrade to the test arguments.
        this.testFile = new File(AUTOUPGRADETESTDAT);
        this.testCatctlFile = new File(AUTOCATCTLTESTDAT);
        this.jobId = jobId;
        setJobId(jobId);
    }

    /**
     * Set up the java.lang.ProcessBuilder command string for autoupgrade.
     *
     *@return -- retStat;
     */
    @Override
    protected int beforeUpgrade() {

        // Builds the catctl.pl argument list in runCommand. startUpgrade passes that list to
        // CatctlThread, so this method must run first. Always returns 0.
        String msgeng = "";
        int retStat = 0;

        String logFileName = dbUpgUtils.getUpgradeDriverFileName();

        String upgradeSql = logFileName + ".sql";

        String dbName = upgCfg.getDbName();
        String targetHome = upgCfg.getTargetHome();
        String targetAdmin = targetHome + Constants.FILE_SEP + "rdbms"
        + Constants.FILE_SEP + "admin";
        String upgDir = upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name());
        String oracleperl = targetHome + Constants.FILE_SEP + "perl"
                + Constants.FILE_SEP + "bin"
                + Constants.FILE_SEP + "perl";
        String catctlPL =
                targetAdmin + Constants.FILE_SEP + "catctl.pl";

        boolean isReplayUpg;
        boolean isClassicUpg;
        boolean isRegularUpg;
        boolean isReplayOff;
        boolean isTFlagNeeded;
        boolean isOptn;
        boolean isOptN;
        // Values used when the option is absent: 2 for a PDB and 8 for the root or a non-CDB.
        int    optNVal    = 2;
        int    optNPdbVal = 2;
        int    optnVal    = 8;
        int    optnRootVal = 8;

        logger.info(lang.entxt("START"));

        /**
         * Check if autoupgrade is running on a PDB of a Container DB (REPLAY UPGRADE)
         * with a Target Version of 21 or later.
         */

        isReplayUpg = (containerName != null) &&
                (!upgCfg.isContainerRoot(containerName)) &&
                (UpgradeUtilities.cmpVersions(upgCfg.getTargetVersion(),
                    Version.V21, 0) >= 0);

        /**
         * Check for the following:
         * 1. If containerName != null & CDB$ROOT called db because of replay
         * 2. If containerName == null & PDB to CDB upgrade (regular upgrade)
         */
        isClassicUpg = (upgCfg.isContainerRoot(containerName));

        /**
         * Check for the following:
         * if target version is lower than 21 then replay not required
         */
        isRegularUpg = UpgradeUtilities.cmpVersions(upgCfg.getTargetVersion(),
                Version.V21, 0) < 0;

        /**
         * isReplayOff is true if replay is disabled in the configuration.
         */
        isReplayOff = !upgCfg.isReplay();

        // -t is sent in two cases. The first is a CDB$ROOT run with a target of 21 or later. The
        // second is a replay PDB run with replay turned off in the configuration. A replay PDB
        // with replay on, and any target below 21 outside a replay PDB, leave it out.
        isTFlagNeeded = ((!isReplayUpg) && (!isRegularUpg) && (isClassicUpg)) ||
                ((isReplayUpg) && (isReplayOff));

        /** Check if -n option is specified.*/
        isOptn  = upgCfg.catctlOptionsMap().containsKey(CatctlValidArgs.n);

        /** Check if -N option is specified.*/
        isOptN  = upgCfg.catctlOptionsMap().containsKey(CatctlValidArgs.N);

        msgeng = lang.entxt("CONTAINER_NAME") +  " " + containerName +
                lang.entxt("TARGET_VERSION") + upgCfg.getTargetVersion() + 
                " " + lang.entxt("FLAGS") + " "
                + isReplayUpg + " " + isClassicUpg + " " + isRegularUpg + 
                " " + isTFlagNeeded;
        logger.info(msgeng);
        
        /**
         * Set the -n, -N catctl Values
         * Default Values -- Set in initializing vaules.
         * if (-n, -N), set the maximum 8.
         *      (If) Specified values < 1, then set values to 2.
         */
        if (isOptn) {
            String optionnVal = upgCfg.catctlOptionsMap().get(
                    CatctlValidArgs.n);
            // A non-numeric value makes parseInt throw NumberFormatException out of this method.
            // optnVal keeps the raw value for logging, and only optnRootVal is clamped: 12 becomes
            // 8, 0 or a negative value becomes 2, and 1 to 8 pass through.
            optnVal = Integer.parseInt(optionnVal);

            optnRootVal = optnVal;

            if (optnVal > 8) {
                optnRootVal = 8;
            }
            if (optnVal < 1) {
                optnRootVal = 2;
            }
        }
        
        if (isOptN) {
            String optionNVal = upgCfg.catctlOptionsMap().get(
                    CatctlValidArgs.N);
            // The same clamp feeds optNPdbVal. For example, -N 0 sends 2 and logs both 0 and 2.
            optNVal    = Integer.parseInt(optionNVal);

            optNPdbVal = optNVal;

            if (optNVal > 8) {
                optNPdbVal = 8;
            }
            if (optNVal < 1) {
                optNPdbVal = 2;
            }
        }

        runCommand.add(oracleperl);
        runCommand.add(catctlPL);
        runCommand.add("-A");

        runCommand.add("-l");
        runCommand.add(upgDir);

        runCommand.add("-i");
        runCommand.add(dbUpgUtils.getCatctlLogFile(containerName, 
                dbName.toLowerCase(), true, formattedDate));

        runCommand.add("-d");

        // With the test marker present, -d points at the work directory under the target home
        // instead of rdbms/admin.
        if (testFile.exists()) {
            targetAdmin = targetHome + Constants.FILE_SEP + "work";
        }

        runCommand.add(targetAdmin);

        if (null != containerName) {
            runCommand.add("-c");

            // The quote characters become part of the argument value itself: double quotes on
            // Windows, single quotes elsewhere.
            if (Constants.IS_WINDOWS) {
                runCommand.add("\"" + containerName + "\"");
            } else {
                runCommand.add("'" + containerName + "'");
            }

            // Both branches send their value under -n. A PDB gets the clamped -N value plus -I,
            // while CDB$ROOT gets the clamped -n value.
            runCommand.add("-n");
            // Locale.ENGLISH keeps the upper-casing independent of the default locale, so the
            // CDB$ROOT match does not depend on the platform language.
            if (!containerName.toUpperCase(Locale.ENGLISH)
                    .equals("CDB$ROOT")) {
                runCommand.add(Integer.toString(optNPdbVal));
                runCommand.add("-I"); // Enable Non-CDB to PDB conversion only in case of PDB.

                if (isOptN) {
                    logger.info(
                        lang.entxt("CATCTL_OPTION_RUNTIME_VALUE",
                        "-N", optNVal, optNPdbVal));
                }
            } else {
                runCommand.add(Integer.toString(optnRootVal));

                if (isOptn) {
                    logger.info(
                        lang.entxt("CATCTL_OPTION_RUNTIME_VALUE",
                        "-n", optnVal, optnRootVal));
                }
            }
        } else {
            runCommand.add("-n");
            runCommand.add(Integer.toString(optnRootVal));

            if (isOptn) {
                logger.info(
                    lang.entxt("CATCTL_OPTION_RUNTIME_VALUE",
                    "-n", optnVal, optnRootVal));
            }
        }


        /** Use this code to update the catctl files with script values*/
        if (testFile.exists()) {
            // The catctl data file is passed by absolute path.
            runCommand.add("-u");
            runCommand.add("sys");
            runCommand.add("-f");
            runCommand.add(testCatctlFile.getAbsolutePath());
        }

        /** -t Flag is needed for Replay
        */
        if ((isTFlagNeeded)) {
            runCommand.add("-t");
        }

        /**
         * Add the -T option of catctl if requested
         */
        if (upgCfg.catctlOptionsMap().containsKey(CatctlValidArgs.T)) {
            runCommand.add("-T");
        }

        /**
         * Add the -z option of catctl if requested
         */
        if (upgCfg.catctlOptionsMap().containsKey(CatctlValidArgs.z)) {
            runCommand.add("-z");
        }

        /** -R flag is needed for Resume when autoupgrade executed not for the first time.*/
        if (isFirstExecution() == false) {
            // -R is always added after the first execution. On a first execution it is added only
            // in UPGRADE deploy mode and only when the resume file already exists.
            runCommand.add("-R");
        } else if (settings.getDepMode() == DeployMode.UPGRADE) { // Check for Analyze Mode. (Should not add in case of ANALYZE Mode.)
            /** Genarate the -R flag for the following scenario:
             *     You run UPGRADE mode once as a DEPLOY
             *     You run ANALYZE mode
             *     You run upgrade mode
             */
            if (resumeFile.exists()) {
                runCommand.add("-R");
            }
        }

        if (isTFlagNeeded){
            String dspName = (containerName == null) ? dbName :
                containerName;
            logger.infoBoth("REPLAY_DISABLED", dspName);
        } else {
            logger.infoBoth("REPLAY_ENABLED", containerName);
        }

        // Use the '-u' option if password info is available in the keystore.
        try {
            // A configured target CDB takes precedence over the SID as the keystore key. A lookup
            // failure is logged, and the command is built without the keystore -u.
            String sid = upgCfg.getOptionalTargetCdb().orElse(upgCfg.getSID());
            String username = PWDUtils.lookUpPasswordInfo(sid);

            if (null != username) {
                runCommand.add("-u");
                runCommand.add(username + " as sysdba");
                String alias = PWDUtils.getAlias(sid, username);
                // keystoreAlias travels to CatctlThread in startUpgrade.
                keystoreAlias = alias;
            }
        }
        catch (CommonException ex) {
            logger.error(lang.entxt("KEYSTORE_LOOKUP_ERROR", ex.getMessage()), ex);
        }

        // The driver SQL file goes last, after every option.
        runCommand.add(upgradeSql);

        logger.info(lang.entxt("STOP"));

        return retStat;

    }

    /**
     * Catupgrade has been configured via the beforeUpgrade method.
     * It can now be called via catctl.pl
     *
     *@return -- retStat;
     */
    @Override
    protected int startUpgrade() {

        String upgDir = upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name());
        String catctlAbortFile = upgDir + Constants.FILE_SEP
                + "catctl_abort.txt";

        String logFileName = dbUpgUtils.getUpgradeDriverFileName();
        int retStat = 0;

        logger.info(lang.entxt("START"));

        setExecutionValue();

        // Each call creates a new single-thread executor running one CatctlThread. The method
        // returns 0 without waiting, and service and task stay in fields for later control.
        service = Executors.newSingleThreadExecutor();
        task = service.submit(new CatctlThread(getJob(),
                upgCfg, runCommand, logFileName,
                formattedDate, logger, containerName,
                checkForErrors, catctlAbortFile, dbUpgUtils, keystoreAlias));

        logger.info(lang.entxt("STOP"));

        return retStat;

    }

    /** No additional work after the upgrade; only logs start and stop.
     *
     *@return -- retStat;
     */
    @Override
    protected int afterUpgrade() {

        logger.info(lang.entxt("START"));
        logger.info(lang.entxt("STOP"));

        return 0;
    }
}
