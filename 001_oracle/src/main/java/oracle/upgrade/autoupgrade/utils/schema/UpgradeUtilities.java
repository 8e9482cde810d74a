package oracle.upgrade.autoupgrade.utils.schema;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

import oracle.commons.utils.errors.COM103;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

/**
 * The shared helpers, with file operations that log what they do in a job's log.
 */
public class UpgradeUtilities extends oracle.upgrade.commons.helpers.UpgradeUtilities {

    private final UpgLogger logger;

    public UpgradeUtilities(UpgLogger logger) {
        this.logger = logger;
    }

    /**
     * Reads a file's lines, logging which.
     */
    public List<String> autoReadFileToAry(String file) throws COM103 {
        logger.info("Reading " + file);
        return readFileToAry(file);
    }

    /**
     * Copies a file over another, logging it.
     */
    public void autoCopyFile(String source, String target) throws AutoUpgException {
        logger.info("Copying " + source + " to " + target);
        try {
            Files.copy(Paths.get(source), Paths.get(target), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new AutoUpgException(e.getMessage(), e);
        }
    }
}
