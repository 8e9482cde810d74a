package oracle.commonx.windows;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;

/**
 * Reads values of the Windows registry with the system's reg command; off Windows there is no
 * registry and every value is absent.
 */
public final class WinRegistry {

    /** The registry roots. */
    public enum WIN_KEYS {
        LOCAL_MACHINE("HKLM"),
        CURRENT_USER("HKCU");

        private final String root;

        WIN_KEYS(String root) {
            this.root = root;
        }

        public String root() {
            return root;
        }
    }

    private WinRegistry() {
    }

    /**
     * The string value of the name under the key (e.g. SOFTWARE\ORACLE\KEY_OraDB19Home1).
     */
    public static Optional<String> readStringValue(WIN_KEYS hive, String key, String name, UpgLogger logger) {
        for (String line : query(logger, hive.root() + "\\" + key, "/v", name)) {
            final String[] parts = line.trim().split("\\s+", 3);
            if (parts.length == 3 && parts[0].equalsIgnoreCase(name) && parts[1].startsWith("REG_")) {
                return Optional.of(parts[2].trim());
            }
        }
        return Optional.empty();
    }

    /**
     * The output lines of reg query with the arguments (the key first); none off Windows or on
     * failure.
     */
    public static List<String> query(UpgLogger logger, String... args) {
        final List<String> lines = new ArrayList<>();
        if (!Constants.IS_WINDOWS) {
            return lines;
        }
        try {
            final List<String> command = new ArrayList<>();
            command.add("reg");
            command.add("query");
            command.addAll(java.util.Arrays.asList(args));
            final Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = r.readLine()) != null) {
                    lines.add(line);
                }
            }
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                lines.clear();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            lines.clear();
        } catch (IOException e) {
            logger.warn(e.getMessage(), e);
            lines.clear();
        }
        return lines;
    }
}
