/*
 * Copies the bytes of the edited copy over the existing target file, which is the orchestrator's
 * last step. Both paths must be set before continueExecution. A read or write failure is logged,
 * stored under the instance name and turned into false.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

/**
 * Writes the content of the edited copy (source) into the file (target) on this host, keeping the
 * file itself, so its owner and permissions stay as they are.
 */
public class LocalFlusher implements Replaceable {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final String instanceName;
    /**
     * This map has at most one entry, keyed by the instance name given at construction.
     */
    private final Map<String, Exception> exceptionMap = new HashMap<>();
    private Path source = null;
    private Path target = null;

    public LocalFlusher(UpgLogger logger, String instanceName) {
        this.logger = logger;
        this.instanceName = instanceName;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));
        Objects.requireNonNull(source);
        Objects.requireNonNull(target);
        try {
            // The whole copy is read into memory before the target is touched, so a read error
            // leaves the target unchanged.
            final byte[] content = Files.readAllBytes(source);
            // Without CREATE, the target must already exist; a missing file raises
            // NoSuchFileException, which leads to false. Truncating and writing keeps the same
            // file rather than replacing it.
            Files.write(target, content, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING);
            logger.info(lang.entxt("LOG_TWO_VALUES", source, target));
        } catch (IOException e) {
            logger.warn(e.getMessage(), e);
            exceptionMap.put(instanceName, e);
            return false;
        }
        logger.info(lang.entxt("END"));
        return true;
    }

    @Override
    public void setSource(Path source) {
        this.source = source;
    }

    @Override
    public void setTarget(Path target) {
        this.target = target;
    }

    @Override
    public Map<String, Exception> exceptions() {
        return exceptionMap;
    }
}
