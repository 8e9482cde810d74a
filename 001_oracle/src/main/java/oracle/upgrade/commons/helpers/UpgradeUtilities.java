package oracle.upgrade.commons.helpers;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.Directory;
import oracle.commons.utils.errors.COM103;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Helpers the upgrade tool's checks, reports and steps share: versions, files, loggers of a run,
 * threads, and a few facts read from a database or a home.
 */
public class UpgradeUtilities {

    protected UpgradeUtilities() {
    }

    // ---- versions

    /**
     * Compares two versions on all their numbers (up to five); missing numbers count as 0.
     */
    public static int cmpVersions(String v1, String v2) {
        return Utilities.cmpVersions(v1, v2, 4);
    }

    public static int cmpVersions(String v1, String v2, int dots) {
        return Utilities.cmpVersions(v1, v2, dots);
    }

    public static int cmpVersions(String v1, Version v2) {
        return Utilities.cmpVersions(v1, v2, 4);
    }

    public static int cmpVersions(String v1, Version v2, int dots) {
        return Utilities.cmpVersions(v1, v2, dots);
    }

    public static int cmpVersions(Version v1, String v2) {
        return Utilities.cmpVersions(v1.getValue(), v2, 4);
    }

    public static String convert_version_to_n_dots(String version, int n) {
        return Utilities.convert_version_to_n_dots(version, n);
    }

    public static int occurs(String text, char c) {
        return Utilities.occurs(text, c);
    }

    public static int occurs(Version version, char c) {
        return Utilities.occurs(version, c);
    }

    /**
     * The suffix of the resources that depend on the target release: "_" and its major number,
     * e.g. "_19" for 19.3.0.0.
     */
    public static String getFileSuffix(String targetVersion) {
        return "_" + Utilities.getMajorVersion(targetVersion);
    }

    /**
     * The session parameter that makes the CDB views of a root also show the seed, for the
     * releases that hide it (12.2 and later).
     */
    public static Optional<String> getExcludeSeedParam(String version) {
        if (version != null && cmpVersions(version, Version.V12201, 3) >= 0) {
            return Optional.of("\"_exclude_seed_cdb_view\"");
        }
        return Optional.empty();
    }

    // ---- names, traces, time

    public static String getClassName(Class<?> clazz) {
        return Utilities.getClassName(clazz);
    }

