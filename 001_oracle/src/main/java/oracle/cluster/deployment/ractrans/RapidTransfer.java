package oracle.cluster.deployment.ractrans;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadLocalRandom;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.concurrency.ParallelCommand;
import oracle.cluster.concurrency.ParallelCommandFactory;
import oracle.cluster.remote.NodeProgressListener;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.transfer.RapidTransferCommand;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class RapidTransfer
{
	/**
	 * This is one permit shared by every instance. A single-instance RapidTransfer takes it in the
	 * constructor, and each transfer or plan method gives it back on the path that ends the
	 * operation. The next single-instance constructor blocks until that happens.
	 */
	protected static Semaphore s_runRapidTransfer = new Semaphore(1);
	private final boolean m_singleInstanceOnly;
	private static MessageBundle s_msgBundlePrCf = MessageBundle.getMessageBundle(PrCfMsgID.facility);
	/**
	 * The effective total size, the step size and the running totals below apply to the current
	 * transfer and are updated only inside incrementTransferredEffectiveFileSize and the internal
	 * transfer.
	 */
	private long m_effectiveTotalFileSize;
	private long m_progressStepInBytes;
	private long m_effectiveTotalFileSizeTransferredSoFar;
	private int m_progressStepsSoFar;
	private List m_progressListeners;
	private Integer[] m_ractransPorts; //this is set by the transfer methods that have an argument of type int[] ports
	private Map<String, FileDescriptor> m_fileDescriptorsMap;

	/**
	 * This constructor method sets m_singleInstanceOnly attribute to true and hence 
	 * Only one instance of RapidTransfer can run on a given node at a time.
	 */
	public RapidTransfer() 
	{
		// By default transfers on this node are serialized through the shared permit.
		this(true);
	}

	/**
	 * Constructor creates an instance of RapidTransfer
	 *
	 * If singleInstanceOnly is true, then only a single instance of RapidTransfer can
	 * run on a given node at a time.
	 */
	public RapidTransfer(boolean singleInstanceOnly) 
	{
		m_singleInstanceOnly = singleInstanceOnly;

		if (m_singleInstanceOnly) 
		{
			try 
			{
				// This blocks until any other single-instance RapidTransfer in this JVM has
				// released the permit.
				s_runRapidTransfer.acquire();
			}
			catch (InterruptedException ie) 
			{
				Trace.out("Unexpected exception." + RapidTransferConstants.NEW_LINE + "Details: " + ie.getMessage());
				s_runRapidTransfer.acquireUninterruptibly();
				Thread.currentThread().interrupt();
			}				
		}

		m_effectiveTotalFileSizeTransferredSoFar = 0;
		m_progressStepsSoFar = 0;
		m_progressListeners = new ArrayList();
		// This map is shared with TransferOptimizer and every RapidTransferCommand, and those may
		// run on parallel threads, which is why a concurrent map is used.
		m_fileDescriptorsMap = new ConcurrentHashMap<String, FileDescriptor>();
	}

	// ===========================================================================================
	// ===                                  PUBLIC METHODS                                     ===
	// ===========================================================================================

	/**
	 * Copies the 'topLevelDir' directory structure to 'destDir' on the local node.
	 */
	public void copyDirStructureLocally(String oracleHome, String topLevelDir, String includeListFile,
										boolean includePathnamesCanBeRegex, String excludeListFile,
										boolean excludePathnamesCanBeRegex, String tempDir,
										String destDir)
			throws ClusterException 
	{
		Trace.out("RapidTransfer.copyDirStructureLocally() is called");

		try 
		{
			RACTransfer.assertSourceAndDestDirs(topLevelDir, destDir);
		}
		catch (IllegalArgException iae) 
		{
			if (m_singleInstanceOnly) s_runRapidTransfer.release();
			throw new ClusterException(iae.getMessage(),iae);
		}

		List<NodeProgressListener> nodeProgressListeners = new ArrayList(0);

		try 
		{
			// The single destination is addressed as "localhost", which is what routes the
			// internal method to the local copy commands. The empty listener list turns progress
			// reporting off.
			transferDirStructureToNodesInternal(oracleHome, new String[] {"localhost"}, topLevelDir, 
				includeListFile, includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
				tempDir, new String[] {destDir}, null, null, nodeProgressListeners);
		}	
		catch (RemoteFileOpException rfoe) 
		{
			// The permit was already handed back by the finally block of the internal method.
			throw new ClusterException(rfoe.getMessage(),rfoe);
		}
	}

	/**
     * 	Use Rapid Transfer to transfer the 'topLevelDir' directory structure to 
     *  each of the nodes listed in 'remoteNodeNames'.
     * 
     *  Parameters:
     * 	oracleHome                              : The full path to the top level directory of the Oracle Home
	 *	topLevelDir 			                : The full path to the top level directory structure to transfer to remote nodes.
	 *	includeListFile 		                : The full path to a file containing the list if files to include (Optional).
     *                                            All the files under 'topLevelDir' which have full paths matching a line 
     *                                            in this file will be transferred.
     *  includePathnamesCanBeRegex              : Set this flag to 'true' if the pathnames in 'includeListFile' can be regular expressions 
     *  excludeListFile 		                : The full path to a file containing the list if files/dirs to exclude (Optional).
     *                                            All the files/dirs under 'topLevelDir' which have full paths matching a line 
     *                                            in this file will NOT be transferred.
     *  excludePathnamesCanBeRegex              : Set this flag to 'true' if the pathnames in 'excludeListFile' can be regular expressions 
	 *	remoteNodeTempDir 	 	                : The full path to a temp directory to be created on the each of the remoteNodeNames
	 *	remoteNodeDestDirs 	 	                : An array of full path directories of the same size as the remoteNodeNames 
	 *                                            array defining directories the 'remoteNodeNames' can see
	 *  ports                                   : Array of valid ports for TCP connections during the rapid transfer
	**/
	public void transferDirStructureToNodes(String oracleHome, String[] remoteNodeNames,
			String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex,
			String remoteNodeTempDir, String[] remoteNodeDestDirs, int[] ports)
			throws RemoteFileOpException, ClusterException {
		try {
			// The kept ports stay on the instance and are later used to cap the number of plan
			// files and to assign a port to each command.
			m_ractransPorts = assertPortNumbers(ports);
		} catch (IllegalArgException iae) {
			if (m_singleInstanceOnly) {
				s_runRapidTransfer.release();
			}
			throw new ClusterException(iae.getMessage(), iae);
		}

		transferDirStructureToNodes(oracleHome,remoteNodeNames,topLevelDir,includeListFile,
				includePathnamesCanBeRegex,excludeListFile,excludePathnamesCanBeRegex,
				remoteNodeTempDir,remoteNodeDestDirs);
	}

	public void transferDirStructureToNodes(String oracleHome, String[] remoteNodeNames,
			String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex,
			String remoteNodeTempDir, String[] remoteNodeDestDirs)
			throws RemoteFileOpException, ClusterException 
	{
		List<ProgressListener> emptyListOfProgressListeners = new ArrayList<ProgressListener>();
		transferDirStructureToNodes(oracleHome,remoteNodeNames,topLevelDir,includeListFile,
				includePathnamesCanBeRegex,excludeListFile,excludePathnamesCanBeRegex,
				remoteNodeTempDir,remoteNodeDestDirs,emptyListOfProgressListeners);
	}

	/**
     *  This method is identical to the above method, 'transferDirStructureToNodes', except 
	 *  for the additional parameters, a list of progress listeners 'progressListeners' and a list
	 *  of port numbers for use during the rapid transfer of files ('ports').
     * 
     *  Parameters:
	 *	progressListeners                       : A list of listeners that receive progress messages.
	 *	ports               	                : Array of valid ports for tcp connections during the rapid transfer
	**/	
	public void transferDirStructureToNodes(String oracleHome, String[] remoteNodeNames,
			String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex,
			String remoteNodeTempDir, String[] remoteNodeDestDirs, List<ProgressListener> progressListeners,int[] ports)
			throws RemoteFileOpException, ClusterException 
	{
		try 
		{
			m_ractransPorts = assertPortNumbers(ports);
		}
		catch (IllegalArgException iae) 
		{
			if (m_singleInstanceOnly) 
			{
				s_runRapidTransfer.release();
			}
			
			throw new ClusterException(iae.getMessage(),iae); 
		}

		transferDirStructureToNodes(oracleHome,remoteNodeNames,topLevelDir,includeListFile,
									includePathnamesCanBeRegex,excludeListFile,excludePathnamesCanBeRegex,
									remoteNodeTempDir,remoteNodeDestDirs,progressListeners);
	}

	/**
     *  This method is identical to the above method, 'transferDirStructureToNodes', except 
	 *  for the additional parameter, a list of progress listeners 'progressListeners'.
	 *  A single local node is handled as a local copy.
	 *
     *  Parameters:
	 *	progressListeners                       : A list of listeners that receive progress messages.
	**/
	public void transferDirStructureToNodes(String oracleHome, String[] remoteNodeNames,
			String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex, 
			String remoteNodeTempDir, String[] remoteNodeDestDirs, List<ProgressListener> progressListeners)
			throws RemoteFileOpException, ClusterException {
		// A single local node is turned into a local copy into remoteNodeDestDirs[0]. On that path
		// progressListeners are not forwarded, so the local copy reports no progress.
		if (remoteNodeNames != null && remoteNodeNames.length == 1 &&
			RACTransfer.isLocalNode(remoteNodeNames[0])) 
		{			
			Trace.out("Detected that the transfer operation is a local copy");

			try 
			{
				RACTransfer.assertRemoteNodeNames(remoteNodeNames,remoteNodeDestDirs);
				RACTransfer.assertRemoteNodeDestDirs(remoteNodeDestDirs);
			}
			catch (IllegalArgException iae) 
			{
				if (m_singleInstanceOnly) s_runRapidTransfer.release();
				throw new ClusterException(iae.getMessage(),iae);
			}

			copyDirStructureLocally(oracleHome, topLevelDir, includeListFile, includePathnamesCanBeRegex,
									excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir, remoteNodeDestDirs[0]);
		}
		else 
		{			
			transferDirStructureToNodesInternal(oracleHome, remoteNodeNames, topLevelDir, includeListFile,
												includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex,
												remoteNodeTempDir, remoteNodeDestDirs, null, null, progressListeners);
		}
	}

	/**
     * 	Use Rapid Transfer to transfer the 'topLevelDir' directory structure to a particular 
	 *  remote node (possibly localhost) listed in 'remoteNodeName'. It also uses 
	 *  NodeProgressListener class to write progress messages.
	 *	 
     *  Parameters:
     * 	oracleHome                       : the full path to the top level directory of the Oracle Home
	 *	topLevelDir 			         : the full path to the top level directory structure to transfer to remote nodes.
	 *	includeListFile 		         : the full path to a file containing the list if files to include (Optional).
     *                                     All the files under 'topLevelDir' which have full paths matching a line 
     *                                     in this file will be transferred.
     *  includePathnamesCanBeRegex       : set this flag to 'true' if the pathnames in 'includeListFile' can be regular expressions 
     *  excludeListFile 		         : the full path to a file containing the list if files/dirs to exclude (Optional).
     *                                     All the files/dirs under 'topLevelDir' which have full paths matching a line 
     *                                     in this file will NOT be transferred.
     *  excludePathnamesCanBeRegex       : set this flag to 'true' if the pathnames in 'excludeListFile' can be regular expressions 
	 *	remoteNodeTempDir 	 	         : the full path to a temp directory to be created on the each of the remoteNodeNames
	 *	remoteNodeDestDir 	 	         : the full path of a directory that the 'remoteNodeName' can see
     *  remoteUserInfo                   : encapsulates info about the remote user
     *  asUser                           : see comments in RemoteUserInfo
	 *  nodeProgressListener             : a NodeProgressListener used for writing progress messages.
	 *  ports                            : array of valid ports for TCP connections during the rapid transfer
	**/	
	public void transferDirStructureToNode(String oracleHome, String remoteNodeName, 
		String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex,			
			String remoteNodeTempDir, String remoteNodeDestDir, RemoteUserInfo remoteUserInfo,
			String asUser, NodeProgressListener nodeProgressListener, int[] ports)
				throws RemoteFileOpException, ClusterException
	{
		try 
		{
			m_ractransPorts = assertPortNumbers(ports);
		}
		catch (IllegalArgException iae) 
		{
			if (m_singleInstanceOnly) 
			{
				s_runRapidTransfer.release();
			}
			
			throw new ClusterException(iae.getMessage(),iae); 
		}

		transferDirStructureToNode(oracleHome,remoteNodeName,topLevelDir,includeListFile,includePathnamesCanBeRegex,
			excludeListFile,excludePathnamesCanBeRegex,remoteNodeTempDir,remoteNodeDestDir,remoteUserInfo,
			asUser,nodeProgressListener);
	}

    /**
     * 	Use Rapid Transfer to transfer the 'topLevelDir' directory structure to a particular 
	 *  remote node (possibly localhost) listed in 'remoteNodeName'. It also uses 
	 *  NodeProgressListener class to write progress messages.
	 *	
     *  Parameters:
     * 	oracleHome                       : the full path to the top level directory of the Oracle Home
	 *	topLevelDir 			         : the full path to the top level directory structure to transfer to remote nodes.
	 *	includeListFile 		         : the full path to a file containing the list if files to include (Optional).
     *                                     All the files under 'topLevelDir' which have full paths matching a line 
     *                                     in this file will be transferred.
     *  includePathnamesCanBeRegex       : set flag to 'true' if the pathnames in 'includeListFile' can be regular expressions 
     *  excludeListFile 		         : the full path to a file containing the list if files/dirs to exclude (Optional).
     *                                     All the files/dirs under 'topLevelDir' which have full paths matching a line 
     *                                     in this file will NOT be transferred.
     *  excludePathnamesCanBeRegex       : set flag to 'true' if the pathnames in 'excludeListFile' can be regular expressions 
	 *	remoteNodeTempDir 	 	         : the full path to a temp directory to be created on the each of the remoteNodeNames
	 *	remoteNodeDestDir 	 	         : the full path of a directory that the 'remoteNodeName' can see
     *  remoteUserInfo                   : encapsulates info about the remote user
     *  asUser                           : see comments in RemoteUserInfo
	 *  nodeProgressListener             : a NodeProgressListener used for writing progress messages.
	**/	
	public void transferDirStructureToNode(String oracleHome, String remoteNodeName, 
			String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex, 
			String remoteNodeTempDir, String remoteNodeDestDir, RemoteUserInfo remoteUserInfo,
			String asUser, NodeProgressListener nodeProgressListener)
				throws RemoteFileOpException, ClusterException
	{
		transferDirStructureToNodes(oracleHome, new String[] {remoteNodeName}, topLevelDir, includeListFile,
			includePathnamesCanBeRegex, excludeListFile,  excludePathnamesCanBeRegex, remoteNodeTempDir,
			new String[] {remoteNodeDestDir}, remoteUserInfo, asUser, nodeProgressListener);
	}

	 /**
     * 	Use Rapid Transfer to transfer the 'topLevelDir' directory structure to 
	 *  a list of given remote nodes listed in 'remoteNodeNames'. It also uses
	 *  NodeProgressListener to write progress messages.
	 *	 
     *  Parameters:
     * 	oracleHome                       : the full path to the top level directory of the Oracle Home
	 *	topLevelDir 			         : the full path to the top level directory structure to transfer to remote nodes.
	 *	includeListFile 		         : the full path to a file containing the list if files to include (Optional).
     *                                     All the files under 'topLevelDir' which have full paths matching a line 
     *                                     in this file will be transferred.
     *  includePathnamesCanBeRegex       : set flag to 'true' if the pathnames in 'includeListFile' can be regular expresions 
     *  excludeListFile 		         : the full path to a file containing the list if files/dirs to exclude (Optional).
     *                                     All the files/dirs under 'topLevelDir' which have full paths matching a line 
     *                                     in this file will NOT be transferred.
     *  excludePathnamesCanBeRegex       : set flag to 'true' if the pathnames in 'excludeListFile' can be regular expresions 
	 *	remoteNodeTempDir 	 	         : the full path to a temp directory to be created on the each of the remoteNodeNames
	 *	remoteNodeDestDirs 	 	         : an array of full path directories of the same size as the remoteNodeNames
	 *                                     array defining directories the 'remoteNodeNames' can see
     *  remoteUserInfo                   : encapsulates info about the remote user
     *  asUser                           : see comments in RemoteUserInfo
	 *  nodeProgressListener             : a NodeProgressListener used for writing progress messages.
	 *  ports                            : array of valid ports for tcp connections during the rapid transfer
	**/	
	public void transferDirStructureToNodes(String oracleHome, String[] remoteNodeNames, 
		String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex,			
			String remoteNodeTempDir, String[] remoteNodeDestDirs, RemoteUserInfo remoteUserInfo,
			String asUser, NodeProgressListener nodeProgressListener, int[] ports)
				throws RemoteFileOpException, ClusterException
	{
		try 
		{
			m_ractransPorts = assertPortNumbers(ports);
		}
		catch (IllegalArgException iae) 
		{
			if (m_singleInstanceOnly) 
			{
				s_runRapidTransfer.release();
			}
			
			throw new ClusterException(iae.getMessage(),iae); 
		}

		transferDirStructureToNodes(oracleHome, remoteNodeNames, topLevelDir, includeListFile,
			includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir,
			remoteNodeDestDirs, remoteUserInfo, asUser, nodeProgressListener);
	}

    /**
     * 	Use Rapid Transfer to transfer the 'topLevelDir' directory structure to 
	 *  a list of given remote nodes listed in 'remoteNodeNames'. It also uses
	 *  NodeProgressListener to write progress messages.
	 *	 
     *  Parameters:
     * 	oracleHome                       : the full path to the top level directory of the Oracle Home
	 *	topLevelDir 			         : the full path to the top level directory structure to transfer to remote nodes.
	 *	includeListFile 		         : the full path to a file containing the list if files to include (Optional).
     *                                     All the files under 'topLevelDir' which have full paths matching a line 
     *                                     in this file will be transferred.
     *  includePathnamesCanBeRegex       : set flag to 'true' if the pathnames in 'includeListFile' can be regular expresions 
     *  excludeListFile 		         : the full path to a file containing the list if files/dirs to exclude (Optional).
     *                                     All the files/dirs under 'topLevelDir' which have full paths matching a line 
     *                                     in this file will NOT be transferred.
     *  excludePathnamesCanBeRegex       : set flag to 'true' if the pathnames in 'excludeListFile' can be regular expresions 
	 *	remoteNodeTempDir 	 	         : the full path to a temp directory to be created on the each of the remoteNodeNames
	 *	remoteNodeDestDirs 	 	         : an array of full path directories of the same size as the remoteNodeNames
	 *                                     array defining directories the 'remoteNodeNames' can see
     *  remoteUserInfo                   : encapsulates info about the remote user
     *  asUser                           : see comments in RemoteUserInfo
	 *  nodeProgressListener             : a NodeProgressListener used for writing progress messages.
	**/	
	public void transferDirStructureToNodes(String oracleHome, String[] remoteNodeNames, 
			String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex,			
			String remoteNodeTempDir, String[] remoteNodeDestDirs, RemoteUserInfo remoteUserInfo,
			String asUser, NodeProgressListener nodeProgressListener)
				throws RemoteFileOpException, ClusterException
	{
		// All three arguments are required. Each node name is also checked, because the commands
		// use every entry of the array.
		if (remoteNodeNames != null && remoteUserInfo != null && asUser != null) 
		{
			for (int i=0;i<remoteNodeNames.length;i++) 
			{
				if (remoteNodeNames[i] == null)
				{
					Trace.out("Internal error: remoteNodeName[" + i + "] is null");

					if (m_singleInstanceOnly) 
					{
						s_runRapidTransfer.release();
					}
				
					String internalErrorMessage = MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "rorre1112");
					throw new ClusterException(internalErrorMessage);
				}
			}

			List<NodeProgressListener> nodeProgressListeners = new ArrayList<NodeProgressListener>(1);

			// A null listener is allowed, and it simply leaves the list empty, which turns
			// progress reporting off.
			if (nodeProgressListener != null) 
			{
				nodeProgressListeners.add(nodeProgressListener);
			}

			transferDirStructureToNodesInternal(oracleHome, remoteNodeNames, topLevelDir, includeListFile,
				includePathnamesCanBeRegex, excludeListFile, excludePathnamesCanBeRegex, remoteNodeTempDir,
				remoteNodeDestDirs, remoteUserInfo, asUser, nodeProgressListeners);
		}
		else 
		{
			if (remoteNodeNames == null)
			{
				Trace.out("Internal error: remoteNodeNames is null");
			}

			if (remoteUserInfo == null)
			{
				Trace.out("Internal error: remoteUserInfo is null");
			}

			if (asUser == null)
			{
				Trace.out("Internal error: asUser is null");
			}

			if (m_singleInstanceOnly) 
			{
				s_runRapidTransfer.release();
			}
				
			String internalErrorMessage = MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "rorre1111");
			throw new ClusterException(internalErrorMessage);
		}
	}

    /**
	 *  This method is used for transferring a flat-file plan to a given node. This allows a 
	 *  separation of the creation of the plan from the transfer of the actual files.
	 * 
     *  Parameters:
     *  topLevelDir                   : the full path to the top level directory
	 *  remoteNodeName		          : a node where directory structure should be dumped
	 *  remoteNodeDestDir             : the destination directory
	 *  planFiles                     : the plan files, each listing a set of files to be copied over
     *  ports                         : an array at least as long as the number of plan files;
	 *                                  each plan file is transferred over the port at the same index
	**/
	public void transferListedPathsToNode(String topLevelDir, String remoteNodeName, String remoteNodeDestDir,
											File[] planFiles, int[] ports) throws ClusterException 
	{
		// The single node and destination are wrapped into one-element arrays, as the multi-node
		// form requires.
		String[] remoteNodeNames    = new String[] {remoteNodeName};
		String[] remoteNodeDestDirs = new String[] {remoteNodeDestDir};

		try 
		{
			transferListedPathsToNodes(topLevelDir,remoteNodeNames,remoteNodeDestDirs,planFiles,ports);
		}
		catch (RemoteFileOpException rfoe) 
		{
			//-We are not supposed to come here
			Trace.out("Transforming the RemoteFileOpException (should not have been thrown) to ClusterException");
			throw new ClusterException(rfoe.getMessage());			
		}
	}

	/**
	 *  This method is used for transferring a flat-file plan to the given nodes. This allows a 
	 *  separation of the creation of the plan from the transfer of the actual files.
	 * 
     *  Parameters:
     *  topLevelDir                   : the full path to the top level directory
	 *  remoteNodeNames		          : an array of nodes where directory structure should be dumped
	 *  remoteNodeDestDirs            : an array of destination directories of the same size as the remoteNodeNames
	 *                                  array defining directories the 'remoteNodeNames' can see
	 *  planFiles                     : the plan files, each listing a set of files to be copied over
     *  ports                         : an array with at least as many unique ports as there are plan files;
	 *                                  each plan file is transferred over the port at the same index
	**/
	public void transferListedPathsToNodes(String topLevelDir, String[] remoteNodeNames, String[] remoteNodeDestDirs,
											File[] planFiles, int[] ports) throws RemoteFileOpException, ClusterException
	{
		Trace.out("===========> RAPIDTRANS_INVOKED FOR TRANSFER! <===========");

		Integer[] ractransPorts;
		// Assert node list, dest dirs, plan files and ports
		try 
		{
			RACTransfer.assertRemoteNodeNames(remoteNodeNames,remoteNodeDestDirs);
			RACTransfer.assertRemoteNodeDestDirs(remoteNodeDestDirs);
			assertPlanFiles(planFiles);
			
			ractransPorts = assertPortNumbers(ports);
			
			int numOfPlanFiles = planFiles.length;

			// Plan file i is sent over the i-th kept port. At least as many ports as plan files must
			// therefore be kept after duplicates are removed and the list is capped at six.
			if (ractransPorts.length < numOfPlanFiles)
			{
				Trace.out("The number of unique ports (" + ractransPorts.length + ") is less than the number of plan files (" + numOfPlanFiles + ")");
				throw new IllegalArgException(PrCfMsgID.INVALID_INPUT_ARG,"ports");
			}
		}
		catch (IllegalArgException iae) 
		{
			if (m_singleInstanceOnly) 
			{
				s_runRapidTransfer.release();
			}
			
			throw new ClusterException(iae.getMessage(),iae); 
		}

		RapidTransferCommand rapidTransferCommands[] = new RapidTransferCommand[planFiles.length];

		for (int i = 0; i < rapidTransferCommands.length; i++) 
		{
			// Every command sends to all nodes at once. Only the plan file and the port differ
			// between commands.
			rapidTransferCommands[i] = new RapidTransferCommand(
				null,
				remoteNodeNames,
				topLevelDir,
				remoteNodeDestDirs,
				planFiles[i].getPath(),
				"don't care-" + i,
				ractransPorts[i],
				m_fileDescriptorsMap,
				true);
		}

		Version version = new Version();

		// Execute the parallel transfer command
		try 
		{
			Trace.out("Creating ParallelCommand instance");
			ParallelCommand parallelCommand = ParallelCommandFactory.getParallelCommand(rapidTransferCommands, version);

			Trace.out("Submitting the parallel command");
			parallelCommand.submit();

			// submit returning does not mean every command succeeded, so each command's status is
			// inspected here. The result is either a RemoteFileOpException with per-node results
			// or a ClusterException.
			checkForErrors(rapidTransferCommands, remoteNodeNames);

			Trace.out("Transfer operation completed successfully");
		}
		catch (CompositeOperationException coe) 
		{
			Trace.out("Transfer operation completed with errors. Details:\n" + coe.getMessage());

			int numOfNodeNames = remoteNodeNames.length; 
			int index = 0;
			String nodeName;
			// The array has one slot per node but is filled only for nodes the composite knows.
			// Unknown nodes are skipped, leaving null slots at the end.
			NativeResult results[] = new NativeResult[numOfNodeNames];

			for (int i=0; i<numOfNodeNames; i++) 
			{
				nodeName = remoteNodeNames[i];

				try 
				{
					results[index]=coe.getNativeResult(nodeName);
					index++;
				}
				catch (NoSuchIdentifierException nsie) 
				{
					Trace.out("Encountered NoSuchIdentifierException while getting the NativeResult for node" + nodeName);
				}
			}

			String msg = MessageBundle.getMessageBundle(PrCfMsgID.facility).getMessage(PrCfMsgID.PARALLEL_TRANSFER_PARTIAL_FAILURE, true);
			throw new RemoteFileOpException(msg, results);
		}
		catch (ConcurrencyException ce) 
		{
			Trace.out("Encountered ConcurrencyException. Details:\n" + ce.getMessage());
			throw new ClusterException(ce.getMessage(), ce);
		}
		finally
		{
			if (m_singleInstanceOnly) 
			{
				s_runRapidTransfer.release();
			}
		}
	}

    /**
	 *  Creates the plan files in the default temporary directory. See the
	 *  overload with a temporary directory parameter for details.
	**/
	public File[] getPlanFiles(String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
													String excludeListFile, boolean excludePathnamesCanBeRegex,
													Integer maxNumberOfPlanFiles) 
		throws ClusterException 
	{
		return getPlanFiles(topLevelDir, null /*tempDir*/, includeListFile, includePathnamesCanBeRegex,
				excludeListFile, excludePathnamesCanBeRegex, maxNumberOfPlanFiles);
	}

	/**
	 * Returns an array of plan files (optimized data transfer schedule) for the specified parameters.
	 * Plan files are created in a temporary directory which the invoking program must remove when it is no longer needed. 
	 *
     *  Parameters: 
	 *  topLevelDir                            : The top-level directory whose contents are planned for transfer.
	 *  tempDir                                : The directory in which the plan will be generated. Optional parameter, can be null.
	 *  includeListFile                        : A text file containing a list of pathnames that should be transferred 
	 *                                           from the topLevelDir (Optional).
	 *  includePathnamesCanBeRegex             : If this flag is set to "true", then any pathname in includeListFile can be a regular expression
	 *  excludeListFile                        : A text file containing a list of pathnames that should not be transferred (Optional).
	 *  excludePathnamesCanBeRegex             : If this flag is set to "true", then any pathname in excludeListFile can be a regular expression
	 *  maxNumberOfPlanFiles                   : The maximum number of plan files to create, can be null.
	**/	
	public File[] getPlanFiles(String topLevelDir, String tempDir, String includeListFile, boolean includePathnamesCanBeRegex,
								String excludeListFile, boolean excludePathnamesCanBeRegex, Integer maxNumberOfPlanFiles)
		throws ClusterException
	{	
		Trace.out("========> RAPIDTRANS_INVOKED FOR PLAN CREATION! <========");

		String planDirPathname = generatePlanDirPathname(tempDir);
		// The plan directory gets a fresh name on each call, so earlier plans are not overwritten.
		File planDir = new File(planDirPathname);
		planDir.mkdir();
	
		try
		{
			TransferOptimizer transferOptimizer = new TransferOptimizer(topLevelDir, excludeListFile, excludePathnamesCanBeRegex,
																			includeListFile, includePathnamesCanBeRegex, false, m_fileDescriptorsMap, null);
			transferOptimizer.createDataPlanFiles(planDirPathname,maxNumberOfPlanFiles,false);
		}
		catch (RACTransErrorException error) 
		{
			// On failure the partial plan directory is removed and the permit is released before
			// the error is thrown. The caller gets no files to clean up.
			if (removeDir(planDir))
			{
				Trace.out("Successfully removed temporary directory \"" + planDirPathname + "\" and all its contents");
			}
			else 
			{
				Trace.out("Temporary directory \"" + planDirPathname + "\" is not completely removed"); 
			}
			
			if (m_singleInstanceOnly) 
			{
				s_runRapidTransfer.release();
			}

			Trace.out("Error while creating the optimized plan for the transfer. Details:\n" + error.getMessage());
			
			String errorMsg = s_msgBundlePrCf.getMessage(PrCfMsgID.CREATE_PLAN_FAILED, true);
			throw new ClusterException(errorMsg,error);
		}
								  
		// On success the permit is kept and not released here. transferListedPathsToNodes on the
		// same instance releases it in its finally block. The returned directory is left for the
		// caller to remove.
		return planDir.listFiles();
	}

	/**
	 * Returns the sum of the number of bytes of all the files in the top-level directory. 
	 * The includeListFile and excludeListFile are used in the same way as for the RapidTransfer commmands. 
	 * This method is synchronous and is therefore a blocking method.
	 *
	 * @param topDirPathname - the full path to the top level directory
	 * @param excludeListFilePathname - optional: the full path to a file containing the list if files/dirs to exclude.
	 *           All the files/dirs under 'topLevelDir' which have full paths matching a line  in this file will be 
	 *           excluded from the summation.
	 * @param excludePathnamesCanBeRegex -  set flag to 'true'if the pathnames in 'excludeListFile' can be regular expressions
	 * @param includeListFilePathname - optional : the full path to a file containing the list if files to include.
	 *           All the files under 'topLevelDir' which have full paths matching a line  in this file will be 
	 *           included in the summation.
	 * @param includePathnamesCanBeRegex -  set flag to 'true' if the pathnames in 'includeListFile' can be regular expressions
	 * @return the sum of the number of bytes of all the files from 'topLevelDir' that are included
	 */

	public static long getTotalSizeInBytes(String topDirPathname, String excludeListFilePathname, 
			boolean excludePathnamesCanBeRegex, String includeListFilePathname, boolean includePathnamesCanBeRegex) 
				throws RACTransErrorException
	{
		FileDescriptor topDir;

		try 
		{
			topDir = new FileDescriptor(topDirPathname);
		}
		catch (FileNotFoundException fnfe)
		{
			Trace.out("The top-level directory \"" + topDirPathname + "\" does not exist.");
			throw new RACTransErrorException(PrCfMsgID.TOP_DIR_NOT_FOUND, topDirPathname);
		}

		// A null pathname means that no include or exclude list is applied.
		File excludeListFile = excludeListFilePathname == null ? null : new File(excludeListFilePathname);
		File includeListFile = includeListFilePathname == null ? null : new File(includeListFilePathname);

		boolean linkDestAreRelativePaths = false; 

		DirListing dirListing = new DirListing(topDir, excludeListFile, excludePathnamesCanBeRegex, 
												includeListFile, includePathnamesCanBeRegex,linkDestAreRelativePaths);

		List<FileDescriptor> nonReadableDirs  = dirListing.getNonReadableDirs();
		List<FileDescriptor> nonReadableFiles = dirListing.getNonReadableFiles();

		// Any unreadable directory or file makes the whole size query fail. The message carries
		// two comma-separated path lists, for example "a, b" for directories and "" when no file
		// was unreadable.
		if (!nonReadableDirs.isEmpty() || !nonReadableFiles.isEmpty())
		{
			StringBuilder commaSeparatedListOfDirs = new StringBuilder();
			int i;
			int numOfNonReadableDirs = nonReadableDirs.size();

			if (numOfNonReadableDirs > 0) 
			{
				commaSeparatedListOfDirs.append(nonReadableDirs.get(0).getPath());

				for (i=1; i<numOfNonReadableDirs; i++)
				{
					commaSeparatedListOfDirs.append(", ");
					commaSeparatedListOfDirs.append(nonReadableDirs.get(i).getPath());
				}
			}

			StringBuilder commaSeparatedListOfFiles = new StringBuilder();
			int numOfNonReadableFiles = nonReadableFiles.size();

			if (numOfNonReadableFiles > 0) 
			{
				commaSeparatedListOfFiles.append(nonReadableFiles.get(0).getPath());

				for (i=1; i<numOfNonReadableFiles; i++)
				{
					commaSeparatedListOfFiles.append(", ");
					commaSeparatedListOfFiles.append(nonReadableFiles.get(i).getPath());
				}
			}

			throw new RACTransErrorException(PrCfMsgID.NON_READABLE_CONTENTS,commaSeparatedListOfDirs.toString(),commaSeparatedListOfFiles.toString());
		}

		// The sum covers only the files that passed the include and exclude lists.
		return dirListing.getTotalFilesize();
	}

	/**
	 *  This method increments the total size of files transferred by 'delta' amount 
	 *  and then reports on the progress of the transfer in steps of ten percent.
	**/
	public synchronized void incrementTransferredEffectiveFileSize(long delta)
	{
		String transferStatus;

		m_effectiveTotalFileSizeTransferredSoFar += delta;

		// Progress is reported in tenths of the total bytes across all nodes. With 3 nodes and
		// 1,000,000 effective bytes the step is 300,000. If 650,000 bytes have been reported so
		// far, the difference over 0 steps is 650,000, so two steps are taken, 50,000 is carried
		// over, and "20" percent is sent.
		long differenceInBytes = m_effectiveTotalFileSizeTransferredSoFar - m_progressStepInBytes * m_progressStepsSoFar;

		if (m_progressStepInBytes > 0 && differenceInBytes>=m_progressStepInBytes) 
		{
			while (differenceInBytes>=m_progressStepInBytes) 
			{
				m_progressStepsSoFar++;
				differenceInBytes -= m_progressStepInBytes;
			}

			// The step count is converted to a percent, so each step is worth 10.0. A single call
			// can jump several steps and sends only one message, for the highest percent reached.
			double percent = (100.0 * m_progressStepsSoFar) / 10.0;	
			transferStatus = MessageBundle.getMessage(PrCfMsgID.PERCENT_COMPLETE, false, percent);
			notifyProgressListeners(transferStatus);
		}
	}

	/**
     * 	Use Rapid Transfer executables to disseminate the 'topLevelDir' directory structure
	 *	to a given list of remote nodes listed in 'remoteNodeNames' and write progress messages.
	 *	 
     *  Parameters:
     * 	remoteNodeNames 	                     : a list of given nodes where directory structure should be dumped
	 *	topLevelDir 			                 : top level directory structure to transfer to remote nodes
	 *	includeListFile 		                 : file containing the list if files to include (Optional)
     *                                             All the files under 'topLevelDir' which have full paths matching a line 
     *                                             in this file will be transferred.
     *  includePathnamesCanBeRegex               : set flag to 'true' if the pathnames in 'includeListFile' can be regular expresions 
     *  excludeListFile 		                 : file containing the list if files/dirs to exclude (Optional)
     *                                             All the files/dirs under 'topLevelDir' which have full paths matching a line 
     *                                             in this file will NOT be transferred.
     *  excludePathnamesCanBeRegex               : set flag to 'true' if the pathnames in 'excludeListFile' can be regular expresions 
	 *	remoteNodeTempDir 	 	                 : temp directory to be created on the each of the remoteNodeNames
	 *	remoteNodeDestDirs                       : an array of destination directories of the same size as the remoteNodeNames
	 *                                             array defining directories the 'remoteNodeNames' can see
     *  remoteUserInfo                           : encapsulates info about the remote user
     *  asUser                                   : see comments in RemoteUserInfo
	 *  progressListeners                        : a list of ProgressListeners or NodeProgressListeners
	**/
	private void transferDirStructureToNodesInternal(String oracleHome, String[] remoteNodeNames, 
		String topLevelDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex,			
			String remoteNodeTempDir, String[] remoteNodeDestDirs,
			RemoteUserInfo remoteUserInfo,String asUser, 
			List progressListeners)
				throws RemoteFileOpException, ClusterException
	{
		int numOfFiles;
		String errorMsg;
		String planDirPathname;

		Trace.out("=============> RAPIDTRANS_INVOKED! <=============");

		// Assert dirs and node names
		// Assert include/exclude files
		// Assert remote nodes
		try 
		{
			RACTransfer.assertDir(topLevelDir);
			RACTransfer.assertDir(remoteNodeTempDir);
			RACTransfer.assertRemoteNodeNames(remoteNodeNames,remoteNodeDestDirs);
			RACTransfer.assertIncludeListFile(includeListFile);
			RACTransfer.assertExcludeListFile(excludeListFile);
			RACTransfer.assertRemoteNodeDestDirs(remoteNodeDestDirs);

			// An empty listener list is allowed and turns progress reporting off. Only null is
			// rejected.
			if (progressListeners == null)
			{
				// progressListeners list should always exist (though it might be empty)

				throw new IllegalArgException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR,"rorre013");
			}
			else
			{
				// Verify if the top level dir is being excluded;
				// if so, do not do the transfer and return.
				if (excludeListFile != null && !excludeListFile.trim().equals("") &&
					RACTransfer.topLevelDirIsExcluded(topLevelDir,excludeListFile))
				{
					if (m_singleInstanceOnly)
					{
						s_runRapidTransfer.release();
					}

					return;	
				}
			}
		}
		catch (IllegalArgException iae) 
		{	
			if (m_singleInstanceOnly) 
			{
				s_runRapidTransfer.release();
			}
			
			throw new ClusterException(iae.getMessage(),iae); 
		}

		RapidTransfer pointerToReportTransferredFiles;
		boolean progressStatusIsEnabled;

		// When there are listeners, 'this' is passed to the commands so they can report bytes
		// back. With no listeners, null is passed and no percent messages are produced. Listeners
		// are added to the instance list and are never removed, so they remain for later calls on
		// the same instance.
		if (!(progressListeners.isEmpty())) 
		{
			m_progressListeners.addAll(progressListeners);
			pointerToReportTransferredFiles = this;
			progressStatusIsEnabled = true;
		}
		else 
		{
			pointerToReportTransferredFiles = null;
			progressStatusIsEnabled = false;
		}

		Trace.out("Creating transfer plan");
		planDirPathname = generatePlanDirPathname(remoteNodeTempDir);
		File planDir = new File (planDirPathname);
		planDir.mkdir();				
	
		TransferOptimizer transferOptimizer;
		
		try
		{
			transferOptimizer = new TransferOptimizer(topLevelDir, excludeListFile, excludePathnamesCanBeRegex,
																			includeListFile, includePathnamesCanBeRegex, false, m_fileDescriptorsMap, null);

			// This optional file is read as a single "TRANSFER_THREADS=<value>" entry, and
			// whitespace around the key and the value is ignored. For example, "TRANSFER_THREADS =
			// 4" sets a limit of 4 per node. A missing or unreadable file, a wrong key, or a
			// non-integer value only produce a trace, and the optimizer keeps its own limit.
			String parallelTransferFilePath = oracleHome + File.separator + "rhpdata" + File.separator
					+ "rhp_parallel_transfer.txt";
			File parallelTransferFile = new File(parallelTransferFilePath);

			if (parallelTransferFile.exists())
			{
				try 
				{
					String text = FileHandler.readFile(parallelTransferFilePath);
					// Only the first '=' splits the text. A file with no '=' is ignored without
					// any trace.
					int splitIndex = text.indexOf("=");
					Integer maxNumOfThreadsPerNode = null;

					if (splitIndex != -1) 
					{
						String key = text.substring(0, splitIndex).trim();
						
						if (key.equals("TRANSFER_THREADS") && (splitIndex + 1) < text.length())
						{
							String value = text.substring(splitIndex + 1).trim();
							try 
							{
								maxNumOfThreadsPerNode = Integer.valueOf(value);
							}
							catch (NumberFormatException e1) 
							{
								// Don't care, this is handled in the if below
							}
						}
				
						if (maxNumOfThreadsPerNode == null) 
						{
								Trace.out("File '" + parallelTransferFilePath + "' has invalid format." + 
									RapidTransferConstants.NEW_LINE + "Expected 'TRANSFER_THREADS=<value>'" +
										RapidTransferConstants.NEW_LINE   + "Found: '" + text + "'");	
						}
						else
						{	
							transferOptimizer.setMaxNumberPerNode(maxNumOfThreadsPerNode);
						}
					}
				}
				catch (RACTransErrorException rte) 
				{
					Trace.out("Error reading the file with the max number of threads per node");
				}
			}

			// The number of plan files is capped at the number of ports kept by assertPortNumbers.
			// This lets the loop below give each command its own entry m_ractransPorts[i]. With no
			// ports set the limit is null and the optimizer chooses the count.
			Integer upperLimit = m_ractransPorts != null ? m_ractransPorts.length : null;
			numOfFiles = transferOptimizer.createDataPlanFiles(planDirPathname,upperLimit,false);
		}
		catch (RACTransErrorException error) 
		{

			if (removeDir(planDir))
			{
				Trace.out("Successfully removed temporary directory \"" + planDirPathname + "\" and all its contents");
			}
			else 
			{
				Trace.out("Temporary directory \"" + planDirPathname + "\" is not completely removed");
			}
			
			if (m_singleInstanceOnly) 
			{
				s_runRapidTransfer.release();
			}

			Trace.out("Error while creating the optimized plan for the transfer. Details:\n" + error.getMessage());
			
			errorMsg = s_msgBundlePrCf.getMessage(PrCfMsgID.CREATE_PLAN_FAILED, true);
			throw new ClusterException(errorMsg,error);
		}

		// A transfer is local only when the single node name is literally "localhost", which is
		// the name copyDirStructureLocally passes. Any other single name, even one naming this
		// host, goes through the remote command form.
		boolean isLocalTransfer = (remoteNodeNames.length == 1) && remoteNodeNames[0].equals("localhost");
		int numOfRemoteNodes = remoteNodeNames.length;

		if (progressStatusIsEnabled)
		{
			String nodesMsgPart;

			nodesMsgPart = MessageBundle.getMessage(PrCfMsgID.TRANSFERRING_DATA_TO_NODES, false, numOfRemoteNodes);
			notifyProgressListeners(nodesMsgPart);
		}

		m_effectiveTotalFileSize = transferOptimizer.getEffectiveTotalFileSize();
		// The step is a tenth of the total summed over every node, because each node receives the
		// full effective size. Example: 2 nodes and 500 bytes give round(1000 / 10.0) = 100 bytes
		// per step.
		m_progressStepInBytes = Math.round(((double)numOfRemoteNodes * m_effectiveTotalFileSize) / 10.0);

		RapidTransferCommand[] rapidTransferCommands = new RapidTransferCommand[numOfFiles];

		// The i-th command is given the plan file named rapidtrans-include<i> in the plan
		// directory, so the index must match the one the optimizer used when it wrote the plan
		// files.
		String rapidtransIncludeFile = planDirPathname + File.separator + "rapidtrans-include";

		if (!isLocalTransfer) 
		{
			try 
			{
				// The map is filled only for remote nodes. The finally block resets it even for a
				// local transfer.
				RuntimeExec.updateNodeSemaphoreLookupMap(remoteNodeNames);
			}
			catch (InvalidNodeListException impossible) 
			{
				Trace.out("Should not reach this point b/c we have already validated that the remoteNodeNames are not null");
			}
		}

		// Format for RapidTransferCommand
		for (int i=0; i<rapidTransferCommands.length; i++) 
		{
			// A local command always writes to the first destination directory, since there is
			// exactly one node.
			if (isLocalTransfer)
			{
				rapidTransferCommands[i] = new RapidTransferCommand(pointerToReportTransferredFiles,
																oracleHome,
																topLevelDir,
																rapidtransIncludeFile + i, 
																false, 
																excludeListFile, 
																excludePathnamesCanBeRegex,
																remoteNodeTempDir, 
																remoteNodeDestDirs[0], 
																"don't care-" + i);
			}
			else { //remote copy
				// m_ractransPorts stays set from an earlier call on this instance. When it is set,
				// the i-th command uses the i-th kept port.
				if(m_ractransPorts!=null){ //-ports assigned
					rapidTransferCommands[i] = new RapidTransferCommand(pointerToReportTransferredFiles,
													oracleHome,
													remoteNodeNames,
													topLevelDir,
													rapidtransIncludeFile + i, 
													false, 
													excludeListFile, 
													excludePathnamesCanBeRegex,
													remoteNodeTempDir,
													remoteNodeDestDirs,
													remoteUserInfo, 
													asUser,
													"don't care-" + i,
													m_ractransPorts[i]);
				}
				else 
				{
					rapidTransferCommands[i] = new RapidTransferCommand(pointerToReportTransferredFiles,
																oracleHome,
																remoteNodeNames,
																topLevelDir,
																rapidtransIncludeFile + i, 
																false, 
																excludeListFile, 
																excludePathnamesCanBeRegex,
																remoteNodeTempDir,
																remoteNodeDestDirs,
																remoteUserInfo, 
																asUser,
																"don't care-" + i);
				}
			}
		}

		// Marks a parallel transfer in progress; cleared in the finally block below
		System.setProperty("SRVM_PARALLEL_TRANSFER", "");
		Version version = new Version();

		// Execute the parallel transfer command
		try 
		{
			Trace.out("Creating ParallelCommand instance");
			ParallelCommand parallelCommand = ParallelCommandFactory.getParallelCommand(rapidTransferCommands, version);

			Trace.out("Submitting the parallel command");
			parallelCommand.submit();

			// Progress messages only go out when a full tenth is crossed. Rounding or a short
			// final delta can leave the count below 10, so "100" is sent once here, unless it was
			// already reported.
			if (progressStatusIsEnabled && m_progressStepsSoFar != 10)
			{
				String	transferStatus;

				String percent = "100";
				transferStatus = MessageBundle.getMessage(PrCfMsgID.PERCENT_COMPLETE, false, percent);
				notifyProgressListeners(transferStatus);
			}

			if (isLocalTransfer) 
			{
				checkForErrors(rapidTransferCommands);
			}
			else 
			{
				checkForErrors(rapidTransferCommands, remoteNodeNames);
			}

			Trace.out("Transfer operation completed successfully");
		}
		catch (CompositeOperationException coe) 
		{
			Trace.out("Transfer operation completed with errors. Details:\n" + coe.getMessage());

			if (isLocalTransfer) 
			{
				// A local copy has no per-node results to collect, so the failure is rethrown as a
				// ClusterException.
				throw new ClusterException(coe.getMessage(), coe);
			}

			// The results array is packed from the front. Nodes for which the composite has no
			// result are skipped, which leaves null slots at the end rather than gaps.
			int numOfNodeNames = remoteNodeNames.length; 
			int rsltIndx = 0;
			String nodeName;
			NativeResult results[] = new NativeResult[numOfNodeNames];

			for (int i=0; i<numOfNodeNames; i++) 
			{
				nodeName = remoteNodeNames[i];

				try 
				{
					results[rsltIndx]=coe.getNativeResult(nodeName);
					rsltIndx++;
				}
				catch (NoSuchIdentifierException nsie) 
				{
					Trace.out("Encountered NoSuchIdentifierException while getting NativeResult for node " + nodeName + "'");
				}
			}

			String msg = MessageBundle.getMessageBundle(PrCfMsgID.facility).getMessage(PrCfMsgID.PARALLEL_TRANSFER_PARTIAL_FAILURE, true);
			throw new RemoteFileOpException(msg, results);
		}
		catch (ConcurrencyException ce) 
		{
			Trace.out("Encountered ConcurrencyException. Details:\n" + ce.getMessage());
			throw new ClusterException(ce.getMessage(), ce);
		}
		finally
		{
			// This cleanup runs on every outcome, including errors: the plan directory is removed,
			// the permit is released, the node semaphore map is reset and the transfer property is
			// cleared. Any new early exit added after the plan directory is created must rely on
			// this block rather than release the permit itself.
			if (removeDir(planDir))
			{
				Trace.out("Successfully removed temporary directory \"" + planDirPathname + "\" and all its contents");
			}
			else 
			{
				Trace.out("Temporary directory \"" + planDirPathname + "\" is not completely removed");
			}
			
			if (m_singleInstanceOnly) 
			{
				s_runRapidTransfer.release();
			}

			RuntimeExec.resetNodeSemaphoreLookupMap();
			System.clearProperty("SRVM_PARALLEL_TRANSFER");
		}
	}

	/**
     *  Verify a set flat files exist and are not directories. 
	**/

	private void assertPlanFiles(File planFiles[]) throws IllegalArgException 
	{
		// At least one plan file is required, and every entry must be an existing regular file.
		if (planFiles == null || planFiles.length == 0) 
		{
			Trace.out("Illegal argumnent error: 'planFiles' is null or empty");
			throw new IllegalArgException(PrCfMsgID.INVALID_INPUT_ARG,"planFiles");
		}
		
		for (File planFile:planFiles) 
		{
			if (!planFile.exists()) 
			{
				throw new IllegalArgException(PrCfMsgID.FILE_NOT_FOUND, planFile.getPath());
			}

			if (planFile.isDirectory()) 
			{
				throw new IllegalArgException(PrCfMsgID.NOT_A_FILE, planFile.getPath());
			}
		}
	}

    /**
		Utility method, asserts that array of port numbers exists, removes duplicates, truncates extras and throws
		exception if a port is out of range. 
	**/
	private Integer[] assertPortNumbers(int[] ports) throws IllegalArgException 
	{
		if (ports == null) 
		{
			Trace.out("Illegal argumnent error: 'ports' is null");
			throw new IllegalArgException(PrCfMsgID.INVALID_INPUT_ARG,"ports");
		}

		// At most six ports are kept, and duplicates are skipped before the range check. For
		// example {5000, 5000, 5001} gives [5000, 5001]: the returned array is trimmed to the
		// ports that were kept. Any port outside 1..65535 that is
		// reached before six unique ports are collected fails the whole call.
		int numOfPorts = Math.min(6, ports.length);
		Integer[] uniqueValidPorts = new Integer[numOfPorts];
		int i = 0;

		Set<Integer> uniquePorts = new HashSet<Integer>(numOfPorts);

		for (int port:ports) 
		{
			if (uniquePorts.contains(port)) 
			{
				continue;
			}
		
			if (port < 1 || port > 65535 || uniquePorts.contains(port))
			{
				Trace.out("Port " + port + " is out of the expected range [1, 65535]");

				throw new IllegalArgException(PrCfMsgID.PORT_NUMBER_OUT_OF_EXPECTED_RANGE,port);
			}
			else 
			{
				uniqueValidPorts[i]=port;
				uniquePorts.add(port);
				
				i++;
				if(i==numOfPorts)
				{
					break;
				}
			}
		}
	
		return Arrays.copyOf(uniqueValidPorts, i);
	}

	/**
	 * Any method that needs to report progress calls this method.
     * @param transferStatus - the message to report
	 */
	private void notifyProgressListeners(String transferStatus)
	{
		// The list is raw because it can hold both ProgressListener and NodeProgressListener
		// objects. Entries of any other type are skipped without notice.
		for (Object progressListener : m_progressListeners)
		{
			if (progressListener instanceof ProgressListener)
			{
				((ProgressListener) progressListener).write(transferStatus);
				continue;
			}

			if (progressListener instanceof NodeProgressListener)
			{
				((NodeProgressListener) progressListener).write(transferStatus);
			}
		}

	}

	/**
	 * Generate the absolute pathname of a directory in which data transfer plan files will be created. 
	 * The directory will be created under the directory returned by "java.io.tmpdir"
	 * @return The absolute pathname of the directory in which data transfer plan files will be created.  
	 */
	public static String generatePlanDirPathname()
	{
		return generatePlanDirPathname(null);
	}

	/**
	 * Generate the absolute path name of a directory in which data transfer plan files will be created. 
	 * @param tmpDir - the top-level directory. Optional parameter, can be null.
	 * @return The absolute pathname of the directory in which data transfer plan files will be created. 
	 */
	public static String generatePlanDirPathname(String tmpDir)
	{
		// The name has the form <tmpDir>/tempOraXfer_<random 0..99999>_<yyyy_MM_dd--HH-mm-ss-SSS>.
		// The random number is added to the millisecond timestamp so that callers starting in the
		// same millisecond still get different directories.
		DateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd--HH-mm-ss-SSS"); 
		Date currDate = new Date();
		StringBuilder tempDir_strBuilder;

		if (null == tmpDir) 
		{
			// A null tmpDir falls back to the JVM temporary directory.
			tmpDir = System.getProperty("java.io.tmpdir");
		}

		int int_random = ThreadLocalRandom.current().nextInt(100000);

		tempDir_strBuilder = new StringBuilder(tmpDir);
		tempDir_strBuilder.append(File.separator);
		tempDir_strBuilder.append("tempOraXfer_");
		tempDir_strBuilder.append(int_random);
		tempDir_strBuilder.append('_');
		tempDir_strBuilder.append(dateFormat.format(currDate));

		return tempDir_strBuilder.toString();
	}

	/**
     *  Utility method, checks for errors in local copy .Throws ClusterException if any error is found. 
	**/

	private void checkForErrors(RapidTransferCommand[] rapidTransferCommands) throws ClusterException 
	{
		RapidTransferCommand tempRapidTransferCommand = null;
		ClusterException clusterException;
		NativeResult[] nativeResult;
		// These are insertion-ordered sets, so a message reported by several commands appears
		// once, in the order it was first seen.
		Set<String> clusterExceptionMsg = new LinkedHashSet<String>();
		Set<String> resultsMsg = new LinkedHashSet<String>();
		StringBuilder sbErrors  = new StringBuilder();

		for(int i=0;i<rapidTransferCommands.length;i++) 
		{
			if(!rapidTransferCommands[i].getStatus()) 
			{
				tempRapidTransferCommand = rapidTransferCommands[i];
				clusterException         = tempRapidTransferCommand.getClusterException();
				nativeResult             = clusterException != null ? clusterException.getNativeResults() : null;
					
				if((clusterException!=null) && clusterExceptionMsg.contains(clusterException.getMessage())==false)	
				{
					clusterExceptionMsg.add(clusterException.getMessage());
					sbErrors.append(clusterException.getMessage() + RapidTransferConstants.NEW_LINE);
				}

				if(nativeResult!=null)
				{
					for(int j=0;j<nativeResult.length;j++) 
					{
						// Entries that are null, or that have no OS string, are skipped. The same
						// OS text coming from several commands is appended once.
						if((nativeResult[j]!=null) && (nativeResult[j].getOSString()!=null) && resultsMsg.contains(nativeResult[j].getOSString())==false)
						{
							resultsMsg.add(nativeResult[j].getOSString());
							sbErrors.append(nativeResult[j].getOSString());
						}
					}
				}
			}
		}

		Trace.out(sbErrors);
		
		// Only commands whose status is false contribute text. If all succeeded, the builder is
		// empty and nothing is thrown.
		if (sbErrors.length() != 0) 
		{
			String errorMsg = MessageBundle.getMessage(PrCfMsgID.LOCAL_COPY_FAILED, true, sbErrors.toString().trim());
			Trace.out(errorMsg);
			throw new ClusterException(errorMsg);
		}
	}

	protected void checkForErrors(RapidTransferCommand[] rapidTransferCommands, String[] remoteNodeNames) throws RemoteFileOpException, ClusterException 
	{
		RapidTransferCommand tempRapidTransferCommand = null;
		ClusterException clusterException;
		NativeResult[] nativeResults;
		RemoteFileOpException remoteFileOpException;
		int i;
		int index;
		int numOfNodes = remoteNodeNames.length;
		String nodeName;
		String notTransferredContents;
		String fileWithNotTransferredContents;
		Map<String, List<NativeResult> > nativeResultMap = new HashMap<String, List<NativeResult> >(numOfNodes);
		CompositeOperationException remoteExList = new CompositeOperationException();
		CompositeOperationException clusterExList = new CompositeOperationException();
		boolean throwClusterException = true;

		for(i=0;i<rapidTransferCommands.length;i++) 
		{

			if(!rapidTransferCommands[i].getStatus()) 
			{
				tempRapidTransferCommand = rapidTransferCommands[i];
				remoteFileOpException    = tempRapidTransferCommand.getRemoteFileOpException();

				// A RemoteFileOpException carries a result for each node, and only the failed ones
				// are kept. A node that succeeded in one thread and failed in another is therefore
				// still reported as failed.
				if (remoteFileOpException != null) 
				{
					// There was a problem in this thread of running rapidtrans.

					remoteExList.addException(remoteFileOpException,false);
					throwClusterException = false;

					nativeResults = remoteFileOpException.getNativeResults();

					// Go over each NativeResult individually b/c it is possible
					// that some nodes succeeded and some failed.
					for (index=0;index<nativeResults.length;index++) 
					{
						// Only add to list if an error occurred. 
						if (nativeResults[index].getStatus() == false) 
						{
							List<NativeResult> nativeResultList;
							// Failures are grouped by the node name carried in each result, so one
							// node can collect entries from several commands.
							nodeName = nativeResults[index].getNodeName();
							
							if (nativeResultMap.containsKey(nodeName)) 
							{
								nativeResultList = nativeResultMap.get(nodeName);
							}
							else 
							{
								nativeResultList = new ArrayList<NativeResult>();
							}

							nativeResultList.add(nativeResults[index]);
							nativeResultMap.put(nodeName, nativeResultList);
						}
					}
				}
				else {
					// A ClusterException has no per-node detail. The contents of that command's
					// include list, meaning the files it did not transfer, are recorded as a
					// failure for every node. If the list cannot be read, the read error message
					// is recorded instead.
					clusterException = tempRapidTransferCommand.getClusterException();
					
					if (clusterException != null) 
					{
						clusterExList.addException(clusterException,false);
						
						// Report the contents that were not transferred as a failed
						// result for every node.
						
						fileWithNotTransferredContents = tempRapidTransferCommand.getIncludeListFile();

						try 
						{
							notTransferredContents = FileHandler.readFile(fileWithNotTransferredContents);
						}
						catch (RACTransErrorException fileReadError)
						{
							// If the file cannot be read, report the read error message instead.

							notTransferredContents = fileReadError.getMessage();
						}

						NativeResult result = new NativeResult();
						result.setStatus(false);
						result.setOSString(notTransferredContents);
												
						for (index=0;index<numOfNodes;index++) 
						{
							List<NativeResult> nativeResultList;
							nodeName = remoteNodeNames[index];
							result.setNodeName(nodeName);
							
							if (nativeResultMap.containsKey(nodeName)) 
							{
								nativeResultList = nativeResultMap.get(nodeName);
							}
							else 
							{
								nativeResultList = new ArrayList<NativeResult>();
							}

							nativeResultList.add(result);
							nativeResultMap.put(nodeName, nativeResultList);
						}
					}
				}
			}
			else 
			{
				throwClusterException = false;
			}
		}
		
		// The flag stays true only when no command succeeded and none reported a
		// RemoteFileOpException. That includes an empty command array, because the loop never
		// runs. In that case only the collected ClusterException messages are thrown, with no
		// per-node results.
		if (throwClusterException)
		{
			// Every command failed and none of them reported a RemoteFileOpException,
			// so only a ClusterException is thrown.
			
			throw new ClusterException(clusterExList.getCompositeMessages());
		}

		if (!(nativeResultMap.isEmpty())) 
		{
			LinkedHashSet<String> aggregatedErrorMsg = new LinkedHashSet<String>();
			// This array has one slot per node in remoteNodeNames order. Nodes with no recorded
			// failure are left null.
			NativeResult[] results = new NativeResult[numOfNodes];

			// We have some nativeResults to report
			for (i=0; i<numOfNodes; i++) 
			{
				nodeName = remoteNodeNames[i];

				if (nativeResultMap.containsKey(nodeName))
				{
					List<NativeResult> nativeResultList = nativeResultMap.get(nodeName);
					NativeResult totalResult = new NativeResult();

					totalResult.setStatus(false);
					totalResult.setNodeName(nodeName);

					LinkedHashSet<String> nodeErrors = new LinkedHashSet<String>();
					
					for (NativeResult result : nativeResultList) 
					{
						// Duplicate OS strings within a result, and across the results for this
						// node, are collapsed while keeping first-seen order.
						Set<String> partialErrorSet = new LinkedHashSet<String>();

						for (String osString : result.getOSStrings())
						{
							partialErrorSet.add(osString);
						}

						if (!partialErrorSet.isEmpty()) 
						{
							Iterator<String> peIt = partialErrorSet.iterator();
										
							while (peIt.hasNext()) 
							{
								nodeErrors.add(peIt.next());
							}
						}
					}

					StringBuilder nodeErrorsSb = new StringBuilder();
					Iterator nodeErrIterator = nodeErrors.iterator();

					while(nodeErrIterator.hasNext())
					{
						String errorsbStr = (String)nodeErrIterator.next();
						nodeErrorsSb.append(errorsbStr.trim());
						nodeErrorsSb.append(RapidTransferConstants.NEW_LINE);
					}
					
					// The node name is prefixed only when none of the node's messages already
					// contain it, so the name is not printed twice.
					if (nodeErrorsSb.toString().contains(nodeName))
					{
						aggregatedErrorMsg.add(nodeErrorsSb.toString());
					}
					else 
					{
						aggregatedErrorMsg.add(nodeName + ":" + RapidTransferConstants.NEW_LINE + nodeErrorsSb.toString());
					}
								
					// The OS string is the set's text form. For example, errors "e1" and "e2"
					// become "[e1, e2]".
					totalResult.setOSString(nodeErrors.toString());
					results[i] = totalResult;
				}

				Trace.out("Nodename: %s Error: %s", nodeName, aggregatedErrorMsg);
			}

			String msgPart = MessageBundle.getMessageBundle(PrCfMsgID.facility).getMessage(PrCfMsgID.COMMAND_ERROR_NOTIFICATION,true);
					
			StringBuilder exceptionsb = new StringBuilder();
			exceptionsb.append(msgPart);
			exceptionsb.append(RapidTransferConstants.NEW_LINE);
					
			LinkedHashSet<String> exceptionMsg = new LinkedHashSet<String>();
			Iterator<String> agMsgIterator = aggregatedErrorMsg.iterator();

			while(agMsgIterator.hasNext()) 
			{
				String amStr = agMsgIterator.next();
				exceptionsb.append(amStr);

				// Entries built above always end with NEW_LINE. This keeps any entry that lacks
				// one from running into the next.
				if (!amStr.contains(RapidTransferConstants.NEW_LINE))
				{
					exceptionsb.append(RapidTransferConstants.NEW_LINE);
				}
			}
				
			if (remoteExList.getCompositeMessages()!=null) 
			{
				// The composite text is split per line so that each message can be deduplicated on
				// its own.
				String[] remotExMsgs = remoteExList.getCompositeMessages().split(Constants.LINE_SEPARATOR);				

				for (String remotExMsg : remotExMsgs) 
				{

					// Lines equal to the header text are dropped so that the header appears only
					// once at the top of the message.
					if (!(remotExMsg.equalsIgnoreCase(msgPart))) 
					{
						exceptionsb.append(RapidTransferConstants.NEW_LINE);
						exceptionMsg.add(remotExMsg);
					}
				}		
			}
	 					
			if (clusterExList.getCompositeMessages() != null) 
			{
				String[] clusterExMsgs = clusterExList.getCompositeMessages().split(Constants.LINE_SEPARATOR);
						
				for (String clusterExMsg : clusterExMsgs) 
				{
					if (!clusterExMsg.equalsIgnoreCase(msgPart)) 
					{
						exceptionMsg.add(clusterExMsg);
					}
				}	
			}
			
			Iterator<String> exIterator = exceptionMsg.iterator();

			while(exIterator.hasNext()) 
			{
				exceptionsb.append(exIterator.next());
			}

			Trace.out("Transfer operation completed with errors " + exceptionsb.toString().trim());
			throw new RemoteFileOpException(exceptionsb.toString().trim(), results);
		}
	}

 	/**
 	 * Make a best attempt at removing the specified directory and all its contents.
 	 * @param dir - a top-level directory whose subdirectories and files will be removed
 	 * @return "true" if all contents were removed, and "false" otherwise.
 	 */
	private boolean removeDir(File dir)
	{
		boolean allContentsRemoved = true;

		// Return immediately if the directory does not exist.
		try 
		{
			// A missing path, or one that is not a directory, counts as removed.
			if (!dir.exists()) return true;
			if (!dir.isDirectory()) return true;
		}
		catch (SecurityException se)
		{
			Trace.out("The security manager denied read access to directory \"" + dir.getPath() + "\" Details: " + se.getMessage());
			return false;
		}

		File[] dirContents = dir.listFiles();

		for (File dirContent : dirContents)
		{
			try 
			{
				// A subdirectory that could not be emptied keeps this directory non-empty. The
				// emptiness check below then leaves it in place and the result is false.
				if (dirContent.isDirectory())
				{
					if (!removeDir(dirContent))
					{
						allContentsRemoved = false;
					}
				}
				else if (!dirContent.delete()) 
				{
					Trace.out("Failed to remove \"" + dirContent.getPath() + "\"");
					allContentsRemoved = false;
	            }
			}
            catch (SecurityException se) 
			{
				Trace.out("The security manager denied access to \"" + dirContent.getPath() +  "\" Details: " + se.getMessage());
				allContentsRemoved = false;
            }
		}

		// Delete the directory only if it is now empty
		try 
		{
			// The directory is deleted only when nothing is left in it. Leftovers make the result
			// false rather than causing an exception.
			if ((dir.listFiles().length == 0) && !dir.delete())
			{
				allContentsRemoved = false;
			}
		}
		catch (SecurityException se)
		{
			Trace.out("The security manager denied access to directory \"" + dir.getPath() +  "\" Details: " + se.getMessage());
			allContentsRemoved = false;
		}

		return allContentsRemoved;
	}

	public Map<String, FileDescriptor> getFileDescriptorsMap() {
		return m_fileDescriptorsMap;
	}

	/**
	 * The replacement map is the one passed to later plan creation and transfer commands on this
	 * instance.
	 */
	public void setFileDescriptorsMap(Map<String, FileDescriptor> aFileDescriptorsMap) {
		m_fileDescriptorsMap = aFileDescriptorsMap;
	}

}
