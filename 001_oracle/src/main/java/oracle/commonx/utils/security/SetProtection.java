package oracle.commonx.utils.security;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

import oracle.commonx.logger.UpgLogger;

/**
 * Keeps what the utility writes (its keystore, its logs) to the user that runs it: read, write
 * and, for a directory, enter, for the owner only. A file system without POSIX permissions keeps
 * its own rules.
 */
public final class SetProtection {

    private SetProtection() {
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