    /**
     * The exception with its stack, as text.
     */
    public static String formatTrace(Exception e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /**
     * Now in UTC, as ISO text (e.g. 2024-05-01T10:15:30.123Z).
     */
    public static String getUtcDate() {
        return java.time.Instant.now().toString();
    }

    public static int getCurrentYear() {
        return LocalDate.now().getYear();
    }

    public static void replaceStringBuilder(StringBuilder sb, int start, int end, String replacement) {
        sb.replace(start, end, replacement);
    }

    // ---- files

    public static String readFile(String file) throws COM103 {
        return Utilities.readFile(file);
    }

    public static List<String> readFileToAry(String file) throws COM103 {
        return Utilities.readFileToAry(file);
    }

    public static void writeAryToFile(List<String> lines, String file) throws COM103 {
        Utilities.writeAryToFile(lines, file);
    }

    /**
     * Free space (bytes) of the file system a path is on; a path that does not exist yet is
     * measured at its nearest existing parent.
     */
    public static long getUsableSpace(UpgradeConfig uc, String path, UpgLogger logger) throws IOException {
        File f = new File(path).getAbsoluteFile();
        while (f != null && !f.exists()) {
            f = f.getParentFile();
        }
        if (f == null) {
            throw new IOException("No file system for " + path);
        }
        long usable = f.getUsableSpace();
        logger.info("usable space of " + path + " (" + f + "): " + usable);
        return usable;
    }

    /**
     * Free space (bytes) of an ASM disk group ("+DATA" or "+DATA/dir"), as the source database
     * reports it.
     *
     * @throws IOException when the path is no disk group or the database cannot say
     */
    public static long getASMUsableSpace(UpgradeConfig uc, String path, UpgLogger logger) throws IOException {
        if (!path.startsWith("+")) {
            throw new IOException(path + " is not an ASM disk group");
        }
        String group = path.substring(1).split("/")[0];
        try {
            List<String> rows = ExecuteSql.execFromSource(logger, uc).preparedSQL(uc.isCdb() ? "CDB$ROOT" : null,
                "SELECT usable_file_mb FROM sys.v$asm_diskgroup WHERE name = ?", group.toUpperCase());
            if (rows.isEmpty()) {
                throw new IOException("No ASM disk group " + group);
            }
            return Long.parseLong(rows.get(0).trim()) * Constants.c_mb;
        } catch (SQLException | NumberFormatException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * The newest time zone file version a home ships (the NN of its zoneinfo/timezlrg_NN.dat
     * files); the release's own version when the folder holds none.
     */
    public static int getTimeZoneReleasedVersion(String zoneInfoDir, int releaseVersion, UpgLogger logger) {
        Path dir = Paths.get(zoneInfoDir);
        if (!Files.isDirectory(dir)) {
            logger.info("No time zone files in " + zoneInfoDir + ", using " + releaseVersion);
            return releaseVersion;
        }
        Pattern p = Pattern.compile("^timezlrg_(\\d+)\\.dat$");
        int max = -1;
        try (Stream<Path> files = Files.list(dir)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Matcher m = p.matcher(f.getFileName().toString());
                if (m.matches()) {
                    max = Math.max(max, Integer.parseInt(m.group(1)));
                }
            }
        } catch (IOException e) {
            logger.warn("Cannot list " + zoneInfoDir, e);
        }
        return max > 0 ? max : releaseVersion;
    }

    /**
     * The patch inventory of the source home, as the home's patch tool writes it in XML; null when
     * it cannot be had.
     */
    public static Document genSourcePatchInventory(UpgradeConfig uc, UpgLogger logger) {
        return genPatchInventory(uc.getSourceHome(), uc, logger);
    }

    public static Document genTargetPatchInventory(UpgradeConfig uc, UpgLogger logger) {
        return genPatchInventory(uc.getTargetHome(), uc, logger);
    }

    private static Document genPatchInventory(String home, UpgradeConfig uc, UpgLogger logger) {
        Path opatch = Paths.get(home, "OPatch", "opatch" + (Constants.IS_WINDOWS ? ".bat" : ""));
        if (!Files.isExecutable(opatch)) {
            logger.warn("No patch tool in " + home);
            return null;
        }
        Path xml = null;
        try {
            xml = Files.createTempFile(uc.getSID() + "_inventory", ".xml");
            Process p = new ProcessBuilder(opatch.toString(), "lsinventory", "-xml", xml.toString(),
                "-oh", home).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (p.waitFor() != 0) {
                logger.warn("The patch tool of " + home + " ended with " + p.exitValue());
                return null;
            }
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml.toFile());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Exception e) {
            logger.warn("Cannot read the patch inventory of " + home, e);
            return null;
        } finally {
            if (xml != null) {
                try {
                    Files.deleteIfExists(xml);
                } catch (IOException e) {
                    logger.warn("Cannot delete " + xml, e);
                }
            }
        }
    }

    // ---- facts of a database

    public static String getConID(UpgradeConfig uc, UpgLogger logger, ExecuteSql sql, String conName)
        throws SQLException {
        if (!uc.isCdb()) {
            return "0";
        }
        List<String> rows = sql.preparedSQL("CDB$ROOT", "SELECT con_id FROM sys.v$containers WHERE name = ?", conName);
        return rows.isEmpty() ? "-1" : rows.get(0).trim();
    }

    /**
     * The version of the time zone file the container uses.
     */
    public static String getTimeZone(UpgLogger logger, ExecuteSql sql, String conName) {
        try {
            return sql.simpleQuery(conName, "SELECT version FROM sys.v$timezone_file;");
        } catch (SQLException e) {
            logger.error(e.getMessage(), e);
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public static String getDBLogMode(UpgLogger logger, ExecuteSql sql) throws SQLException {
        return sql.simpleQuery("SELECT log_mode FROM sys.v$database;");
    }

    /**
     * @return "TRUE" when the container is open read only
     */
    public static String getDB_is_readonly(UpgLogger logger, ExecuteSql sql, String conName) throws SQLException {
        String openMode = sql.simpleQuery(conName, "SELECT open_mode FROM sys.v$database;");
        return openMode.trim().startsWith("READ ONLY") ? "TRUE" : "FALSE";
    }

    // ---- the job, its containers and databases

    /**
     * The job of this configuration (same SID), when it runs in this process.
     */
    public static Optional<UpgradeJob> getJobFromUpgradeConfig(UpgradeConfig uc) {
        return AutoUpgradeMain.jobsTable.values().stream()
            .filter(job -> job.getOracleSid().equalsIgnoreCase(uc.getSID()))
            .findFirst();
    }

    /**
     * The stage the job of this configuration is in; SETUP before it has one.
     */
    public static Stage getJobStage(UpgradeConfig uc) {
        return getJobFromUpgradeConfig(uc).map(UpgradeJob::getStage).orElse(Stage.SETUP);
    }

    /**
     * Which database a stage works in: after the upgrade, the target; before it, the source.
     */
    /**
     * The configuration a SQL client gets before the job's own configuration exists (while the
     * config file is validated): the SID, home, base and network directories of the environment
     * and the given containers; with no containers the database is treated as a non-CDB, so
     * statements run in the session's own container.
     */
    public static Function<ExecutionEnv, UpgradeConfig> getBasicConfigFunc(final List<Container> containers) {
        return env -> {
            final UpgradeConfigBuilder b = new UpgradeConfigBuilder()
                    .sid(env.getOracleSid())
                    .dbName(env.getOracleSid())
                    .sourceHome(env.getOracleHome())
                    .targetHome(env.getOracleHome())
                    .isCdb(!containers.isEmpty())
                    .pdbList(new java.util.ArrayList<>(containers));
            env.getEnvValue(ExecutionEnv.EnvVar.ORACLE_BASE).ifPresent(b::sourceBase);
            env.getTNSAdmin().ifPresent(b::sourceTnsAdminDir);
            env.getEnvValue(ExecutionEnv.EnvVar.LDAP_ADMIN).ifPresent(b::sourceLdapAdminDir);
            return b.build();
        };
    }

    public static ExecutionEnv.SelectDB smartExecUpgradeSelect(UpgradeConfig uc, Stage stage) {
        return stage.isPost() ? ExecutionEnv.SelectDB.TARGET : ExecutionEnv.SelectDB.SOURCE;
    }

    public static Optional<Container> getContainer(UpgradeConfig uc, String conName) {
        return uc.getContainer(conName);
    }

    public static Optional<ClonedDB> getClonedDB(Container container, UpgradeConfig uc) {
        return uc.getClonedDB(container);
    }

    /**
     * The application root an application container belongs to.
     */
    public static Optional<Container> getRootContainer(Container container, UpgradeConfig uc) {
        Optional<Integer> rootId = container.getApplicationRootConID();
        if (!rootId.isPresent()) {
            return Optional.empty();
        }
        return uc.getPdbList().stream()
            .filter(c -> c.isApplicationRootNotClone() && c.getConId() == rootId.get())
            .findFirst();
    }

    /**
     * Whether the database moved by an unplugRelocate job is a non-CDB; empty when the job
     * moves no database.
     */
    public static Optional<Boolean> unplugRelocateSourceIsNonCDB(UpgradeConfig uc) {
        return uc.getClonedDBs().stream().findFirst().map(ClonedDB::isNonCDB);
    }

    /**
     * A deploy runs fast (without the checks and fixups before the drain) when the tool runs in
     * the mode fast_deploy, or when the job ran fast before (its context keeps fast_deploy), so
     * that a job resumed in another mode keeps its stages.
     */
    public static boolean useFastDeploy(UpgradeConfig uc, UpgradeJob job, UpgLogger logger) {
        final String key = ContextValues.fast_deploy.name();
        final boolean fast = UpgradeSettings.getInstance().getDepMode() == DeployMode.FAST_DEPLOY
            || job.getJobContext(key).map(Boolean::parseBoolean).orElse(false);
        if (fast) {
            job.addJobContext(key, Boolean.TRUE.toString());
            logger.info(key + " " + uc.getSID());
        }
        return fast;
    }

    public static String genUUID() {
        return Utilities.genUUID();
    }

    public static String bytesToBase64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    // ---- files and directories of the configuration

    /**
     * Whether child lies under parent, both taken with their links resolved.
     */
    public static boolean isSubDir(Path child, Path parent) throws IOException {
        return Utilities.isSubDir(child, parent);
    }

    /**
     * The directory a parameter names exists and may be read and written.
     */
    public static boolean validateDirectory(String dir, String paramName, UpgLogger logger) {
        if (dir == null || dir.equals("N/A")) {
            logger.error(paramName + " is not set");
            return false;
        }
        final Path path = Paths.get(dir);
        final boolean ok = Files.isDirectory(path) && Files.isReadable(path) && Files.isWritable(path);
        if (!ok) {
            logger.error(paramName + " " + dir + " is not a directory that can be read and written");
        }
        return ok;
    }

    /**
     * The log directory a parameter names is created when missing and must then be writable.
     */
    public static boolean validateLogDirectory(String dir, String paramName, UpgLogger logger) {
        if (dir == null || dir.equals("N/A")) {
            logger.error(paramName + " is not set");
            return false;
        }
        try {
            Files.createDirectories(Paths.get(dir));
        } catch (IOException e) {
            logger.error(paramName + " " + dir + " cannot be created: " + e.getMessage());
            return false;
        }
        return validateDirectory(dir, paramName, logger);
    }

    /**
     * A file the configuration names (by the reference, the parameter) exists and may be read.
     */
    public static boolean checkFile(String file, String reference, UpgLogger logger) {
        final Path path = Paths.get(file);
        final boolean ok = Files.isRegularFile(path) && Files.isReadable(path);
        if (!ok) {
            logger.error(reference + ": " + file + " is not a file that can be read");
        }
        return ok;
    }

    // ---- loggers and threads of a run

    /**
     * The logger of a job: autoupgrade_&lt;SID&gt;.log in the job's directory, its user log
     * autoupgrade_&lt;SID&gt;_user.log beside it.
     */
    public static UpgLogger createJobLogger(CommonJob<?, ?, ?> job, UpgradeConfig uc) {
        final String name = "autoupgrade_" + job.getLogExtension().toLowerCase(Locale.ROOT);
        return new UpgLoggerBuilder(uc.path(Directory.JOB_DIRECTORY.name()))
            .newAppender(name + ".log").newLocalAppender(name + "_user.log")
            .debug(UpgradeSettings.getInstance().isDebug()).create();
    }

    /**
     * A logger of its own for a step: it writes &lt;logsBase&gt;/&lt;fileName&gt; only, shares
     * no user or incident log with the job's logger; the SID names the database in its first line.
     */
    public static UpgLogger createNonSharedLogger(String logsBase, String fileName, String sid) {
        UpgLogger logger = new UpgLoggerBuilder(logsBase).newAppender(fileName).create();
        logger.info(sid);
        return logger;
    }

    /**
     * One logger a container for a run of checks or fixups, each writing
     * &lt;logsBase&gt;/&lt;prefix&gt;_&lt;container&gt;.log and sharing the job's user and incident
     * logs.
     */
    public static Map<String, UpgLogger> createTmpLoggers(String prefix, UpgradeConfig uc, String logsBase,
                                                          UpgLogger logger, Stage stage) {
        Map<String, UpgLogger> loggers = new HashMap<>();
        for (String conName : StateUtils.ucToConNames(uc, stage)) {
            loggers.putAll(createTmpLogger(prefix, conName, logsBase, logger));
        }
        return loggers;
    }

    public static Map<String, UpgLogger> createTmpLogger(String prefix, String conName, String logsBase,
                                                         UpgLogger logger) {
        Map<String, UpgLogger> loggers = new HashMap<>();
        String name = prefix.toLowerCase() + "_" + conName.toLowerCase().replace("$", "_") + ".log";
        loggers.put(conName, new UpgLoggerBuilder(logsBase).newAppender(name).shareLocalLoggers(logger)
            .shareIncidentLoggers(logger).debug(logger.isDebug()).create());
        return loggers;
    }

    /**
     * Stops the loggers of a run and forgets them.
     */
    public static void cleanUpTempLoggers(Map<String, UpgLogger> loggers) {
        for (UpgLogger l : loggers.values()) {
            l.stopStageLogger();
        }
        loggers.clear();
    }

    /**
     * Threads named &lt;prefix&gt;-&lt;n&gt;, daemon, so a run never keeps the program alive.
     */
    public static ThreadFactory threadPoolFactory(String prefix) {
        AtomicInteger n = new AtomicInteger(0);
        return r -> {
            Thread t = new Thread(r, prefix + "-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }

}
