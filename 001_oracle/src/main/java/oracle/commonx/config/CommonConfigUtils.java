package oracle.commonx.config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import oracle.commons.config.parser.FileParser;
import oracle.commons.context.Constants;
import oracle.commons.helpers.Utilities;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.commonx.utils.pojos.ConfigParameter;
import oracle.commonx.windows.WinRegistry;

/**
 * Reads the values of a configuration file's database entries, and works out those that can be
 * derived (such as the base of a home).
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
     * The base of the entry: the base parameter when set, else what the home's orabase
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
                p.destroyForcibly();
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
        logger.info("No base found for " + prefix + " (" + home + ")");
        return "N/A";
    }

    /** NOW, +XhYm (a delay after the start of the run) or dd/MM/yyyy HH:mm:ss. */
    private static final Pattern START_TIME =
        Pattern.compile("^(?i:now)$|^\\+(?=\\d)(\\d+h)?(\\d+m)?$|^\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}$");
    /** NAME=VALUE pairs, separated by commas. */
    private static final Pattern CUSTOM_ENV = Pattern.compile("^[A-Za-z_][A-Za-z0-9_]*=[^,]*(,[A-Za-z_][A-Za-z0-9_]*=[^,]*)*$");

    /**
     * A start_time is unset (N/A), NOW, +XhYm or a date dd/MM/yyyy HH:mm:ss that exists.
     */
    public static boolean validateStartTime(String startTime, UpgLogger logger) {
        if (startTime == null || startTime.equals("N/A")) {
            return true;
        }
        final String value = startTime.trim();
        boolean ok = START_TIME.matcher(value).matches();
        if (ok && Character.isDigit(value.charAt(0))) {
            try {
                LocalDateTime.parse(value, DateTimeFormatter.ofPattern("dd/MM/uuuu HH:mm:ss").withResolverStyle(ResolverStyle.STRICT));
            } catch (DateTimeParseException e) {
                ok = false;
            }
        }
        if (!ok) {
            logger.error("start_time " + startTime + " is neither NOW, +XhYm nor dd/MM/yyyy HH:mm:ss");
        }
        return ok;
    }

    /**
     * An env value is unset (N/A) or NAME=VALUE pairs separated by commas.
     */
    public static boolean validateCustomEnv(String customEnv, UpgLogger logger) {
        if (customEnv == null || customEnv.equals("N/A")) {
            return true;
        }
        final boolean ok = CUSTOM_ENV.matcher(customEnv.trim()).matches();
        if (!ok) {
            logger.error("env " + customEnv + " is not NAME=VALUE[,NAME=VALUE...]");
        }
        return ok;
    }

    /**
     * The registry key (under HKLM) of the home installed at the path; empty off Windows or
     * when no key names it.
     */
    public static Optional<String> getWindowsRegistryKey(String oracleHome) {
        String key = null;
        for (String line : WinRegistry.query(Utilities.getNoLoggingLogger(), "HKLM\\SOFTWARE\\ORACLE", "/s", "/v", "ORACLE_HOME")) {
            if (line.startsWith("HKEY_LOCAL_MACHINE\\")) {
                key = line.trim().substring("HKEY_LOCAL_MACHINE\\".length());
            } else if (key != null) {
                final String[] parts = line.trim().split("\\s+", 3);
                if (parts.length == 3 && parts[0].equalsIgnoreCase("ORACLE_HOME") && parts[2].trim().equalsIgnoreCase(oracleHome)) {
                    return Optional.of(key);
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Makes room for a config file written from -config_values: its directory is created, and a
     * file already at that path is kept beside it under the name FILE.DATE (the time stamp of the
     * run, yyyyMMddHHmmss) before the new one is written.
     *
     * @throws ConfigurationError when the directory cannot be made or the old file moved
     */
    public static void makeConfigFile(String configFile, String formattedDate) {
        final Path file = Paths.get(configFile);
        try {
            if (file.getParent() != null) {
                Files.createDirectories(file.getParent());
            }
            if (Files.exists(file)) {
                Files.move(file, Paths.get(configFile + "." + formattedDate));
            }
        } catch (java.io.IOException e) {
            throw new ConfigurationError("Cannot create the config file " + configFile + ": " + e.getMessage());
        }
    }
}
