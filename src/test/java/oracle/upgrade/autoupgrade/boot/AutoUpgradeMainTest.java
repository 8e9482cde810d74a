/*
 * Runs the upgrade tool's main entry in process against an H2 database file created per test, with
 * a config file written under a JUnit temp directory. Each test loads SQL resource scripts into
 * that database, writes a config, calls run with command-line arguments, and then checks the exit
 * code, the captured output streams and the logs and reports written under the log directory. The
 * tests expect exit code 1 for refused input or an unreadable database, 2 when a stage ends in
 * error, and 0 for writing sample files. One test also replaces System.in and System.out so that a
 * background thread can type console commands while a job runs.
 */
package oracle.upgrade.autoupgrade.boot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import org.h2.tools.RunScript;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The analyze job of the upgrade tool against the stand-in database holding the 12.2 source
 * database ORCL (src/test/resources/standin/upgrade-orcl-12.2.sql).
 */
class AutoUpgradeMainTest {
    /**
     * The JDBC URL is passed through this system property; the tests set it and open their own
     * connections with it.
     */
    private static final String PROPERTY = "oracle.standin.db.url";

    @TempDir
    Path dir;
    private String savedUrl;
    /**
     * Both buffers fill over every run in one test, so a check on err.toString() also sees output
     * from earlier runs in the same test.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @BeforeEach
    void standIn() {
        savedUrl = System.getProperty(PROPERTY);
        // The database lives in the per-test temp directory, so each test starts with an empty
        // database in Oracle compatibility mode.
        System.setProperty(PROPERTY, "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    }

    @AfterEach
    void restore() {
        // The previous value is put back, or the property is cleared if it had none, so that later
        // tests see it as it was.
        if (savedUrl == null) {
            System.clearProperty(PROPERTY);
        } else {
            System.setProperty(PROPERTY, savedUrl);
        }
    }

    private void loadOrcl() throws Exception {
        // The script is read as UTF-8 and run over a connection to the URL the runs will use.
        try (Connection c = DriverManager.getConnection(System.getProperty(PROPERTY));
             InputStreamReader script = new InputStreamReader(
                     getClass().getResourceAsStream("/standin/upgrade-orcl-12.2.sql"), StandardCharsets.UTF_8)) {
            RunScript.execute(c, script);
        }
    }

    /**
     * The log-directory line always comes first, followed by each given entry on its own line;
     * both homes are created first, so they exist on disk.
     */
    private Path config(final String... entry) throws Exception {
        Files.createDirectories(dir.resolve("homes/12.2"));
        Files.createDirectories(dir.resolve("homes/19/dbs"));
        final StringBuilder sb = new StringBuilder("global.autoupg_log_dir=" + dir.resolve("logs") + "\n");
        for (final String line : entry) {
            sb.append(line).append('\n');
        }
        final Path cfg = dir.resolve("orcl.cfg");
        Files.write(cfg, sb.toString().getBytes(StandardCharsets.UTF_8));
        return cfg;
    }

    private int run(final String... args) {
        // Each call builds a new AutoUpgradeMain over autoflushing streams into the shared buffers
        // and returns its exit code.
        return new AutoUpgradeMain(new PrintStream(out, true), new PrintStream(err, true)).run(args);
    }

    private Path orclConfig() throws Exception {
        Files.createDirectories(dir.resolve("base"));
        // All the keys start with upg1.; the target home is the 19 directory, matching
        // target_version=19.
        return config("upg1.sid=ORCL", "upg1.source_home=" + dir.resolve("homes/12.2"),
                "upg1.target_home=" + dir.resolve("homes/19"), "upg1.source_base=" + dir.resolve("base"),
                "upg1.target_version=19");
    }

