package oracle.ops.mgmt.command.transfer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import oracle.cluster.deployment.ractrans.FileDescriptor;
import oracle.cluster.deployment.ractrans.RACTransfer;
import oracle.cluster.deployment.ractrans.RapidTransfer;
import oracle.cluster.deployment.ractrans.RemoteFileOpException;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Rapid transfer command implementation for performing rapid transfer 
 * on given node.
 * 
 */
public class RapidTransferCommand extends Command {
    /** For synchronization purposes **/
    private static final Semaphore s_canUpdateProperty = new Semaphore(1);
	
	/** Transfer progress monitor instance */
	private final RapidTransfer m_transferProgressMonitor;
	/** Oracle Home - Parameter for transferDirStructureToNodes(...) */
	private final String m_oracleHome; 
	/** Remote node names - Parameter for transferDirStructureToNodes(...) */
	private final String[] m_remoteNodeNames;
	/** SRC_TOP_LEVEL_DIR - Parameter for transferDirStructureToNodes(...) */
	private final String m_topLevelDir;
	/** PATHNAME_LIST - Parameter for transferDirStructureToNodes(...) */
	private final String m_includeListFile;
	/** True indicates includeListFile is pattered and False indicates that it is not pattered 
	 * (default value is false)**/
	private final boolean m_includePathnamesCanBeRegex;
	/** SRC_EXCLUDE_PATHNAME_LIST **/
	private final String m_excludeListFile;
	/**  True if excludeListFile is regex pattern otherwise false **/
	private final boolean m_excludePathnamesCanBeRegex;
	/** CENTRAL_COPY_TEMP_DIR - Parameter for transferDirStructureToNodes(...) */
	private final String m_remoteNodeTempDir;
	/** DEST_TOP_LEVEL_DIRS - Parameter for transferDirStructureToNodes(...) */
	private final String[] m_remoteNodeDestDirs;
	/** For use in remote copying **/
	private final RemoteUserInfo m_remoteUserInfo;
	/** For use in remote copying **/
	private final String m_asUser;
	/** Exception thrown during rapid transfer on the remote node. */
	private RemoteFileOpException m_remoteFileOpException;
	/** ClusterException thrown during rapid transfer. */
	private ClusterException m_clusterException;
	/** Port to use when communicating with the ractrans binary. */
	private Integer m_ractransPort;
	/** Map from file relative path to the FileDescriptor of that file. */
	private Map<String, FileDescriptor> m_fileDescriptorsMap;
	/** Flag to set if the dataPlanFile is created beforehand */
	private boolean m_isDataPlanFileCreated;

	/**
	 * Create instance of Rapid transfer command for a given node.
	 * 
	 * @param transferProgressMonitor	The transfer progress monitor
	 * @param remoteNodeNames         	Remote node names
	 * @param topLevelDir             	SRC_TOP_LEVEL_DIR (SOURCE NODE)
	 * @param remoteNodeDestDirs      	DEST_TOP_LEVEL_DIRS (DESTINATION NODE)
	 * @param includeListFile         	PATHNAME_LIST 
	 * @param nodeID				  	Node ID for current node
	 * @param port						Port to use
	 */
	public RapidTransferCommand(RapidTransfer transferProgressMonitor, String[] remoteNodeNames, String topLevelDir,
			String[] remoteNodeDestDirs, String includeListFile, String nodeID, int port) {
		// Passing a null Oracle Home together with a port sends execute() down the path for a
		// ractrans that is already running on the remote nodes. That path uses only the top
		// directory, node names, destination directories, include list and port.
		this(transferProgressMonitor, null, remoteNodeNames, topLevelDir, includeListFile, false, null, false, null,
				remoteNodeDestDirs, null, null, nodeID, port);
	}

