/*
 * Finds a command by checking a fixed list of system bin directories in order, returning the first
 * path that exists or null.
 */
package oracle.install.commons.pilot.util;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public class PathProvider {

    private static final List<String> OS_COMMANDS_PATHS = Arrays.asList("/bin/", "/usr/local/bin/",
        "/usr/bin/", "/sbin/", "/usr/sbin/");

    public static Path getCommandFullPath(String command) {
        Path fullPath = null;
        // Order matters: a command present in both /bin and /usr/bin resolves to /bin.
        for (String cmdPath : OS_COMMANDS_PATHS) {
            Path path = Paths.get(cmdPath, command);
            if (Files.exists(path)) {
                fullPath = path;
                break;
            }
        }
        return fullPath;
    }

}