    @Test
    void analyzeRunsTheChecksAndWritesTheReports() throws Exception {
        loadOrcl();
        final int code = run("-config", orclConfig().toString(), "-mode", "analyze");
        // One check cannot run on the stand-in (README, "Upgrade tool"), so the stage ends in error.
        assertEquals(2, code, err.toString());
        // The job number 100 and the SID give the path under the log directory configured in the
        // config file.
        final Path prechecks = dir.resolve("logs/ORCL/100/prechecks");
        final String checklist = new String(Files.readAllBytes(prechecks.resolve("orcl_checklist.cfg")), StandardCharsets.UTF_8);
        assertTrue(checklist.contains("TWO_PC_TXN_EXIST"), checklist);
        assertTrue(checklist.contains("PARAMETER_MIN_VAL"), checklist);
        assertTrue(checklist.contains("EXCLUSIVE_MODE_AUTH"), checklist);
        // A check that does not apply to this data is left out of the checklist.
        assertTrue(!checklist.contains("FILES_NEED_RECOVERY"), checklist);
        final String log = new String(Files.readAllBytes(prechecks.resolve("orcl_preupgrade.log")), StandardCharsets.UTF_8);
        assertTrue(log.contains("REQUIRED ACTIONS"), log);
        // The log prints the open_cursors value together with a second number in parentheses.
        assertTrue(log.contains("open_cursors=150 (300)"), log);
        assertTrue(Files.exists(prechecks.resolve("orcl_preupgrade.html")));
        final String pfile = new String(Files.readAllBytes(dir.resolve("logs/ORCL/temp/during_upgrade_pfile_ORCL.ora")),
                StandardCharsets.UTF_8);
        // The pfile written for the upgrade carries compatible and the event setting from the
        // loaded database's parameters.
        assertTrue(pfile.contains("*.compatible='12.2.0'"), pfile);
        assertTrue(pfile.contains("*.event='10046 trace name context forever, level 4'"), pfile);
        assertTrue(out.toString().contains("ORCL: failed checks"), out.toString());
    }

    @Test
    void theChecksWrittenAsBlocksComputeTheirResultFromTheData() throws Exception {
        loadOrcl();
        // Both parameters receive the same value; the log check below expects only the non-state
        // one to be named.
        try (Connection c = DriverManager.getConnection(System.getProperty(PROPERTY));
             PreparedStatement ps = c.prepareStatement("INSERT INTO SYS.V_$PARAMETER (NAME, TYPE, \"VALUE\") VALUES (?, 2, ?)")) {
            for (final String name : new String[] {"log_archive_dest_2", "log_archive_dest_state_2"}) {
                ps.setString(1, name);
                ps.setString(2, "SERVICE=stby ASYNC MAX_CONNECTIONS=4");
                ps.executeUpdate();
            }
            // SCOTT's table SHAPES through his type SHAPE_T on the Spatial schema's SDO_GEOMETRY
            try (Statement s = c.createStatement()) {
                // The object numbers tie up through DEPENDENCY$: SHAPES (74012) depends on SHAPE_T
                // (74011), which depends on SDO_GEOMETRY (80200).
                s.execute("INSERT INTO SYS.OBJ$ (OBJ#, OWNER#, NAME, TYPE#) VALUES (80200, 90, 'SDO_GEOMETRY', 13),"
                        + " (74011, 108, 'SHAPE_T', 13), (74012, 108, 'SHAPES', 2)");
                s.execute("INSERT INTO SYS.DEPENDENCY$ (D_OBJ#, P_OBJ#) VALUES (74011, 80200), (74012, 74011)");
            }
        }
        // The exit code is still 2 even though every check runs here, so failed checks alone are
        // enough to end the stage in error.
        assertEquals(2, run("-config", orclConfig().toString(), "-mode", "analyze"), err.toString());
        final Path prechecks = dir.resolve("logs/ORCL/100/prechecks");
        final String log = new String(Files.readAllBytes(prechecks.resolve("orcl_preupgrade.log")), StandardCharsets.UTF_8);
        // a cursor over the parameters naming MAX_CONNECTIONS, but for the state ones
        assertTrue(log.contains("These parameters use it: log_archive_dest_2\n"), log);
        assertTrue(log.contains("User tables depend on database-maintained types."), log);
        assertTrue(log.contains("The recycle bin holds 2 objects."), log);
        assertTrue(log.contains("The database's own console is configured on HTTP port 0 and HTTPS port 5500."), log);
        // its fixup's lookup names a package function without parentheses, in plain SQL
        assertTrue(log.contains("The dictionary statistics are not current."), log);
        // every check ran: none failed to run
        assertTrue(!Files.exists(prechecks.resolve("failed_prechecks.log")));
    }

