/*
 * Creates the target database's server parameter file by running a CREATE SPFILE statement through
 * ExecuteSql and checking the returned buffer with CheckForErrors. The after-upgrade path reads
 * the spfile location from the init file under the target base config, or under the target home
 * when that is null. It maps source home and base onto that directory, falls back to a default
 * name, runs the SQL and throws UPG1407 on failure. The during-upgrade path builds the default
 * name directly and hands the status back. Both paths overwrite the shared SQL buffer field.
 */
package oracle.upgrade.commons.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.commonx.utils.errors.CheckForErrorsStatus;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1407;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public final class DbCreateSpFile {

    private final Language lang = Language.getInstance();
    private final String targetHome;
    private final String sid;
    private final String afterUpgradePfile;
    private final String duringUpgradePfile;
    private final String dbName;
    /**
     * Set from the config at the start of createSpfileFromAfterPfile. The private path helpers
     * read it and fall back to targetHome when it is null, so they rely on that method running
     * first.
     */
    private String oraBaseConfig = "";
    /**
     * Holds the raw output of the most recent SQL run, and each call replaces it.
     */
    private String sqlRetBuffer = "";
    private String exceptionString = null;
    public final String STARTMSG = lang.entxt("START");
    public final String STOPMSG = lang.entxt("STOP");
    public final String BEGINMSG = lang.entxt("BEGIN");
    public final String ENDMSG = lang.entxt("END");
    private final UpgradeConfig upgCfg;
    private final UpgLogger logger;
    private final ExecuteSql executeSql;
    private final CheckForErrors checkForErrors;
    /**
     * Directory under the base config or home that holds parameter files: database on Windows, dbs
     * elsewhere. Only the during-upgrade path reads this field.
     */
    private final String part;

    public DbCreateSpFile(UpgradeConfig upgCfg, UpgLogger logger, ExecuteSql executeSql, CheckForErrors checkForErrors) {
        this.upgCfg = upgCfg;
        this.logger = logger;
        this.executeSql = executeSql;
        this.checkForErrors = checkForErrors;
        this.targetHome = upgCfg.getTargetHome();
        this.sid = upgCfg.getSID();
        this.afterUpgradePfile = PFileLocation.getAfterPFileLocation(upgCfg);
        this.duringUpgradePfile = PFileLocation.getDuringPFileLocation(upgCfg);
        // Lowercased copy of the database name, used only in the default-spfile log message.
        this.dbName = upgCfg.getDbName().toLowerCase();
        if (Constants.IS_WINDOWS) {
            this.part = "database";
        } else {
            this.part = "dbs";
        }
    }

    public void createSpfileFromAfterPfile(BackBone backBone)
            throws AutoUpgException {
        logger.info(STARTMSG);
        logger.info(BEGINMSG + lang.entxt("CREATE_SP"));

        CheckForErrorsStatus retStat;
        try {
            oraBaseConfig = upgCfg.getTargetOracleBaseConfig();

            Path initFile = getInitFilePath();

            String spLocation = getSpFileLocation(initFile);

            // Keeps a location found in the init file and fills in the default only when the scan
            // returned null.
            spLocation = getDefaultSpFileLocation(spLocation);

            retStat = createSpfileFromAfterPfile(spLocation);

            checkStatus(retStat, backBone);
        } catch (IOException e) {
            // An I/O error while reading the init file becomes UPG1407 with the create-failure
            // message, wrapping the original exception.
            throw (UPG1407) new UPG1407(e).setStatusErrorMsg(lang.txt("CREATE_SP_FAIL"));
        }
        logger.info(ENDMSG + lang.entxt("CREATE_SP"));
        logger.info(STOPMSG);
    }

    /**
     * Always writes to <base config, else the target home>/<part>/spfile<SID>.ora without reading
     * the init file. It returns the check status instead of throwing, so the caller must test it.
     */
    public CheckForErrorsStatus createSpfileFromDuringPfile()
            throws AutoUpgException {
        CheckForErrorsStatus retStat;

        logger.info(lang.entxt("START"));
        String spLocation = String.join(
                Constants.FILE_SEP,
                (upgCfg.getTargetOracleBaseConfig() != null) ? upgCfg.getTargetOracleBaseConfig() : targetHome,
                part,
                "spfile" + upgCfg.getSID() + ".ora");
        logger.info(lang.entxt("DCS_M3", spLocation));
        String createSPSqlCmd = String.format(
                "CREATE SPFILE='%s' FROM  PFILE='%s';" + Constants.NEW_LINE,
                spLocation,
                duringUpgradePfile);

        List<String> sqlCommands = new ArrayList<>();
        logger.info(STARTMSG);
        sqlCommands.add(createSPSqlCmd);

        sqlRetBuffer = executeSql.doSqlCmds(sqlCommands, null, null, true);
        logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);
        retStat = checkForErrors.checkBuf(null, sqlRetBuffer);
        logger.info(STOPMSG);

        logger.info(lang.entxt("END"));

        return retStat;
    }

    private Path getInitFilePath() {
        // Uses the same base-config-or-home fallback as the other helpers, e.g. on Windows with no
        // base config the result is <targetHome>/database/init<SID>.ora.
        String targetConfig = (oraBaseConfig != null) ? oraBaseConfig : targetHome;
        logger.info(STARTMSG);
        Path initFile;

        if (Constants.IS_WINDOWS) {
            initFile = Paths.get(targetConfig, "database", "init" + sid + ".ora");
        } else {
            initFile = Paths.get(targetConfig, "dbs", "init" + sid + ".ora");
        }

        logger.info(lang.entxt("SP_INIT_FILE", initFile.toString()));
        logger.info(STOPMSG);
        return initFile;
    }

    private String getDefaultSpFileLocation(String spLocation) {
        String spRetLocation = spLocation;

        logger.info(STARTMSG);
        // Null means no spfile line was found. For example, with base config /u01/cfg and SID ORCL
        // on Linux, the default becomes /u01/cfg/dbs/spfileORCL.ora.
        if (spRetLocation == null) {
            //we did not find the spfile name from the init.ora, we need a default one.
            String targetConfig = (oraBaseConfig != null) ? oraBaseConfig : targetHome;
            if (Constants.IS_WINDOWS) {
                spRetLocation = targetConfig + Constants.FILE_SEP + "database" + Constants.FILE_SEP + "spfile" + sid + ".ora";
            } else {
                spRetLocation = targetConfig + Constants.FILE_SEP + "dbs" + Constants.FILE_SEP + "spfile" + sid + ".ora";
            }
            String msgeng = lang.entxt("SP_FILENAME", dbName, spRetLocation);
            logger.info(msgeng);
        }

        logger.info(STOPMSG);

        return spRetLocation;
    }

    private String getSpFileLocation(Path initFile) throws IOException {
        String spFileLocation = null;
        String currentLine;
        String targetConfig = (oraBaseConfig != null) ? oraBaseConfig : targetHome;

        logger.info(STARTMSG);

        // A missing or unreadable init file is not fatal: null is returned, so the caller
        // substitutes the default location.
        if (!Files.isReadable(initFile)) {
            logger.info(lang.entxt("FILE_NOT_READABLE", initFile), lang.txt("FILE_NOT_READABLE", initFile));
            logger.info(STOPMSG);
            return spFileLocation;
        }

        try (BufferedReader reader = Files.newBufferedReader(initFile, StandardCharsets.UTF_8)) {
            int idx;
            while ((currentLine = reader.readLine()) != null) {
                // Only the first line whose trimmed text starts with spfile, in any letter case,
                // is used, and the loop breaks after it.
                if (!currentLine.trim().toLowerCase(Locale.ENGLISH).startsWith("spfile")) {
                    continue;
                }
                logger.info(lang.entxt("SP_ORIG_INIT_FILE", currentLine));
                // Takes the text after the first equals sign, or the whole line if there is none,
                // and then cuts off a trailing # comment. For example,
                // SPFILE='/src/home/dbs/spfileORCL.ora' # old becomes
                // '/src/home/dbs/spfileORCL.ora'.
                spFileLocation = currentLine.substring(currentLine.indexOf("=") + 1).trim();
                idx = spFileLocation.indexOf("#");
                if (idx != -1) {
                    spFileLocation = spFileLocation.substring(0, idx).trim();
                }
                // Source home is replaced before source base. When the home lies under the base,
                // this maps the full home prefix to the target directory instead of leaving the
                // home's tail behind. With home /src/home and target /tgt/cfg, the example becomes
                // '/tgt/cfg/dbs/spfileORCL.ora'.
                spFileLocation = spFileLocation.replace(upgCfg.getSourceHome(), targetConfig);
                spFileLocation = spFileLocation.replace(upgCfg.getSourceBase(), targetConfig);

                // Quotes are stripped because the SQL wraps the location in single quotes itself.
                spFileLocation = spFileLocation.replace("'", "");
                spFileLocation = spFileLocation.replace("\"", "");
                logger.info(lang.entxt("SP_RETURN_INIT_FILE", spFileLocation));
                break;
            }
        }

        logger.info(STOPMSG);
        return spFileLocation;
    }

    private CheckForErrorsStatus createSpfileFromAfterPfile(String spLocation) {
        String createSPSqlCmd = "CREATE SPFILE='" + spLocation + "' FROM  PFILE='" + afterUpgradePfile + "';\n";
        List<String> sqlCommands = new ArrayList<>();
        CheckForErrorsStatus retStat;

        logger.info(STARTMSG);

        sqlCommands.add(createSPSqlCmd);

        sqlRetBuffer = executeSql.doSqlCmds(sqlCommands, null, null, true);
        logger.info(lang.entxt("SQLPLUS_BUF") + sqlRetBuffer);
        retStat = checkForErrors.checkBuf(null, sqlRetBuffer);
        logger.info(STOPMSG);

        return retStat;
    }

    private void checkStatus(CheckForErrorsStatus retStat, BackBone backBone) throws AutoUpgException {
        logger.info(STARTMSG);
        // Any status other than 0 is a failure and raises UPG1407. Success is logged with both
        // message forms.
        if (retStat.getStatus() != 0) {
            throw new UPG1407(lang.txt("CREATE_SP_FAIL"));
        } else {
            logger.info(lang.entxt("CREATE_SP_SUCCEED"), lang.txt("CREATE_SP_SUCCEED"));
        }
        logger.info(STOPMSG);

    }
}
