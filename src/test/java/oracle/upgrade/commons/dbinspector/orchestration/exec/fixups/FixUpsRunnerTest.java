/*
 * Checks that stopping a FixUpsRunner ends its run while a fixup is still waiting in the queue,
 * instead of waiting for it. Two triggers wrap the same check, and each blocks for a minute once
 * called. A helper thread waits until the first one starts and then calls stopNow, and the run
 * must return within ten seconds.
 */
package oracle.upgrade.commons.dbinspector.orchestration.exec.fixups;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsBuilder;
import oracle.upgrade.commons.dbinspector.checks.datapatch_timeout_settings;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.FixUpTrigger;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.WLatch;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The fixups of a job run batch by batch.
 */
class FixUpsRunnerTest {

    private static final int JOB = 903;

    @AfterEach
    void forget() {
        AutoUpgradeMain.jobsTable.remove(JOB);
    }

    @Test
    void aStopWhileASerialBatchStillHasFixupsQueuedEndsTheRun() throws Exception {
        final UpgLogger logger = new UpgLoggerBuilder().create();
        final UpgradeConfig uc = new UpgradeConfigBuilder().setLogger(logger).sid("ORCL").dbName("ORCL")
                .targetVersion("19.0.0").build();
        UpgradeSettings.setInstance(new UpgradeSettingsBuilder().logger(logger)
                .dbs(Collections.singletonList(uc)).create());
        final UpgradeJob job = UpgradeJob.newInstance(JOB, "ORCL", "ORCL");
        // The job is registered under stage PREFIXUPS, matching the stage given to the check
        // engine and to the runner.
        job.setStage(Stage.PREFIXUPS);
        AutoUpgradeMain.jobsTable.put(JOB, job);
        final Check serial = new datapatch_timeout_settings(ChecksEngine.newTestInstance(uc, logger, Stage.PREFIXUPS,
                SteadyData.newSoftInstance(uc, logger, Stage.PREFIXUPS, JOB)));
        final WLatch latch = WLatch.newInstance();
        final CountDownLatch started = new CountDownLatch(1);
        // There are two triggers, so that while the first is running the second is still queued.
        final FixUpTrigger[] fixups = new FixUpTrigger[2];
        for (int i = 0; i < fixups.length; i++) {
            fixups[i] = new FixUpTrigger(serial, "/oh", "CDB$ROOT", logger, latch, latch, latch, null, null, null, JOB) {
                @Override
                public FixupResult call() {
                    // Signals the helper thread that a fixup is running; only the first countdown
                    // matters, since the latch starts at one.
                    started.countDown();
                    try {
                        Thread.sleep(60000);
                    } catch (InterruptedException e) {
                        // If the sleep is interrupted, the flag is set again before the FINISHED
                        // result is returned.
                        Thread.currentThread().interrupt();
                    }
                    return new FixupResult("CDB$ROOT", "DATAPATCH_TIMEOUT_SETTINGS", "FINISHED");
                }
            };
        }
        final FixUpsRunner runner = new FixUpsRunner(uc, latch, new AtomicLong(), logger, Stage.PREFIXUPS, JOB);
        runner.setup(Arrays.asList(fixups));
        new Thread(() -> {
            try {
                // stopNow is only called after a fixup has started, so the stop always lands
                // during the run rather than before it.
                started.await();
                runner.stopNow();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }).start();

        // Each fixup would sleep sixty seconds, so a run that ignored the stop would exceed the
        // ten-second limit and the executable would be cut off.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> runner.execute(1));
    }
}