    @Test
    void theChecksOfACdbRunInEachOfItsContainers() throws Exception {
        loadOrcl();
        // The CDB script runs on top of the ORCL data, and the analyze run then covers the three
        // containers named below.
        try (Connection c = DriverManager.getConnection(System.getProperty(PROPERTY));
             InputStreamReader script = new InputStreamReader(
                     getClass().getResourceAsStream("/standin/upgrade-orcl-cdb.sql"), StandardCharsets.UTF_8)) {
            RunScript.execute(c, script);
        }
        assertEquals(2, run("-config", orclConfig().toString(), "-mode", "analyze"), err.toString());
        // Each container gets its own failed-checks line on standard output.
        for (final String container : new String[] {"CDB$ROOT", "PDB$SEED", "PDB1"}) {
            assertTrue(out.toString().contains(container + ": failed checks"), out.toString());
        }
        final Path prechecks = dir.resolve("logs/ORCL/100/prechecks");
        // The per-container log uses the lowercased container name.
        assertTrue(Files.exists(prechecks.resolve("prechecks_pdb1.log")));
        final String checklist = new String(Files.readAllBytes(prechecks.resolve("orcl_checklist.cfg")), StandardCharsets.UTF_8);
        assertTrue(checklist.contains("[PDB1]"), checklist);
    }

    @Test
    void aDatabaseThatCannotBeReadIsRefused() throws Exception {
        // No script is loaded, so the database is empty; the run is refused with exit code 1 and
        // the SID is named in the error.
        final int code = run("-config", orclConfig().toString(), "-mode", "analyze");
        assertEquals(1, code);
        assertTrue(err.toString().contains("The database ORCL could not be read"), err.toString());
    }

    @Test
    void anIncompleteEntryIsRefused() throws Exception {
        // With only the sid set, the error names source_home as the missing key.
        final int code = run("-config", config("upg1.sid=ORCL").toString(), "-mode", "analyze");
        assertEquals(1, code);
        assertTrue(err.toString().contains("upg1.source_home is not set"), err.toString());
    }

    @Test
    void fastDeployRunsTheStagesOfTheDeployJobUntilTheDatabaseMustBeShutDown() throws Exception {
        loadOrcl();
        // The target home's edition library tells the config file validation its edition.
        Files.createDirectories(dir.resolve("homes/19/lib"));
        // The library's name carries 19, the target version, and its content gives the edition the
        // validation reads.
        Files.write(dir.resolve("homes/19/lib/libedtn19.a"), "Enterprise Edition".getBytes(StandardCharsets.UTF_8));
        // fast_deploy runs the deploy job's stages without the checks.
        final int code = run("-config", deployConfig().toString(), "-mode", "fast_deploy");
        // The deploy job without its checks: the drain saves the database's state, copies the
        // wallets and the password file, then the stand-in cannot shut the database down.
        assertEquals(2, code, err.toString());
        assertTrue(out.toString().contains("stages: SETUP, PREUPGRADE, DRAIN"), out.toString());
        assertTrue(out.toString().contains("ended in DRAIN, status ERROR"), out.toString());
        // The status command's report of the job: the stages of its definition, the drain failed.
        assertTrue(out.toString().matches("(?s).*DRAIN\\s+\\S+ min \\(ERROR\\).*SYSUPDATES.*"), out.toString());
        final String drain = new String(Files.readAllBytes(dir.resolve("logs/ORCL/100/drain/drain_orcl.log")),
                StandardCharsets.UTF_8);
        assertTrue(drain.contains("WalletCopy.executeStep"), drain);
        assertTrue(drain.contains("SHUTDOWN_DB_FAILED"), drain);
        // The drain's saved state is read back from STANDIN$STATS_PREFS: the CONCURRENT preference
        // must be OFF.
        try (Connection c = DriverManager.getConnection(System.getProperty(PROPERTY));
             java.sql.ResultSet rs = c.createStatement().executeQuery(
                     "SELECT PVALUE FROM SYS.STANDIN$STATS_PREFS WHERE PNAME = 'CONCURRENT'")) {
            assertTrue(rs.next());
            assertEquals("OFF", rs.getString(1));
        }
    }

