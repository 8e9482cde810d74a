package oracle.upgrade.commons.helpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commonx.logger.UpgLogger;

/**
 * Writes the site profile of the database's command-line client (ORACLE_HOME/sqlplus/admin/glogin.sql) into the log. Every
 * session of the home's command-line client runs it first, so what it sets (SET commands, spool, prompts)
 * explains output that differs from what the tool expects.
 */
public class GLoginLogger {
    private final String oracleHome;
    private final UpgLogger logger;

    public GLoginLogger(final String oracleHome, final UpgLogger logger) {
        this.oracleHome = oracleHome;
        this.logger = logger;
    }

    /**
     * Logs the non-comment lines of glogin.sql, or that there is none; never fails.
     */
    public void log() {
        if (oracleHome == null) {
            return;
        }
        final Path glogin = Paths.get(oracleHome, "sqlplus", "admin", "glogin.sql");
        if (!Files.isReadable(glogin)) {
            logger.debug("No glogin.sql in " + glogin.getParent());
            return;
        }
        try {
            final StringBuilder sb = new StringBuilder();
            for (final String line : Files.readAllLines(glogin, StandardCharsets.UTF_8)) {
                final String t = line.trim();
                if (t.isEmpty() || t.startsWith("--") || t.toUpperCase().startsWith("REM")) {
                    continue;
                }
                sb.append(System.lineSeparator()).append(t);
            }
            logger.info("Contents of " + glogin + ":" + (sb.length() == 0 ? " (only comments)" : sb.toString()));
        } catch (final IOException e) {
            logger.warn("Cannot read " + glogin + ": " + e.getMessage());
        }
    }
}
