/*
 * Turns a command line and a config file into database upgrade jobs and runs them, returning 0, 1
 * or 2 as the exit code. run parses the options and answers help and sample creation first. It can
 * write the config file from inline values, then sets up the global log directory, logger,
 * internal settings and keystore on one shared UpgradeSettingsGear. Each PREFIX.sid key gives an
 * entry that makeConfig reads from the source database into an UpgradeConfig; entries that fail
 * are skipped. In analyze mode runPrechecks runs the jobs one after another on this thread; other
 * modes lock the log directory, pass the gear to UpgradeMain with a scheduler, and then report
 * each job found in jobsTable.
 */
package oracle.upgrade.autoupgrade.boot;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

import oracle.commons.boot.BootSettings;
import oracle.commons.config.CliOption;
import oracle.commons.config.CommonConfigParameters;
import oracle.commons.config.parser.FileParser;
import oracle.commonx.config.CommonConfigUtils;
import oracle.commonx.config.links.PreCreateConfigValues;
import oracle.commons.pojo.Directory;
import oracle.commons.pojo.tracing.Status;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.pojos.Mark;
import oracle.commonx.pojos.TaskState;
import oracle.commonx.pojos.pojos.DatabaseRole;
import oracle.commonx.pojos.pojos.DbCpu;
import oracle.commonx.pojos.pojos.DbEdition;
import oracle.commonx.pojos.pojos.PatchRecord;
import oracle.commonx.utils.errors.BootStopRequest;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.utils.pojos.ExitCode;
import oracle.upgrade.autoupgrade.config.UpgradeConfigParameters;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsBuilder;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsGear;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsParser;
import oracle.upgrade.autoupgrade.config.UpgradeSourceDBValidator;
import oracle.upgrade.autoupgrade.config.crafter.FullUpgCreator;
import oracle.upgrade.autoupgrade.config.UpgradeStrictParser;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteChecks;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobDefinitions;
import oracle.upgrade.autoupgrade.jobManager.JmUtils;
import oracle.upgrade.autoupgrade.jobManager.monitor.ProgressMonitor;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.ux.ConfigMakerType;
import oracle.upgrade.autoupgrade.utils.ux.UpgradeConfigFileMaker;
import oracle.upgrade.autoupgrade.utils.security.keystore.KeyStore;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The start of the upgrade tool:
 * <pre>
 *   AutoUpgradeMain -config FILE -mode analyze|fixups|deploy|fast_deploy|upgrade|postfixups [-debug]
 * </pre>
 * The config file names the databases to upgrade, one entry per prefix (prefix.sid,
 * prefix.source_home, prefix.target_home, prefix.target_version, ...; global.autoupg_log_dir is
 * required). For each entry the source database is read through its validator (release,
 * compatible, instance, edition, role, CPUs, patches, containers), the job's configuration and
 * job are made. In the mode analyze the PRECHECKS stage runs: pfiles, steady data, every check of the list, the
 * checklist and the reports (html, text, log, json) under LOG_DIR/SID/JOBID/prechecks. The other modes run
 * the job through the job dispatcher: the stages of the mode's job definition, one after the other, until
 * one fails.
 * <p>
 * The jobs of the process are held here by number, with the restore and abort requests made on
 * them, as the job flow controller and the console expect.
 */
public class AutoUpgradeMain {

    /**
     * Process-wide registry keyed by job number: runPrechecks puts each analyze job here, runJobs
     * reads it back in number order once the console has exited, and run clears it when it starts.
     */
    public static final Map<Integer, UpgradeJob> jobsTable = new ConcurrentHashMap<>();
    /**
     * Requests keyed by job number, holding the TaskState asked for on that job, kept next to
     * jobsTable in the same kind of concurrent map.
     */
    public static final Map<Integer, TaskState> restoreQueue = new ConcurrentHashMap<>();
    public static final Map<Integer, TaskState> abortQueue = new ConcurrentHashMap<>();

    /** The first job number; each entry of the config file takes the next one. */
    static final int FIRST_JOB = 100;
    /**
     * Matches a whole key ending in ".sid" and captures the prefix before it, e.g. "db1.sid" gives
     * "db1"; because \w+ takes only letters, digits and underscores, a key such as "my-db.sid" is
     * never matched, and "prod.db.sid" is not either.
     */
    private static final Pattern SID_KEY = Pattern.compile("^(\\w+)\\.sid$");

