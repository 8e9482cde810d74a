package oracle.cluster.impl.remote;

import java.util.List;

import oracle.cluster.deployment.ractrans.MultiTierTransfer;
import oracle.cluster.deployment.ractrans.RapidTransfer;
import oracle.cluster.deployment.ractrans.RemoteFileOpException;
import oracle.cluster.remote.NodeProgressListener;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.remote.Transfer;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCiMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * This class provides methods for transferring directory structure 
 * to remote nodes in the cluster. 
 */
public class TransferImpl implements Transfer{
	/**
	  * Transfers the directory structure of the specified top-level 
	  * input/source directory to remote nodes in the cluster. Allows a rooted 
	  * pathname that, when fully expanded, refers to an input/source directory, 
	  * to be specified as the top-level input/source directory. Allows a 
	  * temporary working directory to be specified in the local node to hold 
	  * the archive of the files and directories under the specified top-level 
	  * input/source directory.
	  * <p>
	  * @param oracleHome   The Oracle home path
	  * @param javaNodeName Name of the local node in the cluster
	  * @param nodeNames    Names of the remote nodes in the cluster
	  * @param sourceDir    A rooted pathname that, when fully expanded, refers
	  *   to an input/source directory containing files and directories to be 
	  *   archived; the directory structure of this directory will be replicated
	  *   in the destination directories on the remote nodes
	  * @param workDir      Path to working directory for temporary files in
	  *   the local node
	  * @param destDirs     Full pathnames of the destination directories on
	  *   the remote nodes corresponding one-to-one to nodeNames
	  * <p>
	  * @throws RemoteFileOpException 
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if any input argument is null or any other error occurred while
	  *   transferring the archive to all cluster nodes
	 */
	@Override
	public void transferDirStructureToNodes(String oracleHome, String javaNodeName,
		String[] nodeNames, String sourceDir, String workDir, String[] destDirs)
		throws RemoteFileOpException, ClusterException
	{
		// No include or exclude filter is given: both filter slots are null and their regex flags
		// are off. All null checks of the remaining arguments happen in the worker.
		transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, sourceDir,
			null, false, null, false, workDir, destDirs);
	}
	
	/**
	  * Transfers the directory structure of the specified top-level 
	  * input/source directory to remote nodes in the cluster. Allows a rooted 
	  * pathname that, when fully expanded, refers to an input/source directory, 
	  * to be specified as the top-level input/source directory. Allows a 
	  * temporary working directory to be specified in the local node to hold 
	  * the archive of the files and directories under the specified top-level 
	  * input/source directory. Provides support for monitoring the 
	  * progress of the transfer for all cluster nodes.
	  * <p>
	  * @param oracleHome       The Oracle home path
	  * @param javaNodeName     Name of the local node in the cluster
	  * @param nodeNames        Names of the remote nodes in the cluster
	  * @param sourceDir        A rooted pathname that, when fully expanded, refers
	  *   to an input/source directory containing files and directories to be 
	  *   archived; the directory structure of this directory will be replicated
	  *   in the destination directories on the remote nodes
	  * @param workDir          Path to working directory for temporary files in
	  *   the local node
	  * @param destDirs         Full pathnames of the destination directories on
	  *   the remote nodes corresponding one-to-one to nodeNames
	  * @param progressListeners Node progress listeners in remote worker nodes;
	  *   neither the list nor any of its elements may be null
	  * <p>
	  * @throws RemoteFileOpException 
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if any input argument is null or any other error occurred while
	  *   transferring the archive
	 */
	@Override
	public void transferDirStructureToNodes(String oracleHome, String javaNodeName,
		String[] nodeNames, String sourceDir, String workDir, String[] destDirs,
			List<NodeProgressListener> progressListeners)
		throws RemoteFileOpException, ClusterException
	{
		// This is the same as the overload above, but it goes through the listener worker, which
		// also rejects a null listener list or a null element in it.
		transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, sourceDir,
			null, false, null, false, workDir, destDirs, progressListeners);
	}

	/**
	  * Transfers the directory structure of the specified top-level 
	  * input/source directory to remote nodes in the cluster, excluding from 
	  * the archive on the local node the files and directories that match the 
	  * filters in the given list. The filter names may be regular expressions.
	  * <p>
	  * @param oracleHome   The Oracle home path
	  * @param javaNodeName Name of the local node in the cluster
	  * @param nodeNames    Names of the remote nodes in the cluster
	  * @param sourceDir    A rooted pathname that, when fully expanded, refers
	  *   to an input/source directory containing files and directories to be 
	  *   archived in accordance with the specified path filter; 
	  *   the directory structure of this directory will be replicated in the 
	  *   destination directories on the remote nodes
	  * @param excludeListFile  Name of the ASCII file in the local node 
	  *   containing the list (each on a separate line) of the filters 
	  *   corresponding to paths excluded from the archive created from the 
	  *   source directory; must not be null
	  * @param workDir          Path to working directory for temporary files in
	  *   the local node
	  * @param destDirs         Full pathnames of the destination directories on
	  *   the remote nodes corresponding one-to-one to nodeNames
	  * <p>
	  * @throws RemoteFileOpException 
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if any input argument is null or any other error occurred while
	  *   transferring the archive to all cluster nodes
	 */
	@Override
	public void transferDirStructureToNodes(String oracleHome, 
			String javaNodeName, String[] nodeNames, String sourceDir, 
				String excludeListFile, String workDir, String[] destDirs)
		throws RemoteFileOpException, ClusterException
	{
		// The private worker never checks the filter file, because the unfiltered overloads pass
		// null there to mean no filter. This overload promises a filter, so a null is rejected
		// here, before delegating; otherwise it would reach the worker exactly like an unfiltered
		// call.
		assertInput(excludeListFile , "excludeListFile") ;
		
		// The exclude file goes into the second filter slot with its regex flag fixed to true, as
		// the method comment allows regular expressions.
		transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, sourceDir, 
			null, false, excludeListFile , true, workDir, destDirs);
	}
	
	/**
	  * Transfers the directory structure of the specified top-level 
	  * input/source directory to remote nodes in the cluster, excluding from 
	  * the archive on the local node the files and directories that match the 
	  * filters in the given list. The filter names may be regular expressions.
	  * Provides support for monitoring the progress of the transfer for all
	  * cluster nodes.
	  * <p>
	  * @param oracleHome        The Oracle home path
	  * @param javaNodeName      Name of the local node in the cluster
	  * @param nodeNames         Names of the remote nodes in the cluster
	  * @param sourceDir         A rooted pathname that, when fully expanded, refers
	  *   to an input/source directory containing files and directories to be 
	  *   archived in accordance with the specified path filter; 
	  *   the directory structure of this directory will be replicated in the 
	  *   destination directories on the remote nodes
	  * @param excludeListFile   Name of the ASCII file in the local node 
	  *   containing the list (each on a separate line) of the filters 
	  *   corresponding to paths excluded from the archive created from the 
	  *   source directory; must not be null
	  * @param workDir           Path to working directory for temporary files in
	  *   the local node
	  * @param destDirs          Full pathnames of the destination directories on
	  *   the remote nodes corresponding one-to-one to nodeNames
	  * @param progressListeners Node progress listeners in remote worker nodes;
	  *   neither the list nor any of its elements may be null
	  * <p>
	  * @throws RemoteFileOpException 
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if any input argument is null or any other error occurred while
	  *   transferring the archive to all cluster nodes
	 */
	@Override
	public void transferDirStructureToNodes(String oracleHome, 
			String javaNodeName, String[] nodeNames, String sourceDir, 
				String excludeListFile, String workDir, String[] destDirs,
					List<NodeProgressListener> progressListeners)
		throws RemoteFileOpException, ClusterException
	{
		// The same reason as the other filter overloads applies: the worker accepts a null filter
		// file, so it must be rejected here.
		assertInput(excludeListFile , "excludeListFile") ;
		
		// The regex flag is fixed to true, and the listener list is checked by the listener
		// worker.
		transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, sourceDir, 
			null, false, excludeListFile , true, workDir, destDirs, progressListeners);
	}

	/**
	  * Transfers the directory structure of the specified top-level 
	  * input/source directory to remote nodes in the cluster, excluding from 
	  * the archive on the local node the files and directories that match the 
	  * filters in the given list.
	  * <p>
	  * @param oracleHome   The Oracle home path
	  * @param javaNodeName Name of the local node in the cluster
	  * @param nodeNames    Names of the remote nodes in the cluster
	  * @param sourceDir    A rooted pathname that, when fully expanded, refers
	  *   to an input/source directory containing files and directories to be 
	  *   archived in accordance with the specified path filter; 
	  *   the directory structure of this directory will be replicated in the 
	  *   destination directories on the remote nodes
	  * @param excludeListFile  Name of the ASCII file in the local node 
	  *   containing the list (each on a separate line) of the filters 
	  *   corresponding to paths excluded from the archive created from the 
	  *   source directory; must not be null
	  * @param excludePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in excludeListFile can be a regular expression
	  * @param workDir          Path to working directory for temporary files in
	  *   the local node
	  * @param destDirs         Full pathnames of the destination directories on
	  *   the remote nodes corresponding one-to-one to nodeNames
	  * <p>
	  * @throws RemoteFileOpException 
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if any input argument is null or any other error occurred while
	  *   transferring the archive to all cluster nodes
	 */
	@Override
	public void transferDirStructureToNodes(String oracleHome, 
			String javaNodeName, String[] nodeNames, String sourceDir, 
				String excludeListFile, boolean excludePathnamesCanBeRegex, 
					String workDir, String[] destDirs)
		throws RemoteFileOpException, ClusterException
	{
		// The same reason applies: a null filter file would pass the worker unchecked.
		assertInput(excludeListFile , "excludeListFile") ;
		
		// The caller's regex flag is passed as given, not fixed to true.
		transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, sourceDir, 
			null, false, excludeListFile , excludePathnamesCanBeRegex, workDir, destDirs);
	}
	
	/**
	  * Transfers the directory structure of the specified top-level 
	  * input/source directory to remote nodes in the cluster, excluding from 
	  * the archive on the local node the files and directories that match the 
	  * filters in the given list. Provides support for monitoring the progress
	  * of the transfer for all cluster nodes.
	  * <p>
	  * @param oracleHome        The Oracle home path
	  * @param javaNodeName      Name of the local node in the cluster
	  * @param nodeNames         Names of the remote nodes in the cluster
	  * @param sourceDir         A rooted pathname that, when fully expanded, refers
	  *   to an input/source directory containing files and directories to be 
	  *   archived in accordance with the specified path filter; 
	  *   the directory structure of this directory will be replicated in the 
	  *   destination directories on the remote nodes
	  * @param excludeListFile   Name of the ASCII file in the local node 
	  *   containing the list (each on a separate line) of the filters 
	  *   corresponding to paths excluded from the archive created from the 
	  *   source directory; must not be null
	  * @param excludePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in excludeListFile can be a regular expression
	  * @param workDir           Path to working directory for temporary files in
	  *   the local node
	  * @param destDirs          Full pathnames of the destination directories on
	  *   the remote nodes corresponding one-to-one to nodeNames
	  * @param progressListeners Node progress listeners in remote worker nodes;
	  *   neither the list nor any of its elements may be null
	  * <p>
	  * @throws RemoteFileOpException 
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if any input argument is null or any other error occurred while
	  *   transferring the archive to all cluster nodes
	 */
	@Override
	public void transferDirStructureToNodes(String oracleHome, 
			String javaNodeName, String[] nodeNames, String sourceDir, 
				String excludeListFile, boolean excludePathnamesCanBeRegex, 
					String workDir, String[] destDirs,
						List<NodeProgressListener> progressListeners)
		throws RemoteFileOpException, ClusterException
	{
		// The same reason applies: a null filter file would pass the worker unchecked.
		assertInput(excludeListFile , "excludeListFile") ;
		
		// The caller's regex flag is passed as given, and the listener list is checked by the
		// worker.
		transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, sourceDir, 
			null, false, excludeListFile , excludePathnamesCanBeRegex,
				workDir, destDirs, progressListeners);
	}

	/**
	  * Transfers the directory structure of the specified top-level 
	  * input/source directory to remote nodes in the cluster, including in 
	  * the archive of the local node only those files and directories that 
	  * match the filters in the given list. The filter names may be regular 
	  * expressions.
	  * <p>
	  * @param oracleHome      The Oracle home path  
	  * @param javaNodeName    Name of the local node in the cluster
	  * @param sourceDir       Pathname of the input/source directory containing
	  *   files and directories to be archived in accordance with the specified
	  *   file list; the directory structure of this directory will be 
	  *   replicated in the destination directories on the remote nodes
	  * @param includeListFile Name of the ASCII file in the local node 
	  *   containing the list (each on a separate line) of the filters 
	  *   corresponding to paths included in the archive created from the 
	  *   source directory; must not be null
	  * @param workDir         Path to working directory for temporary files in
	  *   the local node
	  * @param nodeNames       Names of the remote nodes in the cluster
	  * @param destDirs        Full pathnames of the destination directories on
	  *   the remote nodes corresponding one-to-one to nodeNames
	  * <p>
	  * @throws RemoteFileOpException
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException
	  *   if any input argument is null or any other error occurred while
	  *   transferring the archive to all cluster nodes
	 */
	public void transferDirStructureToNodes(String oracleHome, 
			String javaNodeName, String sourceDir, String includeListFile, 
				String workDir, String[] nodeNames, String[] destDirs)
		throws RemoteFileOpException, ClusterException
	{
		// The same reason applies to the include file: the worker leaves filter files unchecked.
		assertInput(includeListFile , "includeListFile") ;
	
		// The include overloads take their parameters in a different order from the others:
		// sourceDir and includeListFile come before workDir and nodeNames. Here they are put back
		// into the worker's order, with the include filter in the first filter slot and null with
		// false in the exclude slot.
		transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, sourceDir, 
			includeListFile , true, null, false, workDir, destDirs);
	}
	
	/**
	  * Transfers the directory structure of the specified top-level 
	  * input/source directory to remote nodes in the cluster, including in 
	  * the archive of the local node only those files and directories that 
	  * match the filters in the given list.
	  * <p>
	  * @param oracleHome           The Oracle home path
	  * @param javaNodeName         Name of the local node in the cluster
	  * @param sourceDir            Pathname of the input/source directory
	  *   containing files and directories to be archived in accordance with
	  *   the specified file list; the directory structure of this directory
	  *   will be replicated in the destination directories on the remote nodes
	  * @param includeListFile      Name of the ASCII file in the local node 
	  *   containing the list (each on a separate line) of the filters 
	  *   corresponding to paths included in the archive created from the 
	  *   source directory; must not be null
	  * @param includePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in includeListFile can be a regular expression
	  * @param workDir              Path to working directory for temporary files in
	  *   the local node
	  * @param nodeNames            Names of the remote nodes in the cluster
	  * @param destDirs             Full pathnames of the destination directories on
	  *   the remote nodes corresponding one-to-one to nodeNames
	  * <p>
	  * @throws RemoteFileOpException
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException
	  *   if any input argument is null or any other error occurred while
	  *   transferring the archive to all cluster nodes
	 */
	@Override
	public void transferDirStructureToNodes(String oracleHome, 
			String javaNodeName, String sourceDir, String includeListFile, 
				boolean includePathnamesCanBeRegex, String workDir, 
					String[] nodeNames, String[] destDirs)
		throws RemoteFileOpException, ClusterException
	{
		// The same reason applies to the include file: the worker leaves filter files unchecked.
		assertInput(includeListFile , "includeListFile") ;
		
		// The caller's regex flag is passed as given; the exclude slot stays null with its flag
		// off.
		transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, sourceDir, 
			includeListFile , includePathnamesCanBeRegex, null, false, workDir, destDirs);
	}

	/**
	  * Transfers the directory structure of the specified top-level 
	  * input/source directory to remote nodes in the cluster, including in 
	  * the archive of the local node only those files and directories that 
	  * match the filters in the given list. Provides support for monitoring
	  * the progress of the transfer for all cluster nodes.
	  * <p>
	  * @param oracleHome           The Oracle home path
	  * @param javaNodeName         Name of the local node in the cluster
	  * @param sourceDir            Pathname of the input/source directory
	  *   containing files and directories to be archived in accordance with
	  *   the specified file list; the directory structure of this directory
	  *   will be replicated in the destination directories on the remote nodes
	  * @param includeListFile      Name of the ASCII file in the local node 
	  *   containing the list (each on a separate line) of the filters 
	  *   corresponding to paths included in the archive created from the 
	  *   source directory; must not be null
	  * @param includePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in includeListFile can be a regular expression
	  * @param workDir              Path to working directory for temporary files in
	  *   the local node
	  * @param nodeNames            Names of the remote nodes in the cluster
	  * @param destDirs             Full pathnames of the destination directories on
	  *   the remote nodes corresponding one-to-one to nodeNames
	  * @param progressListeners    Node progress listeners in remote worker nodes;
	  *   neither the list nor any of its elements may be null
	  * <p>
	  * @throws RemoteFileOpException
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException
	  *   if any input argument is null or any other error occurred while
	  *   transferring the archive to all cluster nodes
	 */
	@Override
	public void transferDirStructureToNodes(String oracleHome, 
			String javaNodeName, String sourceDir, String includeListFile, 
				boolean includePathnamesCanBeRegex, String workDir, 
					String[] nodeNames, String[] destDirs,
						List<NodeProgressListener> progressListeners)
		throws RemoteFileOpException, ClusterException
	{
		// The same reason applies to the include file: the worker leaves filter files unchecked.
		assertInput(includeListFile , "includeListFile") ;
		
		// This is reordered into the worker's order as in the other include overloads, with the
		// listener list passed last.
		transferDirStructureToNodes(oracleHome, javaNodeName, nodeNames, sourceDir, 
			includeListFile , includePathnamesCanBeRegex, null, false, workDir, destDirs,
				progressListeners);
	}
						
	/**
	  * Remotely copies the directory structure that is specified by a 
	  * list of files and directories under the given top-level source 
	  * directory to a cluster node.
	  * <p>
	  * @param oracleHome           The Oracle home path
	  * @param remoteNodeName       Name of the remote node
	  * @param sourceDir            Pathname of the input/source directory
	  * @param includeListFile      Name of the ASCII file in the local node 
	  *   containing the list of the filters corresponding to paths included
	  *   in the archive
	  * @param includePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in includeListFile can be a regular expression
	  * @param excludeListFile      Name of the ASCII file in the local node 
	  *   containing the list of the filters corresponding to paths excluded
	  *   from the archive
	  * @param excludePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in excludeListFile can be a regular expression
	  * @param workDir              Path to working directory for temporary files
	  * @param destDir              Full path of the top-level destination directory 
	  *   on the remote node    
	  * @param remoteUserInfo       Object containing information for authenticating 
	  *   remote master from this node to remote worker nodes
	  * @param asUser               user as whom file operations on the 
	  *   remote master should be performed
	  * <p>
	  * @throws RemoteFileOpException 
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if any other error occurred while transferring the archive
	 */
	@Override
	public void transferDirStructureToNode(String oracleHome, String remoteNodeName, 
		String sourceDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex,
				String workDir, String destDir,
					RemoteUserInfo remoteUserInfo, String asUser)
		throws RemoteFileOpException, ClusterException
	{
		// A new RapidTransfer is made per call. This method checks no argument itself, so every
		// null is passed straight through.
		RapidTransfer rapidTransfer = new RapidTransfer();
		
		// Null as the last argument is the listener-less path; the overload below passes its
		// checked listener in this slot.
		rapidTransfer.transferDirStructureToNode(oracleHome, remoteNodeName, sourceDir,
			includeListFile, includePathnamesCanBeRegex, excludeListFile, 
				excludePathnamesCanBeRegex, workDir, destDir, remoteUserInfo, 
					asUser, null);
	}		
	
	/**
	  * Remotely copies the directory structure that is specified by a 
	  * list of files and directories under the given top-level source 
	  * directory to a cluster node, reporting to the given node progress 
	  * listener.
	  * <p>
	  * @param oracleHome           The Oracle home path
	  * @param remoteNodeName       Name of the remote node
	  * @param sourceDir            Pathname of the input/source directory
	  * @param includeListFile      Name of the ASCII file in the local node 
	  *   containing the list of the filters corresponding to paths included
	  *   in the archive
	  * @param includePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in includeListFile can be a regular expression
	  * @param excludeListFile      Name of the ASCII file in the local node 
	  *   containing the list of the filters corresponding to paths excluded
	  *   from the archive
	  * @param excludePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in excludeListFile can be a regular expression
	  * @param workDir              Path to working directory for temporary files
	  * @param destDir              Full path of the top-level destination directory 
	  *   on the remote node    
	  * @param remoteUserInfo       Object containing information for authenticating 
	  *   remote master from this node to remote worker nodes
	  * @param asUser               user as whom file operations on the 
	  *   remote master should be performed
	  * @param nodeProgressListener node progress listener in
	  *   remote worker node; must not be null
	  * <p>
	  * @throws RemoteFileOpException 
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if the listener is null or any other error occurred while
	  *   transferring the archive
	 */
	public void transferDirStructureToNode(String oracleHome, String remoteNodeName, 
		String sourceDir, String includeListFile, boolean includePathnamesCanBeRegex,
			String excludeListFile, boolean excludePathnamesCanBeRegex,
				String workDir, String destDir, RemoteUserInfo remoteUserInfo, 
					String asUser, NodeProgressListener nodeProgressListener)
		throws RemoteFileOpException, ClusterException
	{
		// The listener-less overload passes null in this same slot of the same RapidTransfer call.
		// A null here would silently turn this into that overload, so it is rejected instead.
		if (null == nodeProgressListener)
		{
			// This is reported as an unexpected internal error whose only argument is the fixed
			// key string. Every listener check in this class builds the same message.
			throw new ClusterException(MessageBundle.getMessage(
				PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, true, 
					new Object[] { "error-node-progress-listener" }));
		}
		
		// This is built only after the listener check, so a null listener never creates a transfer
		// object.
		RapidTransfer rapidTransfer = new RapidTransfer();
		
		rapidTransfer.transferDirStructureToNode(oracleHome, remoteNodeName, sourceDir,
			includeListFile, includePathnamesCanBeRegex, excludeListFile, 
				excludePathnamesCanBeRegex, workDir, destDir, remoteUserInfo, 
					asUser, nodeProgressListener);
	}		

	/**
	  * Remotely copies directory structures, that are specified by 
	  * a list of files and directories, over a cluster of nodes.
	  * <p>
	  * @param oracleHome           The Oracle home path
	  * @param remoteNodeNames      Names of the remote nodes
	  * @param sourceDir            Pathname of the input/source directory
	  * @param includeListFile      Name of the ASCII file in the local node 
	  *   containing the list of the filters corresponding to paths included
	  *   in the archive
	  * @param includePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in includeListFile can be a regular expression
	  * @param excludeListFile      Name of the ASCII file in the local node 
	  *   containing the list of the filters corresponding to paths excluded
	  *   from the archive
	  * @param excludePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in excludeListFile can be a regular expression
	  * @param workDir              Path to working directory for temporary files
	  * @param destDirs             Full paths of the top-level destination 
	  *   directories on the remote nodes.
	  * @param remoteUserInfo       Object containing information for authenticating 
	  *   remote master from this node to remote worker nodes
	  * @param asUser               user as whom file operations on the 
	  *   remote master should be performed
	  * <p>
	  * @throws RemoteFileOpException
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if any other error occurred while transferring the archive over all 
	  *   cluster nodes
	 */
	@Override
	public void transferDirStructureToNodes(String oracleHome, 
		String[] remoteNodeNames, String sourceDir, String includeListFile,
			boolean includePathnamesCanBeRegex, String excludeListFile, 
				boolean excludePathnamesCanBeRegex, String workDir,
					String[] destDirs, RemoteUserInfo remoteUserInfo, 
						String asUser)
		throws RemoteFileOpException, ClusterException
	{
		RapidTransfer rapidTransfer = new RapidTransfer();

		// The listener slot is null here, while the listener overload further down passes a
		// checked listener in the same position. No argument is checked in this method.
		rapidTransfer.transferDirStructureToNodes(oracleHome, remoteNodeNames, 
			sourceDir, includeListFile, includePathnamesCanBeRegex, excludeListFile,
				excludePathnamesCanBeRegex, workDir, destDirs, 
					remoteUserInfo, asUser, null);
	}		

	/**
	  * Remotely copies directory structures, that are specified by 
	  * a list of files and directories, over a cluster of nodes, using the
	  * given ports.
	  * <p>
	  * @param oracleHome           The Oracle home path
	  * @param remoteNodeNames      Names of the remote nodes
	  * @param sourceDir            Pathname of the input/source directory
	  * @param includeListFile      Name of the ASCII file in the local node 
	  *   containing the list of the filters corresponding to paths included
	  *   in the archive
	  * @param includePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in includeListFile can be a regular expression
	  * @param excludeListFile      Name of the ASCII file in the local node 
	  *   containing the list of the filters corresponding to paths excluded
	  *   from the archive
	  * @param excludePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in excludeListFile can be a regular expression
	  * @param workDir              Path to working directory for temporary files
	  * @param destDirs             Full paths of the top-level destination 
	  *   directories on the remote nodes.
	  * @param remoteUserInfo       Object containing information for authenticating
	  *   remote master from this node to remote worker nodes
	  * @param asUser               user as whom file operations on the 
	  *   remote master should be performed
	  * @param ports                ports to be used for the transfer
	  * <p>
	  * @throws RemoteFileOpException
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if any other error occurred while transferring the archive over all 
	  *   cluster nodes
	 */
	@Override
	public void transferDirStructureToNodes(String oracleHome, 
		String[] remoteNodeNames, String sourceDir, String includeListFile,
			boolean includePathnamesCanBeRegex, String excludeListFile, 
				boolean excludePathnamesCanBeRegex, String workDir,
					String[] destDirs, RemoteUserInfo remoteUserInfo, 
						String asUser, int[] ports)
		throws RemoteFileOpException, ClusterException
	{
		RapidTransfer rapidTransfer = new RapidTransfer();
		
		// The ports are handed over unchanged; neither their count nor their values are checked
		// here. The listener slot is null because this overload takes no listener.
		rapidTransfer.transferDirStructureToNodes(oracleHome, remoteNodeNames, 
			sourceDir, includeListFile, includePathnamesCanBeRegex, excludeListFile,
				excludePathnamesCanBeRegex, workDir, destDirs, 
					remoteUserInfo, asUser, null, ports);
	}		

	/**
	  * Same as the blocking transfer with ports, but without waiting for the
	  * transfer to complete. Only supported on Unix.
	  * <p>
	  * @throws RemoteFileOpException
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if the local node is not Unix or any other error occurred while
	  *   transferring the archive over all cluster nodes
	 */
	@Override
	public void unblockedTransferDirStructureToNodes(String oracleHome, 
		String[] remoteNodeNames, String sourceDir, String includeListFile,
			boolean includePathnamesCanBeRegex, String excludeListFile, 
				boolean excludePathnamesCanBeRegex, String workDir,
					String[] destDirs, RemoteUserInfo remoteUserInfo, 
						String asUser, int[] ports)
		throws RemoteFileOpException, ClusterException
	{
		// This check runs before the transfer object is made, so on a non-Unix node nothing is
		// started and the call fails with the platform message.
		assertUnixPlatform("unblockedTransferDirStructureToNodes");

		// The constructor argument false is the only difference from the blocking ports overload
		// above. Everything else, including the null listener and the ports, is passed the same
		// way.
		RapidTransfer rapidTransfer = new RapidTransfer(false);
		
		// The arguments match the blocking ports overload one for one, so the two differ only in
		// the constructor argument.
		rapidTransfer.transferDirStructureToNodes(oracleHome, remoteNodeNames, 
			sourceDir, includeListFile, includePathnamesCanBeRegex, excludeListFile,
				excludePathnamesCanBeRegex, workDir, destDirs, 
					remoteUserInfo, asUser, null, ports);
	}		

	/**
	  * Remotely copies directory structures, that are specified by 
	  * a list of files and directories, over a cluster of nodes, reporting
	  * to the given node progress listener.
	  * <p>
	  * @param oracleHome           The Oracle home path
	  * @param remoteNodeNames      Names of the remote nodes
	  * @param sourceDir            Pathname of the input/source directory
	  * @param includeListFile      Name of the ASCII file in the local node 
	  *   containing the list of the filters corresponding to paths included
	  *   in the archive
	  * @param includePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in includeListFile can be a regular expression
	  * @param excludeListFile      Name of the ASCII file in the local node 
	  *   containing the list of the filters corresponding to paths excluded
	  *   from the archive
	  * @param excludePathnamesCanBeRegex a boolean value indicating whether
	  *   the filter names in excludeListFile can be a regular expression
	  * @param workDir              Path to working directory for temporary files
	  * @param destDirs             Full paths of the top-level destination 
	  *   directories on the remote nodes.
	  * @param remoteUserInfo       Object containing information for authenticating
	  *   remote master from this node to remote worker nodes
	  * @param asUser               user as whom file operations on the 
	  *   remote master should be performed
	  * @param nodeProgressListener node progress listener in remote worker
	  *   nodes; must not be null
	  * <p>
	  * @throws RemoteFileOpException
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if the listener is null or any other error occurred while
	  *   transferring the archive over all cluster nodes
	 */
	public void transferDirStructureToNodes(String oracleHome, 
		String[] remoteNodeNames, String sourceDir, String includeListFile,
			boolean includePathnamesCanBeRegex, String excludeListFile, 
				boolean excludePathnamesCanBeRegex, String workDir,
					String[] destDirs, RemoteUserInfo remoteUserInfo, 
						String asUser, NodeProgressListener nodeProgressListener)
		throws RemoteFileOpException, ClusterException
	{
		// This is the same rule as the single-node overload: a null listener would make this the
		// listener-less call, so it is refused before any transfer object is made.
		if (null == nodeProgressListener)
		{
			throw new ClusterException(MessageBundle.getMessage(
				PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, true, 
					new Object[] { "error-node-progress-listener" }));
		}
		
		RapidTransfer rapidTransfer = new RapidTransfer();
		
		rapidTransfer.transferDirStructureToNodes(oracleHome, remoteNodeNames, 
			sourceDir, includeListFile, includePathnamesCanBeRegex, excludeListFile,
				excludePathnamesCanBeRegex, workDir, destDirs, 
					remoteUserInfo, asUser, nodeProgressListener);
	}		

	/**
	  * Same as the blocking transfer with a node progress listener, but
	  * without waiting for the transfer to complete. Only supported on Unix.
	  * <p>
	  * @throws RemoteFileOpException
	  *   if any error occurred while transferring the archive on a cluster node
	  * @throws ClusterException 
	  *   if the local node is not Unix, the listener is null or any other
	  *   error occurred while transferring the archive over all cluster nodes
	 */
	@Override
	public void unblockedTransferDirStructureToNodes(String oracleHome, 
		String[] remoteNodeNames, String sourceDir, String includeListFile,
			boolean includePathnamesCanBeRegex, String excludeListFile, 
				boolean excludePathnamesCanBeRegex, String workDir,
					String[] destDirs, RemoteUserInfo remoteUserInfo, 
						String asUser, NodeProgressListener nodeProgressListener)
		throws RemoteFileOpException, ClusterException
	{
		// The platform check comes before the listener check. On a non-Unix node a null listener
		// is therefore reported as the platform error, not as the listener error.
		assertUnixPlatform("unblockedTransferDirStructureToNodes");
		if (nodeProgressListener == null)
		{
			throw new ClusterException(MessageBundle.getMessage(
				PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, true, 
					new Object[]{"error-node-progress-listener"}));
		}

		// This is made only after both the platform and the listener checks have passed.
		RapidTransfer rapidTransfer = new RapidTransfer(false);

		// Unlike the ports variant, this call carries the listener and no ports, and it matches
		// the blocking listener overload except for the constructor argument.
		rapidTransfer.transferDirStructureToNodes(oracleHome, remoteNodeNames, 
			sourceDir, includeListFile, includePathnamesCanBeRegex, excludeListFile,
				excludePathnamesCanBeRegex, workDir, destDirs, 
					remoteUserInfo, asUser, nodeProgressListener);
	}
	
	/*
	 * Worker methods.
	 */
	 
	private void transferDirStructureToNodes(String oracleHome, String javaNodeName,
		String[] remoteNodeNames, String sourceDir, 
		String includeListFile, boolean includePathnamesCanBeRegex, 
		String excludeListFile, boolean excludePathnamesCanBeRegex, 
		String workDirInLocalNode, String[] destDirs)
		throws RemoteFileOpException, ClusterException
	{
		// This is the worker for the listener-less public overloads. Filter files are not checked
		// here, because those callers pass null when they use no filter. The checks run in the
		// order below, so the first null in this order is the one reported. Empty node and
		// destination arrays pass, since only a null array or a null element is rejected.
		assertInput(oracleHome, "oracleHome");
		assertInput(javaNodeName, "javaNodeName");
		// The error names this argument topLevelDir, not sourceDir.
		assertInput(sourceDir, "topLevelDir");
		// The error names this argument tempDir, not workDirInLocalNode.
		assertInput(workDirInLocalNode, "tempDir");
		assertInputArray(remoteNodeNames, "nodeNames");
		// The error names this argument nodeDestDirPathnames, not destDirs.
		assertInputArray(destDirs, "nodeDestDirPathnames");

		// A fresh MultiTierTransfer is made per call. It gets both filter slots as given; from the
		// public overloads at most one of them is ever non-null, so include and exclude are never
		// combined on this path.
		MultiTierTransfer mttransfer = new MultiTierTransfer();
		mttransfer.transferDirStructureToNodes(oracleHome, javaNodeName, remoteNodeNames,
			sourceDir, includeListFile, includePathnamesCanBeRegex, excludeListFile,
			excludePathnamesCanBeRegex, workDirInLocalNode, destDirs);
	}
	
	
	/**
	 * This is the worker for the overloads with progress listeners. It runs the same checks in the
	 * same order as the worker above, plus the listener list, and filter files are again left
	 * unchecked.
	 */
	private void transferDirStructureToNodes(String oracleHome, 
			String javaNodeName, String[] remoteNodeNames, String sourceDir, 
				String includeListFile, boolean includePathnamesCanBeRegex, 
					String excludeListFile, boolean excludePathnamesCanBeRegex, 
						String workDirInLocalNode, String[] destDirs,
							List<NodeProgressListener> progressListeners)
		throws RemoteFileOpException, ClusterException
	{
		assertInput(oracleHome, "oracleHome");
		assertInput(javaNodeName, "javaNodeName");
		assertInput(sourceDir, "topLevelDir");
		assertInput(workDirInLocalNode, "tempDir");
		assertInputArray(remoteNodeNames, "nodeNames");
		assertInputArray(destDirs, "nodeDestDirPathnames");
		// The listener list is checked last, so a null among the earlier arguments is reported
		// before any problem with the list. An empty list passes.
		assertInputList(progressListeners, "progressListeners");

		MultiTierTransfer mttransfer = new MultiTierTransfer();
		mttransfer.transferDirStructureToNodes(oracleHome, javaNodeName, remoteNodeNames,
			sourceDir, includeListFile, includePathnamesCanBeRegex, excludeListFile,
			excludePathnamesCanBeRegex, workDirInLocalNode, destDirs,
			progressListeners);
	}
	
	/*
     * Checks whether the given list is non-null and all its elements are 
     * non-null. If the list or any of its elements is null, then it throws 
     * ClusterException with a message containing the name of the list and,
     * for a null element, its index.
     */
    private void assertInputList(List<? extends Object> list, String listName) throws ClusterException
    {
        // A null list gets the same message as a null single argument, while a null element gets
        // the array-element message.
        if (list == null)
	      throw new ClusterException(MessageBundle.getMessage(PrCfMsgID.INVALID_INPUT_ARG, true, listName));

        // The enhanced for loop gives no index, so it is counted by hand for the message. For
        // example, a null third element is reported as progressListeners.get(2).
        int i = 0;
        for (Object obj : list )
        {
          if (obj == null)
          {
            throw new ClusterException(MessageBundle.getMessage(PrCfMsgID.INVALID_ARRAY_ELEMENT, true, 
							listName + ".get(" + i + ")"));
          }
          i++;
        }
    }
	
	/*
     * Checks whether the given object is non-null. If the argument is null, 
     * then ClusterException is thrown with the given arg name
     */
    private void assertInput(Object arg, String argName) throws ClusterException
    {
      // This takes Object, so it serves the String arguments. Arrays and lists go through their
      // own checks, because their elements must be non-null too.
      if (arg == null)
      {
	      // The message carries only the name passed in, which is not always the parameter name;
	      // see the worker checks.
	      throw new ClusterException(MessageBundle.getMessage(PrCfMsgID.INVALID_INPUT_ARG, true, argName));
      }
    }

    /*
     * Checks whether the given array is non-null and all its elements are 
     * non-null. If the array or any of its elements is null, then it throws 
     * ClusterException with a message containing the name of the array and,
     * for a null element, its index.
     */
    private void assertInputArray(Object[] array, String arrayName) throws ClusterException
    {
        // A null array gets the plain invalid-argument message, the same one assertInput uses.
        if (array == null)
        {
	      throw new ClusterException(MessageBundle.getMessage(PrCfMsgID.INVALID_INPUT_ARG, true, arrayName));
        }
        // An empty array passes. The first null element stops the check; a null second node name,
        // for example, is reported as nodeNames[1].
        for (int i = 0; i < array.length; i++)
        {
          if (array[i] == null)
          {
            throw new ClusterException(MessageBundle.getMessage(PrCfMsgID.INVALID_ARRAY_ELEMENT, true, 
							arrayName + "[" + i + "]"));
          }
        }
    }

    /*
     * Checks whether the local node is Unix and throws ClusterException
     * if it is not.
     */
   private void assertUnixPlatform(String apiName) throws ClusterException
   {
	   // A new SystemFactory and native system object are made on every check; nothing is cached
	   // in this class.
	   final SystemFactory sysFactory = new SystemFactory();
	   final oracle.ops.mgmt.nativesystem.NativeSystem system = sysFactory.CreateSystem();

     if (!system.isUnixSystem())
     {
       // The message comes from the PrCi facility bundle, not from the PrCf and PrCt ids used
       // elsewhere in this class.
       final MessageBundle s_msgBundle = MessageBundle.getMessageBundle(PrCiMsgID.facility);
       final String msgID = "1048";
       // The API name is the only message argument, so the error names the method that was
       // refused.
       final String[] msgArgs = {apiName};
       throw new ClusterException(s_msgBundle.getMessage(msgID, true, msgArgs));
     }
   }	
} // class TransferImpl
