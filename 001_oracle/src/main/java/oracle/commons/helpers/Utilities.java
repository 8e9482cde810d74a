package oracle.commons.helpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commons.pojo.CommonJob;
import oracle.commons.utils.errors.COM103;
import oracle.commonx.pojos.Mark;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.upgrade.commons.dbinspector.tools.Unit;

/**
 * Helpers every utility shares: versions, sizes, files and reflection.
 */
public class Utilities {

    protected Utilities() {
    }

    /**
     * @return the simple name of the class, without package or enclosing class
     */
    public static String getClassName(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    public static String genUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * A logger that writes no file.
     */
    public static UpgLogger getNoLoggingLogger() {
        return new UpgLoggerBuilder().create();
    }

    /**
     * @return the first number of a version, 19 for 19.3.0.0, or -1 when it has none
     */
    public static int getMajorVersion(String version) {
        if (version == null) {
            return -1;
        }
        Matcher m = Pattern.compile("^\\s*(\\d+)").matcher(version);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    /**
     * Counts the times the character stands in the text.
     */
    public static int occurs(String text, char c) {
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                n++;
            }
        }
        return n;
    }

    public static int occurs(Version version, char c) {
        return occurs(version.getValue(), c);
    }

    /**
     * Compares two versions on their first dots+1 numbers; missing numbers count as 0.
     *
     * @return below 0, 0 or above 0 as v1 is lower than, equal to or higher than v2
     */
    public static int cmpVersions(String v1, String v2, int dots) {
        String[] a = convert_version_to_n_dots(v1, dots).split("\\.");
        String[] b = convert_version_to_n_dots(v2, dots).split("\\.");
        for (int i = 0; i < a.length; i++) {
            int c = Long.compare(Long.parseLong(a[i]), Long.parseLong(b[i]));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Compares two versions on all their numbers (up to five).
     */
    public static int cmpVersions(String v1, Version v2) {
        return cmpVersions(v1, v2.getValue(), 4);
    }

    public static int cmpVersions(String v1, Version v2, int dots) {
        return cmpVersions(v1, v2.getValue(), dots);
    }

    /**
     * The version with exactly n dots: 19.3.0.0.0 with 1 dot is 19.3, 19 with 2 dots is 19.0.0.
     * Anything that is not a number in a part counts as 0.
     */
    public static String convert_version_to_n_dots(String version, int n) {
        String[] parts = version == null ? new String[0] : version.trim().split("\\.");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= n; i++) {
            String p = i < parts.length ? parts[i].replaceAll("\\D.*$", "") : "";
            sb.append(p.isEmpty() ? "0" : p);
            if (i < n) {
                sb.append('.');
            }
        }
        return sb.toString();
    }

    /**
     * Reads a size such as 100M, 2G, 512K or 4096 as bytes.
     *
     * @return the bytes, or -1 when the value is not a size
     */
    public static long convertToBytes(String value, UpgLogger logger) {
        if (value == null) {
            return -1;
        }
        Matcher m = Pattern.compile("^\\s*(\\d+)\\s*([KkMmGgTtPp]?)\\s*$").matcher(value);
        if (!m.matches()) {
            logger.warn("Not a size: " + value);
            return -1;
        }
        long n = Long.parseLong(m.group(1));
        switch (m.group(2).toUpperCase()) {
            case "K":
                return n * Constants.c_kb;
            case "M":
                return n * Constants.c_mb;
            case "G":
                return n * Constants.c_gb;
            case "T":
                return n * Constants.c_tb;
            case "P":
                return n * Constants.c_tb * Constants.c_kb;
            default:
                return n;
        }
    }

    public static double convertUnits(Unit inputUnit, long input, Unit outputUnit, UpgLogger logger) {
        double bytes = (double) input * inputUnit.getBytes();
        return bytes / outputUnit.getBytes();
    }

    /**
     * Every public static field of the given type declared in the class or its parents, in
     * declaration order.
     */
    public static <T> T[] getStaticFields(Class<?> owner, Class<T> type, IntFunction<T[]> maker) {
        List<T> out = new ArrayList<>();
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) && Modifier.isPublic(mod) && type.isAssignableFrom(f.getType())) {
                    try {
                        T v = type.cast(f.get(null));
                        if (!out.contains(v)) {
                            out.add(v);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return out.toArray(maker.apply(out.size()));
    }

    public static <K, V> Optional<V> getMapValue(Map<K, ?> map, K key) {
        @SuppressWarnings("unchecked")
        V v = (V) map.get(key);
        return Optional.ofNullable(v);
    }

    /**
     * Polls the condition every 100 ms until it holds or the time is up.
     *
     * @return true when the condition held in time
     */
    public static boolean probeFor(TimeUnit unit, long time, BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + unit.toNanos(time);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                return false;
            }
            Thread.sleep(100);
        }
        return true;
    }