    /**
     * The output streams come from the constructor rather than from System, so main passes the
     * console streams while another caller of run can capture what is printed.
     */
    private final PrintStream out;
    private final PrintStream err;

    AutoUpgradeMain(final PrintStream out, final PrintStream err) {
        this.out = out;
        this.err = err;
    }

    /**
     * System.exit ends the JVM with run's result, including any threads still alive, so callers
     * that must keep running use run directly.
     */
    public static void main(final String[] args) {
        System.exit(new AutoUpgradeMain(System.out, System.err).run(args));
    }

    /**
     * Built anew on each call and used both for parsing and for the help text, so both always show
     * the same option set.
     */
    private static Options options() {
        final Options o = new Options();
        o.addOption(Option.builder(CliOption.CONFIG.val()).hasArg().argName("file").desc("the config file").build());
        o.addOption(Option.builder(CliOption.MODE.val()).hasArg().argName("mode")
                .desc("analyze: run the prechecks and write their reports; fixups, deploy, fast_deploy, upgrade,"
                        + " postfixups: run the stages of the mode").build());
        o.addOption(Option.builder(CliOption.CONFIG_VALUES.val()).hasArg().argName("values")
                .desc("the entries of the config file, comma separated (* starts the next database);"
                        + " the file is written to -config FILE, else to the global log directory").build());
        o.addOption(Option.builder(CliOption.SETTINGS.val()).hasArg().argName("file")
                .desc("the internal settings file (else the default ones)").build());
        // hasArgs with optionalArg lets the flag stand bare or take several values, so
        // getOptionValues may return null and createSample then falls back to writing a config
        // sample.
        o.addOption(Option.builder(CliOption.CREATE_SAMPLE.val()).hasArgs().optionalArg(true).argName("config|settings [file] [type]")
                .desc("writes a sample config file (type full, unplug or noncdbtopdb) or the internal settings").build());
        o.addOption(Option.builder(CliOption.CONSOLE.val()).desc("the modes other than analyze take the console's commands"
                + " from standard input (status, abort -job N, resume -job N, restore -job N, exit)").build());
        o.addOption(Option.builder(CliOption.DEBUG.val()).desc("log at debug level").build());
        o.addOption(Option.builder(CliOption.HELP.val()).desc("this help").build());
        return o;
    }

    /**
     * Width 100, left padding 2 and description padding 4; the PrintWriter autoflushes because it
     * is neither flushed nor closed here.
     */
    private void usage() {
        new HelpFormatter().printHelp(new java.io.PrintWriter(out, true), 100,
                "AutoUpgradeMain -config FILE -mode MODE", null, options(), 2, 4, null);
    }

