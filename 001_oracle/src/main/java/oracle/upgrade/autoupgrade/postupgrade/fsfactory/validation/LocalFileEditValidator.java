/*
 * Checks on this host that the file exists and that this process may read and write it before it
 * is edited in place. True means all of these hold; otherwise the exception is logged, stored
 * under the instance name given to the constructor, and false is returned.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.validation;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

/**
 * The file to edit on this host exists, and may be read and written.
 */
public class LocalFileEditValidator implements FileEditValidator {

    private final Language lang = Language.getInstance();
    private final Path file;
    private final UpgLogger logger;
    private final String instanceName;
    private final Map<String, Exception> exceptionMap = new HashMap<>();

    public LocalFileEditValidator(String fileName, UpgLogger logger, String instanceName) {
        this.file = Paths.get(fileName);
        this.logger = logger;
        this.instanceName = instanceName;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));
        final IOException problem;
        // Files.exists is also false when existence cannot be determined, and that case is
        // reported as a missing file; access is checked only after existence, so a missing file
        // never reads as denied access.
        if (!Files.exists(file)) {
            problem = new NoSuchFileException(file.toString());
        } else if (!Files.isReadable(file) || !Files.isWritable(file)) {
            problem = new AccessDeniedException(file.toString());
        } else {
            logger.info(lang.entxt("END"));
            return true;
        }
        logger.warn(problem.toString());
        exceptionMap.put(instanceName, problem);
        return false;
    }

    @Override
    public Path getPath() {
        return file;
    }

    @Override
    public Map<String, Exception> exceptions() {
        return exceptionMap;
    }
}