	/**
	 * Create instance of Rapid transfer command for a given node.
	 *
	 * @param transferProgressMonitor	The transfer progress monitor
	 * @param remoteNodeNames         	Remote node names
	 * @param topLevelDir             	SRC_TOP_LEVEL_DIR (SOURCE NODE)
	 * @param remoteNodeDestDirs      	DEST_TOP_LEVEL_DIRS (DESTINATION NODE)
	 * @param includeListFile         	PATHNAME_LIST
	 * @param nodeID				  	Node ID for current node
	 * @param port						Port to use
	 * @param fileDescriptorsMap		Map /path/to/fileRelPath to FileDescriptor for that file
	 */
	public RapidTransferCommand(RapidTransfer transferProgressMonitor, String[] remoteNodeNames, String topLevelDir,
			String[] remoteNodeDestDirs, String includeListFile, String nodeID, int port, Map<String, FileDescriptor> fileDescriptorsMap) {
		this(transferProgressMonitor, null, remoteNodeNames, topLevelDir, includeListFile, false, null, false, null,
				remoteNodeDestDirs, null, null, nodeID, port, fileDescriptorsMap);
	}

	/**
	 * Create instance of Rapid transfer command for a given node.
	 *
	 * @param transferProgressMonitor	The transfer progress monitor
	 * @param remoteNodeNames         	Remote node names
	 * @param topLevelDir             	SRC_TOP_LEVEL_DIR (SOURCE NODE)
	 * @param remoteNodeDestDirs      	DEST_TOP_LEVEL_DIRS (DESTINATION NODE)
	 * @param includeListFile         	PATHNAME_LIST
	 * @param nodeID				  	Node ID for current node
	 * @param port						Port to use
	 * @param fileDescriptorsMap		Map /path/to/fileRelPath to FileDescriptor for that file
	 * @param isDataPlanFileCreated		Flag to set if the dataPlanFile is created beforehand
	 */
	public RapidTransferCommand(RapidTransfer transferProgressMonitor, String[] remoteNodeNames, String topLevelDir,
			String[] remoteNodeDestDirs, String includeListFile, String nodeID, int port, Map<String, FileDescriptor> fileDescriptorsMap, boolean isDataPlanFileCreated) {
		// The flag is set after delegation because no delegate takes it. It reaches RACTransfer
		// only when the Oracle Home is null, which is always the case for commands built through
		// this constructor.
		this(transferProgressMonitor, null, remoteNodeNames, topLevelDir, includeListFile, false, null, false, null,
				remoteNodeDestDirs, null, null, nodeID, port, fileDescriptorsMap);

		this.m_isDataPlanFileCreated = isDataPlanFileCreated;
	}
	
	/**
	 * Create instance of Rapid transfer command for a local copy.
	 * 
	 * @param transferProgressMonitor	The transfer progress monitor
	 * @param oracleHome	            Oracle Home
	 * @param topLevelDir             	SRC_TOP_LEVEL_DIR (SOURCE NODE)
     * @param includeListFile         	SRC_INCLUDE_PATHNAME_LIST
     * @param includePathnamesCanBeRegex 
     *               					<code>true</code> if include list contains file patterns 
     *               					instead of file names, <code>false</code> otherwise
     * @param excludeListFile         	SRC_EXCLUDE_PATHNAME_LIST
     * @param excludePathnamesCanBeRegex 
     *               					<code>TRUE</code> if exclude list contains file patterns 
     *               					instead of file names, <code>FALSE</code> otherwise
     * @param tempDir                 	CENTRAL_COPY_TEMP_DIR (SOURCE NODE)
     * @param destDir                 	DEST_TOP_LEVEL_DIRS (DESTINATION NODE)
	 * @param nodeID				  	Node ID for current node
	 */
	public RapidTransferCommand(RapidTransfer transferProgressMonitor, String oracleHome, String topLevelDir,
			String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
			boolean excludePathnamesCanBeRegex, String tempDir, String destDir, String nodeID) {
		// With a single "localhost" entry and no port, execute() chooses
		// copyDirStructureLocally(). The destination is wrapped in a one-element array because
		// only element 0 is read on that path.
		this(transferProgressMonitor, oracleHome, new String[] { "localhost" }, topLevelDir, includeListFile,
				includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, tempDir,
				new String[] { destDir }, null, null, nodeID);
	}
	