    /**
     * @return the exit code: 0 when every job ran its checks without a blocking error, 1 for a
     * wrong command line or config file, 2 when a job failed or has blockers
     */
    int run(final String[] args) {
        // The message texts, as the utilities' common main loads them.
        final Language lang = Language.getInstance();
        // A run starts with no job (a process that ran the tool before keeps its old ones).
        jobsTable.clear();
        // The default resources come from the boot options as they stand before the utility check
        // below may replace them, and populate is called only after every resource has been added.
        BootSettings.getOptions().getDefaultLangResources().forEach(lang::addResource);
        lang.populate();
        final CommandLine cli;
        try {
            // With false the parser does not stop at the first non-option token; any
            // ParseException prints its message and the usage and ends the run with 1.
            cli = new UpgradeStrictParser().parse(options(), args, false);
        } catch (ParseException e) {
            err.println(e.getMessage());
            usage();
            return 1;
        }
        // Help is checked before the required options, so -help alongside anything else prints the
        // usage and returns 0 without reading any file.
        if (cli.hasOption(CliOption.HELP.val())) {
            usage();
            return 0;
        }
        // Installs the upgrade options only when no utility is registered yet, so options already
        // set in this process are kept.
        if (!BootSettings.getOptions().getUtility().isPresent()) {
            BootSettings.setOptions(UpgradeOptions::new);
        }
        // Read before the sample branch so that both the sample writer and the gear get the build
        // data.
        final Map<String, String> buildInfo = buildInfo();
        // Sample creation needs neither -config nor -mode and ends the run with its own code.
        if (cli.hasOption(CliOption.CREATE_SAMPLE.val())) {
            return createSample(cli.getOptionValues(CliOption.CREATE_SAMPLE.val()), buildInfo);
        }
        final boolean fromValues = cli.hasOption(CliOption.CONFIG_VALUES.val());
        // A mode is always needed, plus either -config or -config_values; e.g. "-config_values ...
        // -mode analyze" passes without -config, and when both are given the file written from the
        // values is the one read.
        if ((!fromValues && !cli.hasOption(CliOption.CONFIG.val())) || !cli.hasOption(CliOption.MODE.val())) {
            err.println("Both -" + CliOption.CONFIG.val() + " (or -" + CliOption.CONFIG_VALUES.val() + ") and -"
                    + CliOption.MODE.val() + " are needed.");
            usage();
            return 1;
        }
        final String modeText = cli.getOptionValue(CliOption.MODE.val());
        // The mode text is compared case-insensitively to the enum names, so "Analyze" and
        // "FAST_DEPLOY" both match, while "fast-deploy" fails and the valid names are printed in
        // lower case.
        final Optional<DeployMode> mode = Arrays.stream(DeployMode.values())
                .filter(m -> m.name().equalsIgnoreCase(modeText)).findFirst();
        if (!mode.isPresent()) {
            err.println("Unknown mode " + modeText + "; the modes are " + Arrays.toString(DeployMode.values()).toLowerCase(Locale.ROOT));
            return 1;
        }
        final UpgradeSettingsGear gear = new UpgradeSettingsGear();
        gear.setDeployMode(mode.get());
        gear.setBuildInfo(buildInfo);
        // The gear gets the whole command line and the raw values before PreCreateConfigValues
        // writes the file; after that the gear's user config file names the file that was written,
        // and it is used below.
        if (fromValues) {
            // The config file is written from the values given (PreCreateConfigValues), then read.
            gear.setOptionsList(cli);
            gear.setConfigValues(cli.getOptionValue(CliOption.CONFIG_VALUES.val()));
            try {
                new PreCreateConfigValues<UpgradeSettingsGear>().process(gear);
            } catch (ConfigurationError e) {
                err.println(e.getMessage());
                return 1;
            }
            out.println("Config file written from -" + CliOption.CONFIG_VALUES.val() + ": " + gear.getUserConfigFile());
        }
        final String configFile = fromValues ? gear.getUserConfigFile() : cli.getOptionValue(CliOption.CONFIG.val());
        final FileParser parser;
        try {
            // An unreadable or missing config file ends the run with 1 before any log directory
            // exists.
            parser = FileParser.newInstance(configFile);
        } catch (IOException e) {
            err.println("Cannot read the config file " + configFile + ": " + e.getMessage());
            return 1;
        }
        final boolean debug = cli.hasOption(CliOption.DEBUG.val());
        gear.setConfigFileParser(parser);
        gear.setDebug(debug);
        gear.setUserConfigFile(configFile);

        // The config file is set on the gear before this read; a missing value and the "N/A"
        // marker both count as unset and end the run with 1.
        final String logBase = UpgradeConfigParameters.autoUpgLogDir.getGlobalValue();
        if (logBase == null || logBase.equals("N/A")) {
            err.println("The config file must set " + UpgradeConfigParameters.autoUpgLogDir.getGlobalKey());
            return 1;
        }
        // The log tree sits three levels below the configured base, e.g. /u01/logs gives
        // /u01/logs/cfgtoollogs/upgrade/auto; createDirectories does not fail when it already
        // exists.
        final Path globalLogs = Paths.get(logBase, "cfgtoollogs", "upgrade", "auto");
        final UpgLogger logger;
        try {
            Files.createDirectories(globalLogs);
            // From here on every early return stops this logger before returning, so
            // autoupgrade.log is closed on each path.
            logger = new UpgLoggerBuilder(globalLogs.toString()).newAppender("autoupgrade.log").debug(debug).create();
        } catch (IOException e) {
            err.println("Cannot create the log directory " + globalLogs + ": " + e.getMessage());
            return 1;
        }
        // SQL files and logs share the global log directory, and the config files go to its
        // config_files subdirectory; the builder below uses the same paths.
        gear.setLogger(logger);
        gear.setSqlFileDir(globalLogs.toString());
        gear.setGlobalLogDirSet(true);
        gear.setGlobalLogsBase(logBase);
        gear.setLogsBase(globalLogs.toString());
        gear.setConfigFilesBase(globalLogs.resolve("config_files").toString());
        // The internal settings (-settings FILE, else the default ones copied to the config files).
        gear.setInternalConfigFile(cli.getOptionValue(CliOption.SETTINGS.val(), "default"));
        try {
            // A ConfigurationError from the settings is printed and ends the run with 1.
            new UpgradeSettingsParser().process(gear);
        } catch (ConfigurationError e) {
            err.println(e.getMessage());
            logger.stopLogger();
            return 1;
        }
        // The keystore of the tool (global.keystore); without one, an empty keystore.
        try {
            // The keystore is reset and then set from this gear; a CommonException from either
            // stops the logger and returns 1.
            KeyStore.reset();
            KeyStore.setKeyStore(gear);
        } catch (CommonException e) {
            err.println("The keystore of the tool cannot be opened: " + e.getMessage());
            logger.stopLogger();
            return 1;
        }

        final List<String> prefixes = new ArrayList<>();
        // The TreeSet sorts the keys, so entries are handled in alphabetical prefix order; e.g.
        // db2.sid and db1.sid give db1 then db2, and in analyze mode db1 gets job 100 and db2 job
        // 101. A "global.sid" key is never taken as a database.
        for (final String key : new TreeSet<>(parser.getProperties().stringPropertyNames())) {
            final Matcher m = SID_KEY.matcher(key);
            if (m.matches() && !m.group(1).equals("global")) {
                prefixes.add(m.group(1));
            }
        }
        // A file with only global keys, or no .sid key at all, ends the run with 1.
        if (prefixes.isEmpty()) {
            err.println("The config file names no database (PREFIX.sid=...).");
            logger.stopLogger();
            return 1;
        }

        // The base of the source and target of each entry (its source_base and target_base,
        // else what the homes tell), as the config file validation reads them.
        final Map<String, String[]> bases = new java.util.HashMap<>();
        // Each entry maps to a pair: index 0 is the source base, from source_base or the source
        // home, and index 1 is the target base; the map is put on the gear before makeConfig runs,
        // because validation reads it.
        for (final String prefix : prefixes) {
            bases.put(prefix, new String[]{
                    CommonConfigUtils.getOracleBaseValue(parser, prefix, CommonConfigParameters.sourceHome,
                            CommonConfigParameters.sourceBase, logger),
                    gear.getTargetOracleBaseValue(prefix, null)});
        }
        gear.setOracleBaseMap(bases);

        final List<UpgradeConfig> configs = new ArrayList<>();
        // Errors of the jobs are collected here and printed to err only after every job has run,
        // so they come after the progress lines on out.
        final List<String> errors = new ArrayList<>();
        for (final String prefix : prefixes) {
            // An entry that cannot be read is reported and left out while the rest go on, so a run
            // with one bad entry and one good one can still return 0.
            makeConfig(prefix, gear, logger, logBase).ifPresent(configs::add);
        }
        if (configs.isEmpty()) {
            err.println("No database of the config file could be read; see " + globalLogs.resolve("autoupgrade.log"));
            logger.stopLogger();
            return 1;
        }

        // Built only from the entries that were read; setInstance below makes these the settings
        // that registerDirectories, runJobs and summary reach through getInstance, so it must
        // happen before any job starts.
        final UpgradeSettings settings = new UpgradeSettingsBuilder()
                .logger(logger).globalLogsDir(globalLogs.toString()).globalLogsBase(logBase)
                .configFilePath(configFile).configFilesBase(globalLogs.resolve("config_files").toString())
                .console(cli.hasOption(CliOption.CONSOLE.val())).silent(true).depMode(mode.get()).debug(debug).dbs(configs)
                .sqlFileDir(globalLogs.toString()).hostname(hostname()).sysParams(gear.getRawSettings()).create();
        UpgradeSettings.setInstance(settings);
        // The monitor writes under the status subdirectory of the global log directory.
        ProgressMonitor.getInstance().start(settings, globalLogs.resolve("status"), logger);

        // exit keeps the highest code of all jobs, so one job returning 2 makes the run return 2;
        // in analyze mode job numbers start at 100 and go up by one for each entry that was read.
        int exit = 0;
        int jobId = FIRST_JOB;
        out.println("AutoUpgrade " + mode.get().name().toLowerCase(Locale.ROOT) + " of " + configs.size()
                + " database(s); logs in " + globalLogs);
        if (mode.get() == DeployMode.ANALYZE) {
            for (final UpgradeConfig uc : configs) {
                exit = Math.max(exit, runPrechecks(uc, jobId++, logger, errors));
            }
        } else {
            // Other modes hand all entries to runJobs at once and take its code as the run's.
            exit = runJobs(configs.size(), gear, args, errors);
        }
        for (final String e : errors) {
            err.println(e);
        }
        logger.stopLogger();
        return exit;
    }