    /**
     * Compared with orclConfig, this adds a target base directory and restoration=no.
     */
    private Path deployConfig() throws Exception {
        Files.createDirectories(dir.resolve("base"));
        Files.createDirectories(dir.resolve("tbase"));
        return config("upg1.sid=ORCL", "upg1.source_home=" + dir.resolve("homes/12.2"),
                "upg1.target_home=" + dir.resolve("homes/19"), "upg1.target_version=19",
                "upg1.source_base=" + dir.resolve("base"), "upg1.target_base=" + dir.resolve("tbase"),
                "upg1.restoration=no");
    }

    @Test
    void aDeployIsRefusedWhenTheTargetHomeTellsNoEdition() throws Exception {
        loadOrcl();
        // Without the edition library in the target home, deploy is refused with UCM_87 before job
        // directory 100 is created.
        assertEquals(1, run("-config", deployConfig().toString(), "-mode", "deploy"));
        assertTrue(err.toString().contains("UCM_87"), err.toString());
        assertTrue(!Files.exists(dir.resolve("logs/ORCL/100")));
    }

    @Test
    void anUnknownModeIsRefused() throws Exception {
        assertEquals(1, run("-config", orclConfig().toString(), "-mode", "install"));
        assertTrue(err.toString().contains("Unknown mode install"), err.toString());
        // -mode without -config is refused with exit code 1.
        assertEquals(1, run("-mode", "analyze"));
    }

    @Test
    void theSampleConfigFileIsWrittenAndItsEntriesReadWithoutTheirComments() throws Exception {
        final Path sample = dir.resolve("sample/full.cfg");
        // This writes a full sample config and exits 0; FileParser then reads it back and must
        // ignore the comment lines.
        assertEquals(0, run("-create_sample_file", "config", sample.toString(), "full"));
        final oracle.commons.config.parser.FileParser parser =
                oracle.commons.config.parser.FileParser.newInstance(sample.toString());
        assertEquals("emp", parser.getPropertyValue("upg1.sid"));
        assertEquals("NOW", parser.getPropertyValue("upg1.start_time"));
        // The sample holds only one entry, so upg2 keys are absent.
        assertTrue(parser.getPropertyValue("upg2.sid") == null, "only one entry of the kind asked for");
        // "sample" is not a kind the command accepts, so the run exits with code 1.
        assertEquals(1, run("-create_sample_file", "sample"));
    }

    @Test
    void theConfigFileIsWrittenFromTheValuesGivenAndTheSettingsAreChecked() throws Exception {
        Files.createDirectories(dir.resolve("homes/12.2"));
        // -config_values takes comma-separated key=value pairs; global keys keep their name and
        // the rest form one entry, which is written with the AutoUpgrade1 prefix.
        final String values = "global.autoupg_log_dir=" + dir.resolve("logs") + ",sid=ORCL,source_home="
                + dir.resolve("homes/12.2") + ",target_home=" + dir.resolve("homes/19") + ",target_version=19";
        final Path cfg = dir.resolve("values.cfg");
        // No database loaded: the entry written from the values is read, its database is not.
        assertEquals(1, run("-config_values", values, "-config", cfg.toString(), "-mode", "analyze"));
        final String written = new String(Files.readAllBytes(cfg), StandardCharsets.UTF_8);
        assertTrue(written.contains("AutoUpgrade1.sid=ORCL"), written);
        assertTrue(err.toString().contains("The database ORCL could not be read"), err.toString());

        final Path settings = dir.resolve("settings.cfg");
        assertEquals(0, run("-create_sample_file", "settings", settings.toString()));
        Files.write(settings, new String(Files.readAllBytes(settings), StandardCharsets.UTF_8)
                .replace("lsjNoConsoleTimer=60", "lsjNoConsoleTimer=often").getBytes(StandardCharsets.UTF_8));
        // This reuses the config file written by the first run.
        assertEquals(1, run("-config", cfg.toString(), "-mode", "analyze", "-settings", settings.toString()));
        assertTrue(err.toString().contains("lsjNoConsoleTimer must be a whole number"), err.toString());
    }

