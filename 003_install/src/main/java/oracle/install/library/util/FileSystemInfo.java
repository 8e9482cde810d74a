package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.library.asm.ACFSUtil;
import oracle.install.library.resource.CommonErrorCode;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixGeneralQueries;

/**
 * This is a common class that provides information about file systems. 
 *
 */
public class FileSystemInfo 
{

	private static FileSystemInfo instance = null;

	protected FileSystemInfo() 
	{
	}

	/**
	 * Returns instance of FileSystemInfo
	 * @return
	 */
	public static FileSystemInfo getInstance() 
	{
		// Same lazy proxy-or-direct creation as FileInfo.getInstance.
		if (instance == null) 
		{
			ProxyFactory proxyFactory = ProxyFactory.getInstance();
			instance = (FileSystemInfo) proxyFactory.createProxy(FileSystemInfo.class);

			if (instance == null) 
			{
				instance = new FileSystemInfo();
			}
		}
		return instance;
	}	

	
	/**
	 * To know if the location on pass is on ACFS
	 * @param mountpoint - directory path
	 * @return boolean - true if the location is on ACFS
	 * @throw NA
	 */
	public boolean isLocationOnACFS(String mountpoint) throws InstallException
	{
		return ACFSUtil.getInstance().isPathOnACFS(mountpoint);
	}	
	

	
	/**
	 * Checks if the oracle home is on CFS
	 * @param oraclehome oracle home location
	 * @param nodeList NodeList
	 * @return true if the oracle home is on CFS
	 * @throws InstallException
	 */
	public boolean isLocationOnCFS (String oraclehome, List<String> nodeList) throws InstallException
	{
        String[] nodeListArray = new String[nodeList.size()];
        nodeList.toArray(nodeListArray);
        
        try {
            // The first node is passed as the local node, so the list must not be empty. An empty
            // list fails inside the try and surfaces as InstallException, like any other check
            // failure.
            if (!  Cluster.isSharedPath(oraclehome, nodeListArray, nodeListArray[0])) {
                return false;
            }
        } catch (Exception e) {
            throw new InstallException(e, CommonErrorCode.INSTALL_COMMON_UNABLE_TO_CHECK_WHETHER_OH_ON_CFS);
        }
        
        return true;   

	}	
	

	
    /**
     * Returns the free space of file system.
     * @param localDirPath
     * @param val
     * @return free space
     */
    public Integer getFreeSpace(String localDirPath, Boolean val) {
        return OiixGeneralQueries.getFreeSpaceux(localDirPath, val);
    }

    /**
     * Determines if a directory is writable.
     *
     * @param dirPath The directory path.
     *
     * @return         True if it is else false.
     */
    public boolean isDirWritable(String dirPath) {
        return OiixFunctionOps.writablePath(dirPath);
    }

