/*
 * Collects the appenders of one UpgLogger, and create() hands copies of the lists to a new logger.
 * Files named here resolve under the directory, which the String constructor creates. Shared
 * appenders are the other logger's own Appender objects, so both loggers append to the same files
 * and add to the same line counts.
 */
package oracle.commonx.logger;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes an {@link UpgLogger}: its main file, its user (local) and incident files under one
 * directory, or files shared with another logger.
 */
public class UpgLoggerBuilder {
    /**
     * Null only after the no-argument constructor; then every new...Appender call fails in
     * appender().
     */
    private final Path dir;
    private UpgLogger.Appender main = null;
    private final List<UpgLogger.Appender> local = new ArrayList<>();
    private final List<UpgLogger.Appender> incidents = new ArrayList<>();
    private boolean debug = false;

    /**
     * A logger that writes no file.
     */
    public UpgLoggerBuilder() {
        this.dir = null;
    }

    /**
     * @param dir the directory of the files; it is created when missing
     */
    public UpgLoggerBuilder(String dir) {
        this.dir = Paths.get(dir);
        try {
            Files.createDirectories(this.dir);
        } catch (IOException e) {
            // A directory that cannot be created fails construction instead of each later write.
            throw new UncheckedIOException(e);
        }
    }

    private UpgLogger.Appender appender(String name) {
        if (dir == null) {
            throw new IllegalStateException(name);
        }
        return new UpgLogger.Appender(dir.resolve(name));
    }

    public UpgLoggerBuilder newAppender(String name) {
        // Replaces any earlier main file; with no call the logger has none.
        main = appender(name);
        return this;
    }

    public UpgLoggerBuilder newLocalAppender(String name) {
        local.add(appender(name));
        return this;
    }

    public UpgLoggerBuilder newIncidentsAppender(String name) {
        incidents.add(appender(name));
        return this;
    }

    public UpgLoggerBuilder shareLocalLoggers(UpgLogger other) {
        // Only the list is copied, not its Appender objects.
        local.addAll(UpgLogger.copy(other.localAppenders()));
        return this;
    }

    public UpgLoggerBuilder shareIncidentLoggers(UpgLogger other) {
        incidents.addAll(UpgLogger.copy(other.incidentAppenders()));
        return this;
    }

    public UpgLoggerBuilder debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public UpgLogger create() {
        // The lists are copied, so appenders added to this builder after create() do not reach a
        // logger already made.
        return new UpgLogger(main, new ArrayList<>(local), new ArrayList<>(incidents), debug);
    }
}
