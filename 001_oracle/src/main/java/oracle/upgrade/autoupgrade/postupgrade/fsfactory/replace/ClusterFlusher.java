/*
 * Pushes a local file's contents into a file on the cluster node of one instance, in two hops. The
 * source is first copied to a temporary file on that node, then flushed from there into the
 * target, and the temporary file is always deleted afterwards. Callers set the source and target
 * before calling continueExecution. That method returns a boolean and records any caught failure
 * under the instance name, which exceptions then exposes.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.Instance;

public class ClusterFlusher implements Replaceable {
    private final Language lang = Language.getInstance();

    private final UpgLogger logger;
    private final Instance instance;

    /**
     * Failures are keyed by instance name, so a later failure for the same instance replaces the
     * earlier one. The map is returned as is by exceptions, not copied.
     */
    private final Map<String, Exception> exceptionMap = new HashMap<>();

    private Path source = null;
    private Path target = null;

    public ClusterFlusher(UpgLogger logger, Instance instance) {
        this.logger = logger;
        this.instance = instance;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));

        // These checks sit outside the try, so a missing source or target throws
        // NullPointerException to the caller instead of being recorded and returning false.
        Objects.requireNonNull(source);
        Objects.requireNonNull(target);

        try {
            // The lines are used only to log a count, but an unreadable source fails here, before
            // anything touches the remote node.
            List<String> sourceL = Files.readAllLines(source);
            logger.info(lang.entxt("FILE_IS_CONTENT", sourceL.size(), source.toString()));

            logger.info(lang.entxt("RLE_M2", this.instance.getHostName()));

            final String tempDirPath = ClusterwareUtils.getTempLocation(instance.getHostName(), logger);
            // The temporary file keeps the source's file name: temp dir /u01/tmp and source
            // /stage/sqlnet.ora give /u01/tmp/sqlnet.ora.
            final String tempFile = tempDirPath + File.separator + source.getFileName().toString();

            logger.info(lang.entxt("TMP_M1", instance.getHostName(), tempFile));

            try {
                // Move to remote temp which we know for sure that we can write to
                ClusterwareUtils.copyTo(source.toString(), tempFile, instance.getHostName(), logger);

                // Flush the contents
                ClusterwareUtils.flushFileContent(tempFile, target.toString(), instance.getHostName(), logger);
            }
            finally {
                // Always remove the temporary file from the node
                ClusterwareUtils.remoteDelete(tempFile, instance.getHostName(), logger);
            }
        }
        catch (Exception e) {
            // The handler catches Exception, not only IOException, so runtime failures from the
            // cluster calls are also recorded.
            logger.warn(e.getMessage(), e);
            this.exceptionMap.put(instance.getInstanceName(), e);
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
        return this.exceptionMap;
    }
}
