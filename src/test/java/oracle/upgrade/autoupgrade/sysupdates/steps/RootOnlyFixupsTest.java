/*
 * Checks that stopping the root container's post-upgrade fixups after they have run does not
 * throw. The test builds one database config whose log and post-fixups directories are a temporary
 * folder. It installs that config as the global UpgradeSettings and registers the job in the
 * static AutoUpgradeMain.jobsTable before constructing RootOnlyFixups. The step is executed first
 * and stopNow is called afterwards.
 */
package oracle.upgrade.autoupgrade.sysupdates.steps;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsBuilder;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The fixups of the root container run at the end of an upgrade.
 */
class RootOnlyFixupsTest {

    private static final int JOB = 902;

    @TempDir
    Path dir;

    @AfterEach
    void forget() {
        // jobsTable is static and outlives the test, so the job is removed after each run to keep
        // number 902 free for other tests.
        AutoUpgradeMain.jobsTable.remove(JOB);
    }

    @Test
    void aStopRequestGoesToTheRootExecutorWithoutFailing() throws Exception {
        final UpgLogger logger = new UpgLoggerBuilder().create();
        final UpgradeConfig uc = new UpgradeConfigBuilder().setLogger(logger).sid("ORCL").dbName("ORCL")
                .runRu("yes").logDir(dir.toString()).build();
        uc.addPath(UpgradeDirectory.POSTFIXUPS_DIR, dir);
        UpgradeSettings.setInstance(new UpgradeSettingsBuilder().logger(logger)
                .dbs(Collections.singletonList(uc)).create());
        final UpgradeJob job = UpgradeJob.newInstance(JOB, "ORCL", "ORCL");
        AutoUpgradeMain.jobsTable.put(JOB, job);
        final RootOnlyFixups fixups = new RootOnlyFixups(uc, logger, job);

        fixups.execute();

        assertDoesNotThrow(fixups::stopNow);
    }
}