    /**
     * Reads the database of the entry and makes its configuration; empty (and the reason logged
     * and printed) when the entry is incomplete or the database cannot be read.
     */
    private Optional<UpgradeConfig> makeConfig(final String prefix, final UpgradeSettingsGear gear,
                                               final UpgLogger logger, final String logBase) {
        // All four values must be set; the first one that is null or "N/A" is reported and the
        // entry skipped, e.g. with sid and target_home both missing only sid is reported.
        final String sid = CommonConfigParameters.sid.getValue(prefix);
        final String sourceHome = CommonConfigParameters.sourceHome.getValue(prefix);
        final String targetHome = CommonConfigParameters.targetHome.getValue(prefix);
        final String targetVersion = UpgradeConfigParameters.targetVersion.getValue(prefix);
        for (final String[] required : new String[][]{{"sid", sid}, {"source_home", sourceHome},
                {"target_home", targetHome}, {"target_version", targetVersion}}) {
            if (required[1] == null || required[1].equals("N/A")) {
                err.println("[" + prefix + "] " + prefix + "." + required[0] + " is not set.");
                logger.error("[" + prefix + "] " + required[0] + " is not set");
                return Optional.empty();
            }
        }
        final String sourceBase = CommonConfigParameters.sourceBase.getValue(prefix);
        final String targetBase = UpgradeConfigParameters.targetBase.getValue(prefix);
        final String logDirValue = CommonConfigParameters.logsDirectory.getValue(prefix);
        final String logDir = logDirValue == null || logDirValue.equals("N/A") ? logBase : logDirValue;

        // The validator is registered on the gear under the prefix before any query, so it stays
        // registered even when the database cannot be read.
        final UpgradeSourceDBValidator db = new UpgradeSourceDBValidator(sourceHome, sid, sourceBase,
                CommonConfigParameters.sourceTnsAdminDir.getValue(prefix),
                CommonConfigParameters.sourceLdapAdminDir.getValue(prefix), gear, false, null);
        gear.addValidatorToMap(prefix, db);
        final String uniqueName = db.getDbUniqueName();
        // "N/A" as the unique name is taken to mean the database could not be read, and the entry
        // is skipped.
        if (uniqueName.equals("N/A")) {
            err.println("[" + prefix + "] The database " + sid + " could not be read (see the log).");
            return Optional.empty();
        }
        final String version = db.findDbVersion();
        final Boolean cdb = db.findIsCdb();
        // The edition is asked for only once the release is known; any of the six values missing
        // skips the entry with one combined message.
        final DbEdition edition = version == null ? null : db.getDbEdition(version);
        final DbCpu cpu = db.findCpuInfo();
        final Optional<DatabaseRole> role = db.findDbRole();
        final String compatible = db.findDBCompatible();
        if (version == null || cdb == null || edition == null || cpu == null || !role.isPresent() || compatible == null) {
            err.println("[" + prefix + "] The release, kind, edition, CPUs, role or compatible of " + sid
                    + " could not be read (see the log).");
            return Optional.empty();
        }
        // Only a CDB has a PDB list; for a non-CDB it stays empty.
        final List<Container> pdbs = cdb ? db.findPdbs() : Collections.emptyList();
        final Multimap<String, PatchRecord> patches = db.findPatchInfo(pdbs, cdb, version, false);
        final String instance = db.findInstanceName();
        final String trace = db.findTraceDir();

        // The entry is validated and its configuration filled by the config file validation
        // (FullUpgCreator), from what the database told.
        final UpgradeConfigBuilder b = new UpgradeConfigBuilder()
                .setLogger(logger).sid(sid).sourceHome(sourceHome).isCdb(cdb).pdbList(new ArrayList<>(pdbs))
                .dbVersion(version)
                .sourceTnsAdminDir(CommonConfigParameters.sourceTnsAdminDir.getValue(prefix))
                .sourceLdapAdminDir(CommonConfigParameters.sourceLdapAdminDir.getValue(prefix));
        final FullUpgCreator creator = new FullUpgCreator();
        try {
            creator.craft(prefix, b, gear);
        } catch (ConfigurationError e) {
            err.println("[" + prefix + "] " + e.getMessage());
            return Optional.empty();
        }
        if (!creator.isValid()) {
            creator.errors().forEach(e -> err.println("[" + prefix + "] " + e));
            return Optional.empty();
        }
        logger.info("[" + prefix + "] " + sid + ": release " + version + (cdb ? ", CDB with " + pdbs.size() + " PDBs" : ", non-CDB")
                + ", edition " + edition + ", compatible " + compatible + ", role " + role.get().getDbValue());
        // Built only after craft, so the config holds the values the creator set on the builder.
        return Optional.of(b.build());
    }

