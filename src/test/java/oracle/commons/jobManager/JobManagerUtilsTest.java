/*
 * Checks two things: the delay in seconds before a job starts, worked out from the start_time of
 * its database entry, and which start_time forms the config validation accepts. startIn installs a
 * new UpgradeSettings instance whose start is now and whose only database carries the given
 * start_time. It then asks for the delay of a new job on that database. Each call replaces the
 * settings, so no result depends on an earlier call.
 */
package oracle.commons.jobManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import oracle.commonx.config.CommonConfigUtils;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsBuilder;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * When a job starts: the start_time of its entry (NOW, a delay after the run's start, or a date).
 */
class JobManagerUtilsTest {

    private static final UpgLogger LOG = new UpgLoggerBuilder().create();

    private static long startIn(String startTime) {
        UpgradeSettings.setInstance(new UpgradeSettingsBuilder().logger(LOG).startTime(LocalDateTime.now())
                .dbs(Collections.singletonList(new UpgradeConfigBuilder().setLogger(LOG).sid("ORCL").dbName("ORCL")
                        .startTime(startTime).build())).create());
        return JobManagerUtils.calculateJobStartTime(UpgradeJob.newInstance(100, "ORCL", "ORCL"));
    }

    @Test
    void theStartTimeOfAJob() {
        assertEquals(0, startIn("NOW"));
        // +1h30m is 90 minutes, or 5400 seconds; the lower bound leaves room for seconds that pass
        // between the settings' start time and the calculation.
        final long delay = startIn("+1h30m");
        assertTrue(delay > 5390 && delay <= 5400, String.valueOf(delay));
        // A time ten minutes ahead, written in the day/month/year pattern, gives at most 600
        // seconds, less the time the code takes to run.
        final String inTenMinutes = LocalDateTime.now().plusMinutes(10).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
        final long date = startIn(inTenMinutes);
        assertTrue(date > 590 && date <= 600, String.valueOf(date));
        // A time passed starts the job at once.
        assertEquals(0, startIn("01/01/2000 00:00:00"));
        // Text in none of the accepted forms throws IllegalArgumentException rather than giving a
        // delay.
        assertThrows(IllegalArgumentException.class, () -> startIn("tomorrow"));
    }

    @Test
    void theFormsOfAStartTimeTheConfigFileValidationAccepts() {
        assertTrue(CommonConfigUtils.validateStartTime("now", LOG));
        assertTrue(CommonConfigUtils.validateStartTime("+2m", LOG));
        assertTrue(CommonConfigUtils.validateStartTime("31/12/2030 23:59:00", LOG));
        // A day number that the month does not have is refused, and so is a plus sign with no
        // duration after it.
        assertFalse(CommonConfigUtils.validateStartTime("31/02/2030 10:00:00", LOG));
        assertFalse(CommonConfigUtils.validateStartTime("+", LOG));
        assertFalse(CommonConfigUtils.validateStartTime("tomorrow", LOG));
    }
}
