package oracle.commonx.config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import oracle.commons.config.parser.FileParser;
import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.ConfigParameter;

/**
 * Reads the values of a configuration file's database entries, and works out those that can be
 * derived (such as the Oracle base of a home).
 */
public class CommonConfigUtils {

    protected CommonConfigUtils() {
    }

    /**
     * The entry's value of the parameter, else its global value; empty when neither is set.
     */
    public static Optional<String> getValue(FileParser parser, ConfigParameter param, String prefix) {
        if (parser == null) {
            return Optional.empty();
        }
        String v = parser.getPropertyValue(param.getLocalKey(prefix));
        if (v == null) {
            v = parser.getPropertyValue(param.getGlobalKey());
        }
        return Optional.ofNullable(v);
    }

    public static String getValueOrDefault(FileParser parser, ConfigParameter param, String prefix,
                                           String defaultValue) {
        return getValue(parser, param, prefix).orElse(defaultValue);
    }

    /**
     * The Oracle base of the entry: the base parameter when set, else what the home's orabase
     * tool prints for the home (the home's parent of "product" when the tool is missing). "N/A"
     * when the home is not set or nothing can be worked out.
     */
    public static String getOracleBaseValue(FileParser parser, String prefix, ConfigParameter homeParam,
                                            ConfigParameter baseParam, UpgLogger logger) {
        Optional<String> base = getValue(parser, baseParam, prefix);
        if (base.isPresent()) {
            return base.get();
        }
        String home = getValueOrDefault(parser, homeParam, prefix, "N/A");
        if (home.equals("N/A")) {
            return "N/A";
        }
        Path orabase = Paths.get(home, "bin", "orabase" + (Constants.IS_WINDOWS ? ".exe" : ""));
        if (Files.isExecutable(orabase)) {
            try {
                ProcessBuilder pb = new ProcessBuilder(orabase.toString()).redirectErrorStream(true);
                pb.environment().put("ORACLE_HOME", home);
                Process p = pb.start();
                String line;
                try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                    line = r.readLine();
                }
                if (p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0 && line != null && !line.trim().isEmpty()) {
                    return line.trim();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                logger.warn("Cannot run " + orabase, e);
            }
        }
        Path p = Paths.get(home).toAbsolutePath();
        for (Path cur = p; cur != null; cur = cur.getParent()) {
            if (cur.getFileName() != null && cur.getFileName().toString().equals("product") && cur.getParent() != null) {
                return cur.getParent().toString();
            }
        }
        logger.info("No Oracle base found for " + prefix + " (" + home + ")");
        return "N/A";
    }
}