    /**
     * The directories of the job: LOG_DIR/SID/JOBID/{prechecks,...} and LOG_DIR/SID/temp.
     */
    private static void registerDirectories(final UpgradeConfig uc, final int jobId) throws IOException {
        // E.g. log dir /logs, SID ORCL and job 100 give /logs/ORCL/100 with its prechecks and
        // status subdirectories and /logs/ORCL holding the temp one; addPaths registers the job's
        // paths on the config first and needs the settings instance set.
        final Path sidDir = Paths.get(uc.getLogDir(), uc.getSID());
        final Path jobDir = sidDir.resolve(String.valueOf(jobId));
        JmUtils.addPaths(uc, jobId, UpgradeSettings.getInstance());
        Files.createDirectories(sidDir.resolve(Directory.TEMP_DIR.val()));
        Files.createDirectories(jobDir.resolve(Directory.PRECHECKS_DIR.val()));
        Files.createDirectories(jobDir.resolve(Directory.STATUS_DIR.val()));
    }

    private int runPrechecks(final UpgradeConfig uc, final int jobId, final UpgLogger globalLogger,
                             final List<String> errors) {
        // The job enters jobsTable before its directories exist, so it stays there even when they
        // cannot be made.
        final UpgradeJob job = UpgradeJob.newInstance(jobId, uc.getSID(), uc.getDbName());
        job.setStage(Stage.PRECHECKS);
        jobsTable.put(jobId, job);
        // This config's job definition is limited to SETUP and PRECHECKS, the stages an analyze
        // job runs.
        JobDefinitions.getInstance().addStages(uc, Arrays.asList(Stage.SETUP, Stage.PRECHECKS));
        final UpgLogger jobLogger;
        try {
            registerDirectories(uc, jobId);
            // The job log sits in the job directory and is named after the lower-cased SID, e.g.
            // ORCL gives autoupgrade_orcl.log; its debug level follows the global logger.
            jobLogger = new UpgLoggerBuilder(uc.path(Directory.JOB_DIRECTORY.name()))
                    .newAppender("autoupgrade_" + uc.getSID().toLowerCase(Locale.ROOT) + ".log")
                    .debug(globalLogger.isDebug()).create();
        } catch (IOException e) {
            errors.add("Job " + jobId + " (" + uc.getSID() + "): cannot create its directories: " + e.getMessage());
            return 2;
        }
        out.println("Job " + jobId + " for " + uc.getSID() + ": prechecks in " + uc.path(Directory.PRECHECKS_DIR.name()));
        // executeStage returning false means a blocking check failed; any exception is caught so
        // the other entries still run, and its message, or its class name when it has none,
        // becomes the job's error.
        final ExecuteChecks stage = new ExecuteChecks(uc, jobId, jobLogger, Stage.PRECHECKS);
        boolean ok;
        String failure = null;
        try {
            ok = stage.executeStage();
        } catch (Exception e) {
            ok = false;
            failure = e.getMessage() == null ? e.getClass().getName() : e.getMessage();
            jobLogger.error("PRECHECKS of job " + jobId + " failed", e);
        }
        // The summary is printed whether or not the stage succeeded, and before the job logger is
        // stopped.
        summary(uc);
        jobLogger.stopLogger();
        if (failure != null) {
            errors.add("Job " + jobId + " (" + uc.getSID() + ") PRECHECKS: " + failure);
        } else if (!ok) {
            errors.add("Job " + jobId + " (" + uc.getSID() + ") has checks that block the upgrade (severity ERROR, no fixup).");
        }
        return ok ? 0 : 2;
    }

