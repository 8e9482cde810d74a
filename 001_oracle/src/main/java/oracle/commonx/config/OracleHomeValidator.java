package oracle.commonx.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.config.UpgradeSourceDBValidator;

/**
 * Asks the tools of a home (bin/orabase, bin/orabaseconfig, bin/orabasehome,
 * bin/oraversion) what the home is. A home without a tool answers as a read-write home does: its
 * configuration and its own files are the home itself; its base is then the folder above
 * its product folder, and its release that of the database running from it (when one is given),
 * else "N/A".
 */
public class OracleHomeValidator {

    private static final long TIMEOUT_SECONDS = 60;

    private final Language lang = Language.getInstance();
    private final String home;
    private final String dbName;
    private final UpgradeSourceDBValidator dbValidator;
    private final UpgLogger logger;

    public OracleHomeValidator(String home, String dbName, UpgradeSourceDBValidator dbValidator, UpgLogger logger) {
        this.home = home;
        this.dbName = dbName;
        this.dbValidator = dbValidator;
        this.logger = logger;
    }

    public OHDetails runAllUtilities() {
        logger.info(lang.entxt("START"));
        if (home == null || home.equals("N/A")) {
            return new OHDetails("N/A", "N/A", "N/A", "N/A");
        }
        String base = run("orabase");
        if (base.equals("N/A")) {
            for (Path cur = Paths.get(home).toAbsolutePath(); cur != null; cur = cur.getParent()) {
                if (cur.getFileName() != null && cur.getFileName().toString().equals("product") && cur.getParent() != null) {
                    base = cur.getParent().toString();
                    break;
                }
            }
        }
        final String baseConfig = orElse(run("orabaseconfig"), home);
        final String baseHome = orElse(run("orabasehome"), home);
        String version = run("oraversion", "-compositeVersion");
        if (version.equals("N/A") && dbValidator != null) {
            final String dbVersion = dbValidator.findDbVersion();
            version = dbVersion == null ? "N/A" : dbVersion;
        }
        final OHDetails details = new OHDetails(base, baseConfig, baseHome, version);
        logger.info(lang.entxt("LOG_TWO_VALUES", dbName, details));
        return details;
    }

    private static String orElse(String value, String other) {
        return value.equals("N/A") ? other : value;
    }

    /**
     * The first line the tool prints, or "N/A" when the home has no such tool or it fails.
     */
    private String run(String tool, String... args) {
        final Path exe = Paths.get(home, "bin", tool + (Constants.IS_WINDOWS ? ".exe" : ""));
        if (!Files.isExecutable(exe)) {
            return "N/A";
        }
        final List<String> command = new ArrayList<>();
        command.add(exe.toString());
        command.addAll(Arrays.asList(args));
        try {
            final ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
            pb.environment().put("ORACLE_HOME", home);
            final Process p = pb.start();
            final String line;
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                line = r.readLine();
            }
            if (p.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS) && p.exitValue() == 0 && line != null && !line.trim().isEmpty()) {
                return line.trim();
            }
            logger.warn(exe + " ended with " + (p.isAlive() ? "a timeout" : String.valueOf(p.exitValue())));
            if (p.isAlive()) {
                p.destroyForcibly();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            logger.warn(exe + ": " + e.getMessage(), e);
        }
        return "N/A";
    }
}