	/**
	 * Create instance of Rapid transfer command for a local copy.
	 *
	 * @param transferProgressMonitor	The transfer progress monitor
	 * @param oracleHome	            Oracle Home
	 * @param topLevelDir             	SRC_TOP_LEVEL_DIR (SOURCE NODE)
     * @param includeListFile         	SRC_INCLUDE_PATHNAME_LIST
     * @param includePathnamesCanBeRegex 
     *               					<code>true</code> if include list contains file patterns 
     *               					instead of file names, <code>false</code> otherwise
     * @param excludeListFile         	SRC_EXCLUDE_PATHNAME_LIST
     * @param excludePathnamesCanBeRegex 
     *               					<code>TRUE</code> if exclude list contains file patterns 
     *               					instead of file names, <code>FALSE</code> otherwise
     * @param tempDir                 	CENTRAL_COPY_TEMP_DIR (SOURCE NODE)
     * @param destDir                 	DEST_TOP_LEVEL_DIRS (DESTINATION NODE)
	 * @param nodeID				  	Node ID for current node
	 * @param fileDescriptorsMap		Map /path/to/fileRelPath to FileDescriptor for that file
	 */
	public RapidTransferCommand(RapidTransfer transferProgressMonitor, String oracleHome, String topLevelDir,
			String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
			boolean excludePathnamesCanBeRegex, String tempDir, String destDir, String nodeID, Map<String, FileDescriptor> fileDescriptorsMap) {
		this(transferProgressMonitor, oracleHome, new String[] { "localhost" }, topLevelDir, includeListFile,
				includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, tempDir,
				new String[] { destDir }, null, null, nodeID, fileDescriptorsMap);
	}

	/**
	 * Create instance of Rapid transfer command for a given node
	 * 
	 * @param transferProgressMonitor	The transfer progress monitor
	 * @param oracleHome	            Oracle Home
	 * @param remoteNodeNames         	Remote node names
	 * @param topLevelDir             	SRC_TOP_LEVEL_DIR
     * @param includeListFile         	SRC_INCLUDE_PATHNAME_LIST
     * @param includePathnamesCanBeRegex 
     *               					<code>true</code> if include list contains file patterns 
     *               					instead of file names, <code>false</code> otherwise
     * @param excludeListFile         	SRC_EXCLUDE_PATHNAME_LIST
     * @param excludePathnamesCanBeRegex 
     *               					<code>TRUE</code> if exclude list contains file patterns 
     *               					instead of file names, <code>FALSE</code> otherwise
     * @param remoteNodeTempDir         CENTRAL_COPY_TEMP_DIR
     * @param remoteNodeDestDirs      	DEST_TOP_LEVEL_DIRS
     * @param remoteUserInfo			For use in remote copying
     * @param asUser					For use in remote copying
	 * @param nodeID				  	Node ID for current node
	 * @param port						Port to use
	 */
	public RapidTransferCommand(RapidTransfer transferProgressMonitor, String oracleHome, String[] remoteNodeNames,
			String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
			boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String[] remoteNodeDestDirs,
			RemoteUserInfo remoteUserInfo, String asUser, String nodeID, int port) {
		// The port is assigned after delegation because the delegate leaves it null. Any non-null
		// port makes execute() use one of the port-based transfer paths.
		this(transferProgressMonitor, oracleHome, remoteNodeNames, topLevelDir, includeListFile,
				includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir,
				remoteNodeDestDirs, remoteUserInfo, asUser, nodeID);

		this.m_ractransPort = port;
	}