    /**
     * Starts the jobs of the run through the console (UpgradeCore), whose start command
     * (UpgradeStart) makes a job and its dispatcher for each database, scheduled at its start time
     * (the stages of the mode's job definition run one after the other until one fails); once the
     * console has exited, prints the stages each job ran, how it ended and the status command's
     * report of it.
     *
     * @return 0 when every job finished, 2 when one stopped with an error
     */
    private int runJobs(final int databases, final UpgradeSettingsGear gear, final String[] args,
                        final List<String> errors) {
        // One run at a time uses the log directory: the run holds the lock of its lock file.
        final Path lockFile = Paths.get(UpgradeSettings.getInstance().getGlobalLogsDir(), "autoupgrade.lock");
        FileChannel channel = null;
        try {
            // tryLock returns null when another process holds the lock, and an
            // OverlappingFileLockException comes when this JVM already holds one on the file;
            // either way the channel is closed and the run returns 1 before any job starts.
            channel = FileChannel.open(lockFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            final FileLock lock = channel.tryLock();
            if (lock == null) {
                channel.close();
                errors.add("Another run uses the log directory (" + lockFile + " is locked).");
                return 1;
            }
            // On success the lock and the lock file path are handed to the gear, and the channel
            // is left open.
            gear.setFileLock(lock);
            gear.setLockFile(lockFile.toString());
        } catch (IOException | java.nio.channels.OverlappingFileLockException e) {
            errors.add("Cannot lock " + lockFile + ": " + e.getMessage());
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException closeFailure) {
                    errors.add("Cannot close " + lockFile + ": " + closeFailure.getMessage());
                }
            }
            return 1;
        }
        // One thread per database, at least one, e.g. three entries give three threads;
        // shutdownNow in the finally block stops them even when start throws.
        final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(Math.max(1, databases),
                UpgradeUtilities.threadPoolFactory("job"));
        final ExitCode outcome;
        try {
            // The utilities' common main: the console starts the jobs and takes the commands typed
            // (-console), or the exit that the start puts on its queue once every job has ended.
            outcome = new UpgradeMain(gear, args, scheduler).start();
        } finally {
            scheduler.shutdownNow();
        }
        // Only ALL_IS_FINE gives 0; the message pointing to autoupgrade.log is added only when the
        // reporter lists no failed or aborted job, so a bad outcome without a job to blame still
        // gets explained.
        int exit = outcome == ExitCode.ALL_IS_FINE ? 0 : 2;
        if (exit != 0 && jobsReporter().getFailedJobs().isEmpty() && jobsReporter().getAbortedJobs().isEmpty()) {
            errors.add("The run ended with an error; see " + Paths.get(UpgradeSettings.getInstance().getGlobalLogsDir(), "autoupgrade.log"));
        }
        // A TreeMap copy walks the jobs in number order over a snapshot of the concurrent map.
        for (final UpgradeJob job : new java.util.TreeMap<>(jobsTable).values()) {
            final UpgradeConfig uc = UpgradeSettings.getInstance().findConfigFromSID(job.getOracleSid());
            out.println("Job " + job.getJobId() + " for " + uc.getSID() + " in " + uc.path(Directory.JOB_DIRECTORY.name()));
            final StringBuilder stages = new StringBuilder();
            // The stage names are joined with commas, e.g. "SETUP, PRECHECKS".
            for (final Mark<Stage> mark : job.getMarks()) {
                stages.append(stages.length() == 0 ? "" : ", ").append(mark.getStage().name());
            }
            out.println("  stages: " + stages);
            out.println("  ended in " + job.getStageName() + ", status " + job.getStatusName()
                    + (job.getMessage() == null || job.getMessage().isEmpty() ? "" : ": " + job.getMessage()));
            // What the console's status command tells of the job.
            new oracle.upgrade.autoupgrade.console.cmds.status.Status("status -job " + job.getJobId(),
                    UpgradeSettings.getInstance()).report().ifPresent(out::println);
            // A job not FINISHED makes the run return 2 even when the console's outcome was fine.
            if (job.getStatus() != Status.FINISHED) {
                errors.add("Job " + job.getJobId() + " (" + uc.getSID() + ") stopped in " + job.getStageName() + ": "
                        + (job.getErrorDetails() == null ? job.getMessage() : job.getErrorDetails()));
                exit = 2;
            }
        }
        return exit;
    }

    /**
     * The failed checks of the run by container and severity, read from the checklist the run
     * wrote (NAME_checklist.cfg), and the reports written.
     */
    private void summary(final UpgradeConfig uc) {
        final Path dir = Paths.get(uc.path(Directory.PRECHECKS_DIR.name()));
        // The checklist is named after the lower-cased database name, e.g. ORCL gives
        // orcl_checklist.cfg in the prechecks directory.
        final Path checklist = dir.resolve(uc.getDbName().toLowerCase(Locale.ROOT) + "_checklist.cfg");
        if (Files.isReadable(checklist)) {
            try {
                // A "[container] [PDB1]" line sets the current container and each later
                // "[severity] ERROR" line counts under it; severity lines before any container
                // line are not counted. E.g. container PDB1 followed by ERROR, WARNING, ERROR
                // prints "PDB1: failed checks {ERROR=2, WARNING=1}", containers in file order and
                // severities sorted.
                String container = null;
                final Map<String, Map<String, Integer>> counts = new java.util.LinkedHashMap<>();
                for (final String line : Files.readAllLines(checklist)) {
                    final Matcher c = Pattern.compile("^\\[container]\\s+\\[(.*)]").matcher(line);
                    final Matcher s = Pattern.compile("^\\[severity]\\s+(\\w+)").matcher(line);
                    if (c.find()) {
                        container = c.group(1);
                        counts.putIfAbsent(container, new java.util.TreeMap<>());
                    } else if (s.find() && container != null) {
                        counts.get(container).merge(s.group(1), 1, Integer::sum);
                    }
                }
                counts.forEach((con, bySeverity) -> out.println("  " + con + ": failed checks " + bySeverity));
            } catch (IOException e) {
                out.println("  cannot read " + checklist + ": " + e.getMessage());
            }
        }
        // Only files with the listed report endings are printed, in sorted path order; a directory
        // that cannot be listed prints a single "no report" line.
        try (java.util.stream.Stream<Path> files = Files.list(dir)) {
            files.filter(p -> p.getFileName().toString().matches(".*\\.(html|txt|log|json|xml|cfg)$")).sorted()
                    .forEach(p -> out.println("  report: " + p));
        } catch (IOException e) {
            out.println("  no report in " + dir);
        }
    }

    /**
     * -create_sample_file config [file] [type] or settings [file]: writes the sample config file or
     * the internal settings (UpgradeConfigFileMaker).
     *
     * @return 0 when the file was written, 1 for a wrong kind or a file that cannot be written
     */
    private int createSample(final String[] values, final Map<String, String> buildInfo) {
        // Without values a config sample is written; the first value must match a ConfigMakerType
        // name exactly, case included.
        final String[] task = values == null || values.length == 0 ? new String[]{ConfigMakerType.config.name()} : values;
        if (Arrays.stream(ConfigMakerType.values()).noneMatch(t -> t.name().equals(task[0]))) {
            err.println("-" + CliOption.CREATE_SAMPLE.val() + " writes " + Arrays.toString(ConfigMakerType.values())
                    + ", not " + task[0]);
            return 1;
        }
        try {
            out.println("Created " + UpgradeConfigFileMaker.createConfigFile(task, buildInfo));
            return 0;
        } catch (BootStopRequest e) {
            return 1;
        }
    }

    /**
     * The build's version, date and target releases (resources/common/build_info.properties).
     */
    private static Map<String, String> buildInfo() {
        // Every key of the bundle is copied into a new map; a missing bundle throws
        // MissingResourceException, which is not caught here.
        final java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("resources.common.build_info");
        final Map<String, String> info = new java.util.HashMap<>();
        for (final String key : bundle.keySet()) {
            info.put(key, bundle.getString(key));
        }
        return info;
    }

    private static oracle.upgrade.autoupgrade.jobManager.JobsReporter jobsReporter() {
        return oracle.upgrade.autoupgrade.jobManager.JobsReporter.getReporter();
    }

    /**
     * UnknownHostException is an IOException, so a host that cannot be resolved yields
     * "localhost".
     */
    private static String hostname() {
        try {
            return java.net.InetAddress.getLocalHost().getHostName();
        } catch (IOException e) {
            return "localhost";
        }
    }
}