    @Test
    void theConsoleResumesAJobThatStoppedWithAnError() throws Exception {
        loadOrcl();
        Files.createDirectories(dir.resolve("homes/19/lib"));
        Files.write(dir.resolve("homes/19/lib/libedtn19.a"), "Enterprise Edition".getBytes(StandardCharsets.UTF_8));
        final java.io.PipedOutputStream typed = new java.io.PipedOutputStream();
        final java.io.InputStream savedIn = System.in;
        // Commands written to the piped output stream reach the tool's console as typed input.
        System.setIn(new java.io.PipedInputStream(typed));
        final PrintStream savedOut = System.out;
        final ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Console prompts go to System.out and not to the out buffer, so they are captured
        // separately.
        System.setOut(new PrintStream(console, true));
        final Thread user = new Thread(() -> {
            try {
                // Once the job has stopped in the drain: requests the flow controller refuses, and so
                // asks no confirmation of (a job that is not running is not stopped; a job without a
                // restore point and a job that does not exist are not restored), then the resume;
                // once it stopped again, exit.
                waitForMarks(3);
                typed.write("abort -job 100\nrestore -job 100\nrestore -job 7\nresume -job 100\n"
                        .getBytes(StandardCharsets.UTF_8));
                typed.flush();
                waitForMarks(4);
                typed.write("exit\ny\n".getBytes(StandardCharsets.UTF_8));
                typed.flush();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // As a daemon, the thread cannot keep the JVM alive if the job never reaches the awaited
        // state.
        user.setDaemon(true);
        user.start();
        try {
            assertEquals(2, run("-config", deployConfig().toString(), "-mode", "fast_deploy", "-console"));
        } finally {
            System.setIn(savedIn);
            System.setOut(savedOut);
        }
        // No confirmation prompt appears, which shows that the refused abort and restore requests
        // were not taken as valid.
        assertTrue(!console.toString().contains("Stop job") && !console.toString().contains("Restore job"),
                console.toString());
        // The resumed job skipped the stages it had finished and ran the drain again.
        assertTrue(out.toString().contains("stages: SETUP, PREUPGRADE, DRAIN, DRAIN"), out.toString());
        // The queues are static maps keyed by job number; requests that were refused must leave no
        // entry in them.
        assertTrue(!AutoUpgradeMain.abortQueue.containsKey(100));
        assertTrue(!AutoUpgradeMain.restoreQueue.containsKey(100));
        assertTrue(!AutoUpgradeMain.restoreQueue.containsKey(7));
    }

    /**
     * Polls job 100 every 100 ms, up to 1200 times (about two minutes), until it has at least the
     * given number of marks and is STOPPED with ERROR status. On timeout it simply returns, so the
     * caller types its commands anyway and the test's later assertions report the failure.
     */
    private static void waitForMarks(final int marks) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            final oracle.upgrade.commons.pojos.UpgradeJob job = AutoUpgradeMain.jobsTable.get(100);
            if (job != null && job.getMarks().size() >= marks
                    && job.getStatus() == oracle.commons.pojo.tracing.Status.ERROR
                    && job.getOperation() == oracle.commons.pojo.tracing.Operation.STOPPED) {
                return;
            }
            Thread.sleep(100);
        }
    }
}