    /**
     * Polls the condition every pollTime (pollUnit) until it holds or the time is up; an interrupt
     * ends the wait (and keeps the thread's flag).
     *
     * @return true when the condition held in time
     */
    public static boolean probeFor(TimeUnit unit, long time, BooleanSupplier condition, TimeUnit pollUnit,
                                   long pollTime, UpgLogger logger) {
        final long end = System.nanoTime() + unit.toNanos(time);
        try {
            while (!condition.getAsBoolean()) {
                if (System.nanoTime() > end) {
                    logger.info("probe: not within " + time + " " + unit);
                    return false;
                }
                pollUnit.sleep(pollTime);
            }
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return condition.getAsBoolean();
        }
    }

    public static String readFile(String file) throws COM103 {
        try {
            return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new COM103(file, e);
        }
    }

    public static List<String> readFileToAry(String file) throws COM103 {
        try {
            return new ArrayList<>(Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new COM103(file, e);
        }
    }

    public static void writeAryToFile(List<String> lines, String file) throws COM103 {
        try {
            Files.write(Paths.get(file), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new COM103(file, e);
        }
    }

    /**
     * The SHA-256 of the file's content, in hex, by which a later run tells whether the file
     * changed; a file that cannot be read stops the configuration.
     */
    public static String configFileChecksum(String file) {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(Files.readAllBytes(Paths.get(file)));
            final StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (IOException e) {
            throw new ConfigurationError(file + ": " + e.getMessage(), e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether child lies under parent, both taken with their links resolved where they exist.
     */
    public static boolean isSubDir(Path child, Path parent) throws IOException {
        final Path c = Files.exists(child) ? child.toRealPath() : child.toAbsolutePath().normalize();
        final Path p = Files.exists(parent) ? parent.toRealPath() : parent.toAbsolutePath().normalize();
        return c.startsWith(p);
    }

    /**
     * The path with its links resolved; for a file not yet written, its directory's real path and
     * its name (a directory not yet made is taken as given, made absolute).
     */
    public static Path getPathNoSymlinks(Path path) throws IOException {
        final Path absolute = path.toAbsolutePath().normalize();
        if (Files.exists(absolute)) {
            return absolute.toRealPath();
        }
        final Path parent = absolute.getParent();
        if (parent != null && Files.isDirectory(parent)) {
            return parent.toRealPath().resolve(absolute.getFileName());
        }
        return absolute;
    }

    /**
     * Logs the build of the tool (version, hash, ...), one line a key in key order; nothing when
     * the build is not known.
     */
    public static void printBuildInfo(UpgLogger logger, Map<String, String> build) {
        if (build == null || build.isEmpty()) {
            return;
        }
        new java.util.TreeMap<>(build).forEach((key, value) -> logger.info(key + ": " + value));
    }

    /**
     * Logs how long the job spent in each stage it went through, one line a stage.
     */
    public static <JOB extends CommonJob<?, ?, JOB>> void writeStageSummary(Map<Integer, JOB> jobsTable, int jobId,
                                                                           UpgLogger logger) {
        JOB job = jobsTable.get(jobId);
        if (job == null) {
            logger.warn("No job " + jobId + " for the stage summary");
            return;
        }
        StringBuilder sb = new StringBuilder("Stage summary of job " + jobId + " (" + job.getDbName() + "):");
        for (Mark<?> mark : job.getMarks()) {
            String start = mark.getStart().map(Object::toString).orElse("-");
            String end = mark.getEnd().map(Object::toString).orElse("-");
            String duration = mark.getStart().isPresent() && mark.getEnd().isPresent()
                ? java.time.Duration.between(mark.getStart().get(), mark.getEnd().get()).getSeconds() + " s" : "-";
            sb.append(Constants.NEW_LINE).append(String.format("  %-12s %-26s %-26s %s", mark.getStage(), start, end, duration));
        }
        logger.info(sb.toString());
    }

    /**
     * The guaranteed restore point the job of this configuration made (null when it made none or
     * the job does not run in this process).
     */
    public static String getGRPName(oracle.upgrade.commons.pojos.UpgradeConfig uc) {
        return oracle.upgrade.commons.helpers.UpgradeUtilities.getJobFromUpgradeConfig(uc).map(job -> job.getGrpName(uc))
            .orElse(null);
    }
}
