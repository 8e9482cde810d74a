/*
 * Checks that the file exists on the host of the given instance and can be read and written there,
 * asking that host through the cluster utilities. On success true is returned; otherwise the
 * problem is logged, kept in the map under the instance's name, and false is returned.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.validation;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.Instance;

/**
 * The file to edit on the node of the instance exists, and may be read and written there.
 */
public class ClusterFileEditValidator implements FileEditValidator {

    private final Language lang = Language.getInstance();
    private final Path file;
    private final UpgLogger logger;
    private final Instance instance;
    private final Map<String, Exception> exceptionMap = new HashMap<>();

    public ClusterFileEditValidator(String fileName, UpgLogger logger, Instance instance) {
        this.file = Paths.get(fileName);
        this.logger = logger;
        this.instance = instance;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));
        final String host = instance.getHostName();
        try {
            final IOException problem;
            // Existence is asked first, so a missing file reads as NoSuchFileException rather than
            // as denied access; writability is asked only if the file is readable.
            if (!ClusterwareUtils.fileExists(file.toString(), host, logger)) {
                problem = new NoSuchFileException(host + ":" + file);
            } else if (!ClusterwareUtils.remoteFileIsReadable(file.toString(), host, logger)
                    || !ClusterwareUtils.remoteFileIsWriteable(file.toString(), host, logger)) {
                problem = new AccessDeniedException(host + ":" + file);
            } else {
                logger.info(lang.entxt("END"));
                return true;
            }
            // Throwing the built exception sends it to the catch below, so it is logged and
            // recorded like any IOException from the remote checks, with a message such as
            // node2:/path/file.
            throw problem;
        } catch (IOException e) {
            logger.warn(e.toString());
            exceptionMap.put(instance.getInstanceName(), e);
            return false;
        }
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