	/**
	 * Create instance of Rapid transfer command for a given node
	 *
	 * @param transferProgressMonitor	The transfer progress monitor
	 * @param oracleHome	            Oracle Home
	 * @param remoteNodeNames         	Remote node names
	 * @param topLevelDir             	SRC_TOP_LEVEL_DIR
     * @param includeListFile         	SRC_INCLUDE_PATHNAME_LIST
     * @param includePathnamesCanBeRegex
     *               					<code>true</code> if include list contains file patterns
     *               					instead of file names, <code>false</code> otherwise
     * @param excludeListFile         	SRC_EXCLUDE_PATHNAME_LIST
     * @param excludePathnamesCanBeRegex
     *               					<code>TRUE</code> if exclude list contains file patterns
     *               					instead of file names, <code>FALSE</code> otherwise
     * @param remoteNodeTempDir         CENTRAL_COPY_TEMP_DIR
     * @param remoteNodeDestDirs      	DEST_TOP_LEVEL_DIRS
     * @param remoteUserInfo			For use in remote copying
     * @param asUser					For use in remote copying
	 * @param nodeID				  	Node ID for current node
	 * @param port						Port to use
	 * @param fileDescriptorsMap		Map /path/to/fileRelPath to FileDescriptor for that file
	 */
	public RapidTransferCommand(RapidTransfer transferProgressMonitor, String oracleHome, String[] remoteNodeNames,
			String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
			boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String[] remoteNodeDestDirs,
			RemoteUserInfo remoteUserInfo, String asUser, String nodeID, int port, Map<String, FileDescriptor> fileDescriptorsMap) {
		this(transferProgressMonitor, oracleHome, remoteNodeNames, topLevelDir, includeListFile,
				includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir,
				remoteNodeDestDirs, remoteUserInfo, asUser, nodeID, fileDescriptorsMap);

		this.m_ractransPort = port;
	}

	/**
	 * Create instance of Rapid transfer command for a given node
	 *
	 * @param transferProgressMonitor	The transfer progress monitor
	 * @param oracleHome	            Oracle Home
	 * @param remoteNodeNames         	Remote node names
	 * @param topLevelDir             	SRC_TOP_LEVEL_DIR
     * @param includeListFile         	SRC_INCLUDE_PATHNAME_LIST
     * @param includePathnamesCanBeRegex
     *               					<code>true</code> if include list contains file patterns
     *               					instead of file names, <code>false</code> otherwise
     * @param excludeListFile         	SRC_EXCLUDE_PATHNAME_LIST
     * @param excludePathnamesCanBeRegex
     *               					<code>TRUE</code> if exclude list contains file patterns
     *               					instead of file names, <code>FALSE</code> otherwise
     * @param remoteNodeTempDir         CENTRAL_COPY_TEMP_DIR
     * @param remoteNodeDestDirs      	DEST_TOP_LEVEL_DIRS
     * @param remoteUserInfo			For use in remote copying
     * @param asUser					For use in remote copying
	 * @param nodeID				  	Node ID for current node
	 */
	public RapidTransferCommand(RapidTransfer transferProgressMonitor, String oracleHome, String[] remoteNodeNames,
			String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
			boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String[] remoteNodeDestDirs,
			RemoteUserInfo remoteUserInfo, String asUser, String nodeID) {
		// A null map lets the full constructor take the monitor's map or create a new one.
		this(transferProgressMonitor, oracleHome, remoteNodeNames, topLevelDir, includeListFile,
				includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir,
				remoteNodeDestDirs, remoteUserInfo, asUser, nodeID, null);
	}

