package oracle.commonx.utils.security;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;
import java.util.stream.Stream;

import oracle.commons.config.CommonSettings;
import oracle.commons.pojo.CommonJob;
import oracle.commonx.logger.UpgLogger;

/**
 * Keeps what the utility writes (its keystore, its logs) to the user that runs it: read, write
 * and, for a directory, enter, for the owner only. A file system without POSIX permissions keeps
 * its own rules.
 */
public final class SetProtection {

    private final CommonSettings<?, ?, ?> settings;
    private final UpgLogger logger;

    /**
     * The protections of a run: its global logs and each job's logs.
     */
    public SetProtection(CommonSettings<?, ?, ?> settings, UpgLogger logger) {
        this.settings = settings;
        this.logger = logger;
    }

    /**
     * Protects the global logs of the run and all they hold.
     */
    public void setGlobalProtections() {
        protectTree(Paths.get(settings.getGlobalLogsDir()));
    }

    /**
     * Protects the logs of the job's database (LOG_DIR/SID) and all they hold.
     */
    public void setJobProtections(CommonJob<?, ?, ?> job) {
        settings.findOptionalConfigFromSID(job.getOracleSid())
                .ifPresent(config -> protectTree(Paths.get(config.getLogDir(), job.getOracleSid())));
    }

    private void protectTree(Path root) {
        if (!Files.exists(root)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(root)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                try {
                    protectOwnerPathNow(path, logger);
                } catch (IOException e) {
                    logger.warn(path + ": " + e.getMessage(), e);
                }
            }
        } catch (IOException e) {
            logger.warn(root + ": " + e.getMessage(), e);
        }
    }

    public static void protectOwnerPathNow(Path path, UpgLogger logger) throws IOException {
        final Set<PosixFilePermission> permissions =
                PosixFilePermissions.fromString(Files.isDirectory(path) ? "rwx------" : "rw-------");
        try {
            Files.setPosixFilePermissions(path, permissions);
            logger.info(path + " " + PosixFilePermissions.toString(permissions));
        } catch (UnsupportedOperationException e) {
            logger.info(path + ": " + e.getMessage());
        }
    }
}
