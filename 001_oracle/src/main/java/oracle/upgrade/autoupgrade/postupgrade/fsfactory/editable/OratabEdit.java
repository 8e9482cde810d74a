/*
 * Rewrites a copy of oratab line by line and hands every entry of this database in the source home
 * to the subclass's edit. A null result from edit drops the line, and any other result takes its
 * place. All other lines are copied unchanged, and the whole file is then written back. The file
 * must be set through setFileToUpdate first, which is the path the orchestrator gives. An
 * IOException is stored under the instance name and returns false, so the later steps of the edit
 * do not run.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.editable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.postupgrade.fsfactory.update.Updatable;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * An edit of the entries of the database in a copy of oratab: the lines NAME:HOME:FLAG whose
 * name is the database's SID, its name or the instance's name, and whose home is the source home.
 * The lines of other databases and the comments stay as they are.
 */
abstract class OratabEdit implements Updatable {

    protected final Language lang = Language.getInstance();
    protected final UpgLogger logger;
    protected final UpgradeConfig uc;
    private final Instance instance;
    /**
     * The map is keyed by instance name, so a later failure of the same edit replaces the earlier
     * one.
     */
    private final Map<String, Exception> exceptionMap = new HashMap<>();
    private Path file = null;

    OratabEdit(UpgLogger logger, UpgradeConfig uc, Instance instance) {
        this.logger = logger;
        this.uc = uc;
        this.instance = instance;
    }

    /**
     * @return the line that replaces the entry, or null to remove it
     */
    protected abstract String edit(String name, String home, String flag);

    @Override
    public void setFileToUpdate(Path fileToUpdate) {
        this.file = fileToUpdate;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));
        // A call before setFileToUpdate ends in NullPointerException here.
        Objects.requireNonNull(file);
        // Group 1 is the name, which must not start with #, a colon or a space; group 2 is the
        // home; group 3 is an optional single-word-character flag. A line with a fourth field, a
        // comment or a blank line does not match and is kept.
        final Pattern entry = Pattern.compile("^\\s*([^#:\\s][^:]*):([^:]*):(\\w?)\\s*$");
        try {
            final List<String> out = new ArrayList<>();
            int edited = 0;
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                final Matcher m = entry.matcher(line);
                // A line is ours only when both the name and the trimmed home match; for example,
                // testdb:/u01/home/:Y with source home /u01/home matches.
                if (m.matches() && isOurs(m.group(1).trim()) && samePath(m.group(2).trim(), uc.getSourceHome())) {
                    final String replacement = edit(m.group(1).trim(), m.group(2).trim(), m.group(3));
                    logger.info(lang.entxt("LOG_TWO_VALUES", line, replacement));
                    edited++;
                    if (replacement != null) {
                        out.add(replacement);
                    }
                } else {
                    out.add(line);
                }
            }
            // The file is rewritten even when edited is 0; readAllLines dropped the line ends, and
            // Files.write adds the platform line separator after each line.
            Files.write(file, out, StandardCharsets.UTF_8);
            logger.info(lang.entxt("LOG_ONE_VALUE", edited));
        } catch (IOException e) {
            logger.warn(e.getMessage(), e);
            exceptionMap.put(instance.getInstanceName(), e);
            return false;
        }
        logger.info(lang.entxt("END"));
        return true;
    }

    /**
     * Names are compared case-insensitively against SID, database name and instance name; a null
     * among them simply does not match.
     */
    private boolean isOurs(String name) {
        return name.equalsIgnoreCase(uc.getSID()) || name.equalsIgnoreCase(uc.getDbName())
                || name.equalsIgnoreCase(instance.getInstanceName());
    }

    /**
     * Trailing slashes are stripped on both sides before comparing; a null source home matches
     * nothing, so no line is edited.
     */
    private static boolean samePath(String a, String b) {
        return b != null && a.replaceAll("/+$", "").equals(b.replaceAll("/+$", ""));
    }

    @Override
    public Map<String, Exception> exceptions() {
        return exceptionMap;
    }
}