	/**
	 * Create instance of Rapid transfer command for a given node
	 *
	 * @param transferProgressMonitor	The transfer progress monitor
	 * @param oracleHome	            Oracle Home
	 * @param remoteNodeNames         	Remote node names
	 * @param topLevelDir             	SRC_TOP_LEVEL_DIR
	 * @param includeListFile         	SRC_INCLUDE_PATHNAME_LIST
	 * @param includePathnamesCanBeRegex
	 *               					<code>true</code> if include list contains file patterns
	 *               					instead of file names, <code>false</code> otherwise
	 * @param excludeListFile         	SRC_EXCLUDE_PATHNAME_LIST
	 * @param excludePathnamesCanBeRegex
	 *               					<code>TRUE</code> if exclude list contains file patterns
	 *               					instead of file names, <code>FALSE</code> otherwise
	 * @param remoteNodeTempDir         CENTRAL_COPY_TEMP_DIR
	 * @param remoteNodeDestDirs      	DEST_TOP_LEVEL_DIRS
	 * @param remoteUserInfo			For use in remote copying
	 * @param asUser					For use in remote copying
	 * @param nodeID				  	Node ID for current node
	 * @param fileDescriptorsMap		Map /path/to/fileRelPath to FileDescriptor of that file
	 */
	public RapidTransferCommand(RapidTransfer transferProgressMonitor, String oracleHome, String[] remoteNodeNames, String topLevelDir,
			String includeListFile, boolean includePathnamesCanBeRegex, String excludeListFile,
			boolean excludePathnamesCanBeRegex, String remoteNodeTempDir, String[] remoteNodeDestDirs,
			RemoteUserInfo remoteUserInfo, String asUser, String nodeID, Map<String, FileDescriptor> fileDescriptorsMap) {
		m_transferProgressMonitor = transferProgressMonitor;
		m_oracleHome = oracleHome;
		m_remoteNodeNames = remoteNodeNames;
		m_topLevelDir = topLevelDir;
		m_includeListFile = includeListFile;
		m_includePathnamesCanBeRegex = includePathnamesCanBeRegex;
		m_excludeListFile = excludeListFile;
		m_excludePathnamesCanBeRegex = excludePathnamesCanBeRegex;
		m_remoteNodeTempDir = remoteNodeTempDir;
		m_remoteNodeDestDirs = remoteNodeDestDirs;
		m_remoteUserInfo = remoteUserInfo;
		m_asUser = asUser;
		// A new result object is created and both exception fields are cleared, so each command
		// starts with no recorded failure.
		this.commandResult = new CommandResult();
		this.m_node = nodeID;
		m_remoteFileOpException = null;
		m_clusterException = null;

		// If transferProgressMonitor has a file descriptors map, use that
		if (transferProgressMonitor != null && transferProgressMonitor.getFileDescriptorsMap() != null) {
			m_fileDescriptorsMap = transferProgressMonitor.getFileDescriptorsMap();
    	// Otherwise use the file descriptors map passed in via constructor
		} else if (fileDescriptorsMap != null) {
			m_fileDescriptorsMap = fileDescriptorsMap;
		// Otherwise create anew
		} else {
			m_fileDescriptorsMap = new ConcurrentHashMap<String, FileDescriptor>();
		}
	}

