package oracle.commons.jobManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.config.CommonSettings;
import oracle.commons.config.Settings;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commonx.helpers.ObjectSerializer;

/**
 * What the job manager does for every job of a utility: when a job starts (its config's
 * start_time), its directories, and the settings of the run kept for a later resume.
 */
public final class JobManagerUtils {

    /** +1h30m, +2h, +45m: a delay after the start of the run. */
    private static final Pattern DELAY = Pattern.compile("^\\+(?:(\\d+)h)?(?:(\\d+)m)?$");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private JobManagerUtils() {
    }

    /**
     * @return the seconds from now until the job is to start: 0 for NOW (or a time passed), the
     * delay after the start of the run for +XhYm, the time left until dd/MM/yyyy HH:mm:ss
     */
    public static long calculateJobStartTime(CommonJob<?, ?, ?> job) {
        final CommonSettings<?, ?, ?> settings = Settings.getInstance();
        final CommonConfig config = settings.findConfigFromSID(job.getOracleSid());
        final String value = config.getStartTime() == null ? "NOW" : config.getStartTime().trim();
        final LocalDateTime now = LocalDateTime.now();
        final LocalDateTime start;
        final Matcher delay = DELAY.matcher(value.toLowerCase(Locale.ROOT));
        if (value.isEmpty() || value.equalsIgnoreCase("NOW") || value.equals("N/A")) {
            start = now;
        } else if (delay.matches() && (delay.group(1) != null || delay.group(2) != null)) {
            final long hours = delay.group(1) == null ? 0 : Long.parseLong(delay.group(1));
            final long minutes = delay.group(2) == null ? 0 : Long.parseLong(delay.group(2));
            start = settings.getStartTime().plusHours(hours).plusMinutes(minutes);
        } else {
            try {
                start = LocalDateTime.parse(value, DATE);
            } catch (DateTimeParseException e) {
                throw new IllegalArgumentException(value, e);
            }
        }
        return Math.max(0, Duration.between(now, start).getSeconds());
    }

    /**
     * Creates every directory of the job's configuration.
     */
    public static void createDirTree(CommonConfig config) {
        for (String dir : config.getPathMap().values()) {
            try {
                Files.createDirectories(Paths.get(dir));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Writes the settings of the run (with its jobs) to the state file, from which a later run
     * resumes the jobs.
     */
    public static void saveSettings() {
        final CommonSettings<?, ?, ?> settings = Settings.getInstance();
        try {
            ObjectSerializer.serialize(settings, settings.getStateFile(), settings.getLogger());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
