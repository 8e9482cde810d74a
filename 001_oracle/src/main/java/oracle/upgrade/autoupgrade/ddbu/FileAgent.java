/*
 * Copies a list of local files into one directory on a cluster node. execute first has
 * ClusterwareUtils create the remote directory, then copies each file in list order, logging a
 * start line, one line per file and an end line. The files, directory and node are fixed when
 * newInstance builds the agent.
 */
package oracle.upgrade.autoupgrade.ddbu;

import java.io.IOException;
import java.util.List;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;

public class FileAgent {
    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final List<String> filesToCopy;
    private final String directory;
    private final String node;

    private FileAgent(List<String> filesToCopy, String directory, String node, UpgLogger logger) {
        this.logger = logger;
        this.filesToCopy = filesToCopy;
        this.directory = directory;
        this.node = node;
    }

    public static FileAgent newInstance(List<String> filesToCopy, String directory, String node, UpgLogger logger) {
        return new FileAgent(filesToCopy, directory, node, logger);
    }

    public void execute() throws IOException {
        logger.info(lang.entxt("START"));
        // The directory is created before any copy so each copy has a target; an IOException from
        // here or from a copy leaves execute at once, and later files stay uncopied.
        ClusterwareUtils.remoteMkDirs(directory, node, logger);
        for (String file : filesToCopy) {
            logger.info(lang.entxt("FAG_M1", file, directory));
            ClusterwareUtils.copyTo(file, directory, node, logger);
        }
        logger.info(lang.entxt("END"));
    }
}
