package oracle.cluster.deployment;

import java.io.File;
import java.util.List;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.deployment.ractrans.RapidTransfer;
import oracle.cluster.deployment.ractrans.RemoteFileOpException;
import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Provides functions for transferring directory structures to remote nodes.
 *
 */
public class FileTransfer
{
    /**
     * Evaluated once at class load. On non-Unix hosts both public methods return without
     * validating anything or transferring.
     */
    private static final boolean IS_UNIX_SYSTEM = new SystemFactory().CreateSystem().isUnixSystem();

    // Error messages
    private static MessageBundle s_msgBundlePrCf = MessageBundle.getMessageBundle(PrCfMsgID.facility);

    /*
     * Throw if directory name is null or whitespace or not a dir
     */
    private void assertDir(String dirName) throws ClusterException
    {
        // Rejects null, whitespace-only names and paths that are not existing directories. The
        // message carries the rejected value, which may be null.
        if (dirName == null || dirName.trim().length() == 0 || !(new File(dirName).isDirectory()))
        {
            Object[] args = { dirName };
            throw new ClusterException(s_msgBundlePrCf.getMessage(PrCfMsgID.NOT_A_DIR, true, args));
        }
    }

    /**
     * Transfer files in a specified directory tree to multiple remote nodes. Does nothing on non-Unix systems.
     *
     * @param oracleHome
     *            Full path to the Oracle Home directory of the local node's Oracle installation
     * @param remoteNodeNames
     *            List of names of nodes to receive file transfer
     * @param topLevelDir
     *            Full path to the top level directory of the directory structure to transfer
     * @param includeListFile
     *            Full path to a file containing a list of files and directories to include in the transfer
     * @param includePathnamesCanBeRegex
     *            Indicates if each pathname in the file specified by includeListFile may be a regular expression.
     * @param excludeListFile
     *            Full path to a file containing a list of files and directories to exclude from the transfer
     * @param excludePathnamesCanBeRegex
     *            Indicates if each pathname in the file specified by excludeListFile may be a regular expression.
     * @param remoteNodeTempDir
     *            Full path of a temporary directory on the remote nodes
     * @param remoteNodeDestDirs
     *            List of the full paths to the destination directories on each of the remote nodes
     */
    public void rapidTransferDirToNodes(String oracleHome, String remoteNodeNames[], String topLevelDir,
            String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
            boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String remoteNodeDestDirs[])
            throws RemoteFileOpException, ClusterException
    {
        // Passes null listeners to the full overload.
        rapidTransferDirToNodes(oracleHome, remoteNodeNames, topLevelDir, includeListFile,
                includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
                remoteNodeTempDir, remoteNodeDestDirs, null);
    }

    /**
     * Same as the method above, with progress listeners.
     *
     * @param progressListeners
     *            Listeners passed on to the transfer for progress messages; may be null.
     */
    public void rapidTransferDirToNodes(String oracleHome, String remoteNodeNames[], String topLevelDir,
            String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
            boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String remoteNodeDestDirs[],
            List<ProgressListener> progressListeners) throws RemoteFileOpException, ClusterException
    {
        // On a non-Unix host the call is a silent no-op and raises no exception.
        if (IS_UNIX_SYSTEM)
        {
            // Check that the topLevelDir and oracleHome are directories
            assertDir(topLevelDir);
            assertDir(oracleHome);
            // Both directories are validated before RapidTransfer is created, so a bad path fails
            // before any remote work. The include and exclude files, node arrays and destination
            // paths are passed through unchecked.
            RapidTransfer rapidTransfer = new RapidTransfer();
            rapidTransfer.transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir, includeListFile,
                    includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir,
                    remoteNodeDestDirs, progressListeners);
        }
    }
}
