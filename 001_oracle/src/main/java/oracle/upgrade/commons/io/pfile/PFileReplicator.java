package oracle.upgrade.commons.io.pfile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.commons.collect.SyncMultimapLinkedList;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Writes a parameter file (pfile) with the parameters the database instance runs with, the way
 * CREATE PFILE does: from the server parameter file when the instance uses one, else from memory
 * (the parameters that are not at their default). The first line records the tool's build hash
 * and a hash of the parameters, which PFileActions reads to tell whether the file is stale.
 */
public final class PFileReplicator {
    private static final String DELIM = ":_:";
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final String pfile;
    private final boolean upgradeMode;

    private PFileReplicator(final UpgradeConfig uc, final UpgLogger logger, final String pfile, final boolean upgradeMode) {
        this.uc = uc;
        this.logger = logger;
        this.pfile = pfile;
        this.upgradeMode = upgradeMode;
    }

    public static PFileReplicator newInstance(final UpgradeConfig uc, final UpgLogger logger, final String pfile) {
        return new PFileReplicator(uc, logger, pfile, false);
    }

    /**
     * In upgrade mode the instance may already run from a pfile of the tool, so the parameters
     * are always read from memory.
     */
    public static PFileReplicator newInstanceUpgMode(final UpgradeConfig uc, final UpgLogger logger, final String pfile) {
        return new PFileReplicator(uc, logger, pfile, true);
    }

    /**
     * @return the parameter lines, "name=value", by instance ("*" for every instance)
     */
    public Multimap<String, String> spfileContent() throws SQLException {
        final ExecuteSql sql = ExecuteSql.execFromSource(logger, uc);
        final String con = uc.isCdb() ? "CDB$ROOT" : null;
        final Multimap<String, String> content = SyncMultimapLinkedList.create();
        final String spfile = sql.simpleQuery(con, "SELECT value FROM sys.v$parameter WHERE name = 'spfile';");
        final List<String> rows;
        final boolean fromMemory = upgradeMode || spfile.isEmpty();
        if (!fromMemory) {
            rows = sql.quickSQL(con, "SELECT sid || '" + DELIM + "' || name || '" + DELIM + "' || value "
                    + "FROM sys.v$spparameter WHERE isspecified = 'TRUE' ORDER BY name;", false);
        } else {
            rows = sql.quickSQL(con, "SELECT '*' || '" + DELIM + "' || name || '" + DELIM + "' || value "
                    + "FROM sys.v$parameter WHERE isdefault = 'FALSE' ORDER BY name;", false);
        }
        for (final String row : rows) {
            final String[] f = row.split(DELIM, -1);
            if (f.length == 3 && !f[1].trim().isEmpty()) {
                content.put(f[0].trim(), f[1].trim() + "=" + (fromMemory ? quoteList(f[2]) : quote(f[2])));
            }
        }
        return content;
    }

    /**
     * A value read from memory may hold several values separated by commas; each is quoted on its
     * own. A value whose parts hold spaces, such as an event with its level, is one value.
     */
    private static String quoteList(final String value) {
        final List<String> parts = new ArrayList<>();
        for (final String part : value.split(",(?![^()]*\\))")) {
            if (part.trim().contains(" ")) {
                return quote(value);
            }
            parts.add(quote(part));
        }
        return String.join(", ", parts);
    }

    /**
     * Numbers and booleans stand as they are; every other value is quoted.
     */
    private static String quote(final String value) {
        final String v = value.trim();
        if (v.matches("-?\\d+") || v.equalsIgnoreCase("TRUE") || v.equalsIgnoreCase("FALSE")
                || (v.startsWith("'") && v.endsWith("'"))) {
            return v;
        }
        return "'" + v.replace("'", "''") + "'";
    }

    /**
     * @return a hash (hex) of all the parameter lines, in their order
     */
    public String summary(final Multimap<String, String> content) {
        try {
            final MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (final String sid : new java.util.TreeSet<>(content.keySet())) {
                for (final String line : content.values(sid)) {
                    md.update((sid + "." + line + "\n").getBytes(StandardCharsets.UTF_8));
                }
            }
            final StringBuilder sb = new StringBuilder();
            for (final byte b : md.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.substring(0, 32);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String buildHash() {
        try {
            return ResourceBundle.getBundle("resources.common.build_info").getString("build.hash");
        } catch (MissingResourceException e) {
            return "N/A";
        }
    }

    /**
     * Writes the pfile.
     *
     * @return its path
     * @throws IllegalStateException when the parameters cannot be read
     * @throws UncheckedIOException when the file cannot be written
     */
    public String createPFile() {
        final Multimap<String, String> content;
        try {
            content = spfileContent();
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the parameters of " + uc.getSID() + ": " + e.getMessage(), e);
        }
        final List<String> lines = new ArrayList<>();
        lines.add("# Generated by AutoUpgrade DBUpgradeInspector hash[" + buildHash() + "] content[" + summary(content) + "]");
        for (final String sid : new java.util.TreeSet<>(content.keySet())) {
            final Collection<String> params = content.values(sid);
            for (final String line : params) {
                lines.add(sid + "." + line);
            }
        }
        final Path path = Paths.get(pfile);
        try {
            if (path.getParent() != null) {
                Files.createDirectories(path.getParent());
            }
            Files.write(path, lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        logger.info("pfile " + pfile + " written with " + (lines.size() - 1) + " parameters");
        return pfile;
    }
}
