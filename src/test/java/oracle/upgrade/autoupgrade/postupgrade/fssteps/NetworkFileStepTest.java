/*
 * Tests post-upgrade steps that copy network configuration files from the source home's
 * network/admin into the target home's. Before each test, both directories are created, a config
 * is built for ORCL with temp and postupgrade paths, the settings singleton is set to that one
 * config, and job 901 is registered in the static jobs table; the job is removed after each test.
 * One test merges tnsnames.ora and checks the block added between the marks; the other runs the
 * sqlnet step with no source file.
 */
package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsBuilder;
import oracle.upgrade.autoupgrade.postupgrade.PostUtils;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The network files of the source home brought to the target home after the upgrade.
 */
class NetworkFileStepTest {

    /**
     * The steps are built with this number and look the job up in AutoUpgradeMain.jobsTable.
     */
    private static final int JOB = 901;

    @TempDir
    Path dir;
    private UpgLogger logger;
    private UpgradeConfig uc;

    @BeforeEach
    void job() throws Exception {
        logger = new UpgLoggerBuilder().create();
        Files.createDirectories(dir.resolve("12.2/network/admin"));
        Files.createDirectories(dir.resolve("19/network/admin"));
        uc = new UpgradeConfigBuilder().setLogger(logger).sid("ORCL").dbName("ORCL").instanceName("ORCL")
                .sourceHome(dir.resolve("12.2").toString()).targetHome(dir.resolve("19").toString())
                .logDir(dir.resolve("logs").toString()).build();
        uc.addPath(UpgradeDirectory.TEMP_DIR, dir.resolve("logs/temp"));
        uc.addPath(UpgradeDirectory.POSTUPGRADE_DIR, dir.resolve("logs/postupgrade"));
        UpgradeSettings.setInstance(new UpgradeSettingsBuilder().logger(logger)
                .dbs(Collections.singletonList(uc)).create());
        // jobsTable is static and shared across tests, so the entry is removed again in forget.
        AutoUpgradeMain.jobsTable.put(JOB, UpgradeJob.newInstance(JOB, "ORCL", "ORCL"));
    }

    @AfterEach
    void forget() {
        AutoUpgradeMain.jobsTable.remove(JOB);
    }

    /**
     * Reads a file from the target home's network/admin.
     */
    private List<String> target(String file) throws Exception {
        return Files.readAllLines(dir.resolve("19/network/admin").resolve(file), StandardCharsets.UTF_8);
    }

    @Test
    void theSourcesEntriesTheTargetLacksAreAddedBetweenTheMarksWithTheTargetHome() throws Exception {
        Files.write(dir.resolve("12.2/network/admin/tnsnames.ora"),
                ("ORCL =\n  (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = db1)(PORT = 1521)))\n"
                        + "EXTPROC =\n  (DESCRIPTION = (ADDRESS = (PROTOCOL = IPC)(KEY = " + dir.resolve("12.2") + "/ext)))\n")
                        .getBytes(StandardCharsets.UTF_8));
        // The target already has its own ORCL, with a different host, db2.
        Files.write(dir.resolve("19/network/admin/tnsnames.ora"),
                "ORCL =\n  (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = db2)(PORT = 1521)))\n".getBytes(StandardCharsets.UTF_8));

        new TnsNames(uc, logger, JOB).executeStep();

        final List<String> lines = target("tnsnames.ora");
        // The marks are trimmed because indexOf matches whole lines, as readAllLines returns them.
        final int start = lines.indexOf(PostUtils.getStartMark("N/A").trim());
        final int end = lines.indexOf(PostUtils.getEndMark("N/A").trim());
        // start > 0 means the target's own lines stay ahead of the added block.
        assertTrue(start > 0 && end > start, lines.toString());
        // The target keeps its own ORCL; only EXTPROC is added, pointing at the target home.
        assertEquals(1, lines.stream().filter(l -> l.startsWith("ORCL")).count(), lines.toString());
        // subList(start, end) holds the start mark and the added lines but not the end mark.
        final String added = String.join("\n", lines.subList(start, end));
        assertTrue(added.contains("EXTPROC"), added);
        assertTrue(added.contains(dir.resolve("19") + "/ext"), added);
        // No reference to the source home may remain in the added lines.
        assertFalse(added.contains(dir.resolve("12.2").toString()), added);
    }

    @Test
    void aSourceWithoutTheFileLeavesTheTargetAlone() throws Exception {
        // Neither home has sqlnet.ora, so the step must not create one in the target.
        new SqlNet(uc, logger, JOB).executeStep();
        assertFalse(Files.exists(dir.resolve("19/network/admin/sqlnet.ora")));
    }
}
