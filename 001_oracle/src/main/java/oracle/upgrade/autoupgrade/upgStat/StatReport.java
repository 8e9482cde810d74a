/*
 * Writes a plain-text timing report for one job: a header with its id, SID and database name, then
 * one line per stage mark. createReports looks up the job's configuration by SID to find the job
 * directory, builds all lines in memory and writes them at once, replacing any earlier report.
 */
package oracle.upgrade.autoupgrade.upgStat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Mark;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The statistics of a job so far: each stage it entered, when it started and ended and how long
 * it took, written to stage_times.txt in the job's directory.
 */
public class StatReport {

    public static final String REPORT_NAME = "stage_times.txt";
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Language lang = Language.getInstance();
    private final UpgradeJob job;
    private final UpgLogger logger;

    public StatReport(UpgradeJob job, UpgLogger logger) {
        this.job = job;
        this.logger = logger;
    }

    /**
     * Writes the report; a failure to write it is logged and does not stop the job.
     */
    public void createReports() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        // Only an IOException from the write below is caught; anything this lookup throws reaches
        // the caller.
        final UpgradeConfig uc = UpgradeSettings.getInstance().findConfigFromSID(job.getOracleSid());
        final Path report = Paths.get(uc.path(UpgradeDirectory.JOB_DIRECTORY.name()), REPORT_NAME);
        final List<String> lines = new ArrayList<>();
        lines.add("job " + job.getJobId() + " " + job.getOracleSid() + " (" + job.getDbName() + ")");
        // The time is read once, so every open mark ends at the same instant. A mark with no start
        // counts from now and shows 0s; a mark with no end runs to now and is tagged running, so a
        // stage started 330 seconds ago prints as 330s right-aligned in six columns, followed by
        // (running).
        final LocalDateTime now = LocalDateTime.now();
        for (Mark<Stage> mark : job.getMarks()) {
            final LocalDateTime start = mark.getStart().orElse(now);
            final LocalDateTime end = mark.getEnd().orElse(now);
            lines.add(String.format("%-12s %s  %s  %6ds%s", mark.getStage().name(), FORMAT.format(start),
                    FORMAT.format(end), Duration.between(start, end).getSeconds(),
                    mark.getEnd().isPresent() ? "" : " (running)"));
        }
        try {
            // Files.write truncates an existing report, so each call leaves only the latest lines.
            Files.createDirectories(report.getParent());
            Files.write(report, lines);
            logger.info(lang.entxt("LOG_ONE_VALUE", report));
        } catch (IOException e) {
            logger.warn(e.getMessage(), e);
        }
        logger.info(lang.entxt("END"));
    }
}