    /**
     * Checks for free disk space using Verification Framework
     * Internal error in this method will result in ValidationStatusMessage.
     * @param nodes
     * @param filePath
     * @param requiredSizeInMegaBytes 
     */
    public ErrorMessage checkFreeDiskSpace(String[] nodes,
                                String filePath, long requiredSizeInMegaBytes) {

        ErrorMessage errorMessage = null;
        // A disabled CVU check returns null, which is the same result as a passing check.
        if (!DriverHelper.isCVUOperationEnabled(
                "oracle.install.cvu.checkSpaceAvailability")) {
            return null;
        }
        //Initialize the VerificationResultSet object
        VerificationResultSet cvuResults = null;
        try {

            // The path is first reduced to a directory that exists and is writable on every node.
            // Any failure in that step, such as an empty node list, is reported as a CVU internal
            // error rather than as a space error.
            filePath = getLongestValidPathAcrossNodes(nodes, filePath);
            //Call CVU to check for free disk space
            cvuResults =
            ClusterVerification.getInstance().checkSpaceAvailability(nodes,
                                          filePath, requiredSizeInMegaBytes,
                                          StorageUnit.MBYTE);
            if (cvuResults == null) {
                errorMessage =
                        new ValidationStatusMessage(
                        new UnhandledDriverException(InternalDriverErrorCode.CVU_INTERNAL_ERROR, new Object[0]));
                return errorMessage;
            }
        } catch (Exception verificationException) {
            errorMessage =
                    new ValidationStatusMessage(
                    new UnhandledDriverException(InternalDriverErrorCode.CVU_INTERNAL_ERROR, new Object[0]));
            return errorMessage;
        }
        // An operation failure counts as an internal error. Only failed nodes produce the
        // free-space message, which carries the required megabytes and the failed nodes.
        if (cvuResults.getOverallStatus() == OverallStatus.OPERATION_FAILED) {
            errorMessage = new ValidationStatusMessage(new UnhandledDriverException(InternalDriverErrorCode.CVU_INTERNAL_ERROR, new Object[0]));
            return errorMessage;
        } else if (cvuResults.getFailedNodes().size() > 0) {
            
            //Retrieve the failed nodes using the Verification API
            List failedResults = cvuResults.getFailedNodes();
            errorMessage =
                    new ValidationStatusMessage(new ValidationException(
                    oracle.install.ivw.common.resource.CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,
                    new Object[]{Long.valueOf(requiredSizeInMegaBytes), failedResults}));
            return errorMessage;
        }
        return null;
    }    
    
    
    /**
     * 
     * To get path across nodes
     * 
     * @param nodeNameArray - node list
     * @param pathForConsideration - path to be cheked across nodes
     * @return String - Longest valid path common across nodes
     */
public String getLongestValidPathAcrossNodes(String[] nodeNameArray, String pathForConsideration)
    throws Exception, ClusterException
{
    // A null or empty node list, or a null or blank path, is rejected with a plain Exception.
    if((nodeNameArray == null)||(pathForConsideration == null)||(nodeNameArray.length == 0)||(pathForConsideration.trim().length() == 0))
    {
    	throw new Exception();
    }
    
    else
    {
        ClusterCmd cCmdObj = new ClusterCmd();
        File fileObj = null;
        ArrayList<String> listOfValidPathOnEachNode = new ArrayList<String>(nodeNameArray.length);
        int index = 0;
        String shortestPath = null;
        for(String nodeName: nodeNameArray)
        {
            fileObj = new File(pathForConsideration);
            // Climbs to the nearest ancestor that exists on this node. That ancestor must then be
            // writable there, or the whole call fails.
            while(!(cCmdObj.dirExists(nodeName, fileObj.getPath())))
            {
                fileObj = fileObj.getParentFile();
            }
            if(!(cCmdObj.isDirWritable(nodeName, fileObj.getPath())))
            {
                throw new Exception();
            }
            // index always equals the current list size, so this appends.
            listOfValidPathOnEachNode.add(index, fileObj.getPath());
            index++;
        }
        // Every per-node result is the input path or one of its ancestors, so the shortest one is
        // an ancestor common to all nodes. For example, "/u01/app" on one node and "/u01" on
        // another give "/u01".
        shortestPath = listOfValidPathOnEachNode.get(0);
        for(int i=1; i< listOfValidPathOnEachNode.size(); i++)
        {
            if(listOfValidPathOnEachNode.get(i).length() < shortestPath.length())
            {
                shortestPath = listOfValidPathOnEachNode.get(i);
            }
        }
        return shortestPath;
    }
        
}


/**
 * Null and blank entries are skipped, and the method returns null when none remain. Otherwise it
 * picks the entry with the most free space, and an earlier entry wins a tie because only a
 * strictly larger value replaces it.
 */
public String getLocationWithMaxFreespace(List<String> locs)
{
	
	String selectedLoc = null;
	long maxMBSizeTillNow =0;
	long sizeval = 0;
	
	List<String> listOfValidPaths = new ArrayList<String>();

	
	for(int i=0; i<locs.size(); i++)
	{
		if(locs.get(i) != null && locs.get(i).trim().length()>0)
		{
			listOfValidPaths.add(locs.get(i));
		}
	}
	
	
	
	if(listOfValidPaths.size()>0)
	{
		selectedLoc = listOfValidPaths.get(0);
		
		maxMBSizeTillNow = ((getFreeSpace( selectedLoc, true)).intValue());
		
		for(int i=1; i<listOfValidPaths.size(); i++)
		{	
				
				// The assignment inside the condition keeps the measured size, so the winning
				// value is stored without querying again.
				if((sizeval =((getFreeSpace( listOfValidPaths.get(i), true)).intValue()))> maxMBSizeTillNow)
				{
					selectedLoc = listOfValidPaths.get(i);
					maxMBSizeTillNow = sizeval;
				}
				
			
		}
	}

	
	return selectedLoc;
	
}

/**
 * Runs a command on this node, its standard output and error lines added to the output.
 *
 * @return whether it ended with exit status 0
 */
public boolean runCommand(String[] command, List<String> output) throws IOException, InterruptedException
{
	AbstractLineProcessor lines = new AbstractLineProcessor() {
		public synchronized void processLine(String line, int lineNumber) {
			output.add(line);
		}
	};
	int exitCode = ProcessLauncher.launch(new ProcessLaunchInfo(new ProcessBuilder(command), lines, lines));
	return exitCode == 0;
}

/**
 * The folders above the location (the inventory) must be readable and searchable by the user on
 * this node, else the location cannot be reached.
 */
public void checkReadAndExecuteLocal(String location) throws ValidationException
{
	for (File dir = new File(location).getAbsoluteFile().getParentFile(); dir != null; dir = dir.getParentFile())
	{
		if (dir.exists() && !(dir.canRead() && dir.canExecute()))
		{
			throw new ValidationException(CommonErrorCode.INSTALL_COMMON_LOCAL_INVENTORY_LOC_PERMISSION_ERR, dir.getPath());
		}
	}
}

/**
 * The same for the other nodes: each folder above the location is listed on them.
 */
public void checkReadAndExecuteRemote(String location, List<String> nodes) throws ValidationException
{
	ClusterCmd clusterCmd = new ClusterCmd();
	for (File dir = new File(location).getAbsoluteFile().getParentFile(); dir != null; dir = dir.getParentFile())
	{
		try
		{
			clusterCmd.listDirContents(nodes.toArray(new String[0]), dir.getPath());
		}
		catch (ClusterException | ClusterOperationException e)
		{
			throw new ValidationException(e, CommonErrorCode.INSTALL_COMMON_REMOTE_INVENTORY_LOC_PERMISSION_ERR, dir.getPath(), nodes);
		}
	}
}

}
