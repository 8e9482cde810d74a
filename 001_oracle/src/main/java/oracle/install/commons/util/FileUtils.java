/*
 * Sets a file's Unix permissions from a UnixPermissions constant, and turns any failure into a
 * logged warning and a false result instead of an exception.
 */
package oracle.install.commons.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * File helpers of the installer.
 */
public final class FileUtils {

    private static final Logger logger = Logger.getLogger(FileUtils.class.getName());

    private FileUtils() {
    }

    /**
     * Gives the file the Unix mode; whether it could.
     */
    public static boolean changeUnixFilePermissions(String path, UnixPermissions permissions) {
        try {
            // fromString takes the nine-character form, such as rwxr-x---. A file system without
            // POSIX attributes throws UnsupportedOperationException, which is caught with I/O
            // errors.
            Files.setPosixFilePermissions(Paths.get(path), PosixFilePermissions.fromString(permissions.getPermissions()));
            return true;
        } catch (IOException | UnsupportedOperationException e) {
            logger.log(Level.WARNING, "Could not change the permissions of " + path + " to " + permissions.getPermissions(), e);
            return false;
        }
    }
}