	/**
	 * Execute the copy command
	 * 
	 * @return	<code>true</code> if the copy command was a success
	 * 			<code>false</code> otherwise
	 */
	public boolean execute() {
        long startTime = System.currentTimeMillis();

        // Add the name of the currently running thread to the SRVM_PARALLEL_TRANSFER property
        // so that we know it is doing its job
        String threadName = Thread.currentThread().getName();
		try {
            // The semaphore is static with a single permit, so only one command in the JVM at a
            // time reads and rewrites the property. Without it, two threads could each read the
            // old value and one registration would be lost. If acquire() is interrupted, nothing
            // is registered and no permit is held, so there is nothing to release.
            s_canUpdateProperty.acquire();
            String value = System.getProperty("SRVM_PARALLEL_TRANSFER");
            // Threads are recorded only when the property already exists. An unset property stays
            // unset. The value is a comma-separated list, for example "" becomes "T1" and "T1"
            // becomes "T1,T2".
            if (value != null) {
                value += (value.length() > 0 ? "," + threadName : threadName);
                System.setProperty("SRVM_PARALLEL_TRANSFER", value);
            }
            s_canUpdateProperty.release();
        }
        catch (InterruptedException e) { /* ignore, continue */}

		// Without an Oracle Home the ractrans binary is assumed to be running on the remote nodes already
		boolean ractransIsRunningOnRemoteNodes = m_oracleHome == null;
		// The data-plan flag is combined with the Oracle Home check, so a command that has an
		// Oracle Home never passes true.
		RACTransfer racTransfer = new RACTransfer(false, m_transferProgressMonitor, m_fileDescriptorsMap,
				ractransIsRunningOnRemoteNodes && m_isDataPlanFileCreated);

		try {
			// A non-null port takes precedence over the local-copy check below. A command built
			// for "localhost" with a port therefore never copies locally.
			if (m_ractransPort != null) {
				if (ractransIsRunningOnRemoteNodes) {
					Trace.out("We assume that the ractrans binary is running on the remote nodes and accepts connections on port " +
								m_ractransPort);
					// Regex flags, exclude list, temp directory and remote user info are not
					// passed on this path.
					racTransfer.transferListedPathsToNodes(m_topLevelDir, m_remoteNodeNames, m_remoteNodeDestDirs,
															m_includeListFile, m_ractransPort);
				} else {
					racTransfer.transferDirStructureToNodes(m_oracleHome, m_remoteNodeNames,
															m_topLevelDir, m_includeListFile,
															m_includePathnamesCanBeRegex, m_excludeListFile,
															m_excludePathnamesCanBeRegex, m_remoteNodeTempDir,
															m_remoteNodeDestDirs, m_remoteUserInfo, m_asUser,
															m_ractransPort);
				}
			} else {
				// determine if we have to do a local transfer or remote transfer
				boolean isLocalTransfer = m_remoteNodeNames.length == 1 && m_remoteNodeNames[0].equals("localhost");

				// This path requires m_remoteNodeNames to be non-null and non-empty. Only an
				// exact, case-sensitive, single "localhost" entry counts as a local copy.
				if (isLocalTransfer) {
					// Only the first destination directory is used here.
					racTransfer.copyDirStructureLocally(m_oracleHome, m_topLevelDir,
														m_includeListFile, m_includePathnamesCanBeRegex,
														m_excludeListFile, m_excludePathnamesCanBeRegex,
														m_remoteNodeTempDir, m_remoteNodeDestDirs[0]);
				} else {
					racTransfer.transferDirStructureToNodes(m_oracleHome, m_remoteNodeNames,
														m_topLevelDir, m_includeListFile,
														m_includePathnamesCanBeRegex, m_excludeListFile,
														m_excludePathnamesCanBeRegex, m_remoteNodeTempDir,
														m_remoteNodeDestDirs, m_remoteUserInfo, m_asUser);
				}
			}

			// Both the command result and the command's own status are set, so either one can be
			// read after execute().
			this.commandResult.setStatus(true);
			this.setStatus(true);

			// The elapsed time is traced only when the transfer succeeded.
			long totalTime = System.currentTimeMillis()-startTime;
			Trace.out("Total time to transfer files in " + m_includeListFile + " = " + totalTime + " ms");
        } catch (RemoteFileOpException rfoe) {
			Trace.out("RemoteFileOperationException thrown while transferring the dir structure using rapidtrans. Details:\n" + rfoe.getMessage());
			this.commandResult.setStatus(false);
			this.setStatus(false);
			// The exception is kept in a field for getRemoteFileOpException() and is not placed in
			// the command result.
			m_remoteFileOpException = rfoe;
        } catch(ClusterException ce) {
			Trace.out("ClusterException thrown while transferring the dir structure using rapidtrans. Details:\n" + ce.getMessage());
			this.commandResult.setStatus(false);
			this.setStatus(false);
			// The exception is kept in a field for getClusterException() and is not placed in the
			// command result.
			m_clusterException = ce;
		}

        // Remove the name of the currently running thread from the SRVM_PARALLEL_TRANSFER property
        try {
            s_canUpdateProperty.acquire();
            String value = System.getProperty("SRVM_PARALLEL_TRANSFER");
            if (value != null) {
                // The thread's name and its adjoining comma are removed, for example "T1,T2,T3"
                // without T2 becomes "T1,T3", and "T1" without T1 becomes "".
                int index = ("," + value + ",").indexOf("," + threadName + ",");
                if (index != -1) {
                    if (index == 0) {
                        value = value.substring(Math.min(value.length(), threadName.length() + 1));
                    } else {
                        value = value.substring(0, index-1) + value.substring(index + threadName.length());
                    }
                } else {
                    // If the name is not found, the property is written back unchanged.
                    Trace.out("Internal error: Did not find thread name \"" + threadName + "\" in property \"SRVM_PARALLEL_TRANSFER\"");
                }
                System.setProperty("SRVM_PARALLEL_TRANSFER", value);
            }
            s_canUpdateProperty.release();
        }
        catch (InterruptedException e) { /* ignore, continue */}


		// This returns the status set above, true only when no exception was caught.
		return this.commandResult.getStatus();
	}

	public String getIncludeListFile() {
		return m_includeListFile;
	}

	/**
	 * This is set only by a failed execute() and is never cleared by a later run.
	 */
	public RemoteFileOpException getRemoteFileOpException() {
		return m_remoteFileOpException;
	}

	/**
	 * This is set only by a failed execute() and is never cleared by a later run.
	 */
	public ClusterException getClusterException() {
		return m_clusterException;
	}
}
