package oracle.upgrade.autoupgrade.utils.rollback;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1712;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.EditType;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The files of the source home that a restore of the job puts back, and their backups.
 */
public final class RollbackUtils {

    private static final Language lang = Language.getInstance();

    private RollbackUtils() {
    }

    /**
     * The parameter files of the instance in the dbs directory of the source home's
     * configuration base (database on Windows): spfile&lt;instance&gt;.ora and init&lt;instance&gt;.ora.
     */
    public static List<Path> getFilesName(Instance instance, UpgradeConfig uc, UpgLogger logger) {
        final Path dbs = Paths.get(uc.getSourceOracleBaseConfig(), Constants.IS_WINDOWS ? "database" : "dbs");
        final List<Path> files = new ArrayList<>();
        files.add(dbs.resolve("spfile" + instance.getInstanceName() + ".ora"));
        files.add(dbs.resolve("init" + instance.getInstanceName() + ".ora"));
        logger.info(lang.entxt("LOG_ONE_VALUE", files));
        return files;
    }

    /**
     * Copies the file into the job's temp directory as &lt;instance&gt;_&lt;name&gt;.bak.
     *
     * @return the backup's path
     */
    public static String backUpFile(Path file, Instance instance, UpgradeConfig uc, UpgLogger logger)
            throws AutoUpgException {
        final Path backup = Paths.get(uc.path(UpgradeDirectory.TEMP_DIR.name()),
                instance.getInstanceName() + "_" + file.getFileName() + ".bak");
        try {
            Files.createDirectories(backup.getParent());
            Files.copy(file, backup, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        } catch (IOException e) {
            throw new UPG1712(e);
        }
        logger.info(lang.entxt("LOG_TWO_VALUES", file, backup));
        return backup.toString();
    }

    /**
     * Removes from the file the lines from the start mark to the end mark (both included), as a
     * merge added them.
     */
    public static void rmLines(String startMark, String endMark, Path file, UpgLogger logger) throws IOException {
        final String start = startMark.trim();
        final String end = endMark.trim();
        final List<String> out = new ArrayList<>();
        boolean inside = false;
        int removed = 0;
        for (String line : Files.readAllLines(file)) {
            if (!inside && line.trim().equals(start)) {
                inside = true;
            }
            if (inside) {
                removed++;
                if (line.trim().equals(end)) {
                    inside = false;
                }
                continue;
            }
            out.add(line);
        }
        Files.write(file, out);
        logger.info(lang.entxt("LOG_TWO_VALUES", file, removed));
    }

    /**
     * Puts back the lines an edit changed: for REPLACE each line the edit wrote is replaced by the
     * line it replaced; for REMOVE the removed lines are added at the end of the file.
     */
    public static void applyChangesVector(Map<String, String> changeVector, Path file, EditType type,
                                          UpgLogger logger) throws IOException {
        final List<String> lines = new ArrayList<>(Files.readAllLines(file));
        if (type == EditType.REPLACE) {
            lines.replaceAll(line -> changeVector.getOrDefault(line, line));
        } else {
            for (String line : changeVector.keySet()) {
                if (!lines.contains(line)) {
                    lines.add(line);
                }
            }
        }
        Files.write(file, lines);
        logger.info(lang.entxt("LOG_TWO_VALUES", file, changeVector.size()));
    }
}
