package oracle.install.library.util;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.exception.UncheckedException;
import oracle.install.library.resource.CommonErrorCode;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;

public class FileInfo {
	
	
    private static final Logger logger =
        Logger.getLogger(CompatibilityMatrix.class.getName());

    private OiipgFileSystem fileSystem = new OiipgFileSystem();

    protected FileInfo() { }

    private static FileInfo instance;

    /**
     * Created lazily on first call. A ProxyFactory proxy is preferred, and a plain FileInfo is
     * used only when the factory returns null.
     */
    public static FileInfo getInstance() {
        if (instance == null) {
            ProxyFactory proxyFactory = ProxyFactory.getInstance();
            instance = (FileInfo)proxyFactory.createProxy(FileInfo.class);

            if (instance == null) {
                instance = new FileInfo();
            }
        }
        return instance;
    }
    /**
     * Returns true if the locations passed are the same else false.
     * @param sNatUserHomeLoc - location
     * @param sNatLoc - location
     * @return boolean - true if same else false
     * @throw NA
     */
    public boolean areLocsSame(String sNatUserHomeLoc, String sNatLoc)
    {
    	return fileSystem.areLocsSame(sNatUserHomeLoc, sNatLoc);
    }

    /*
	    * Return true if the dir path is writeable else false.
	    * @param node - node on which the dir exists
	    * dir - name of the dir to be checked
	    * @return boolean - true if the dir is writable else false.
	    * 
	    */
	public boolean isRemoteDirWriatble(String node, String dir)
    {

		// A ClusterException is logged and reported as false, so false means either that the
		// directory is not writable or that the check could not run.
		try
		{
	        ClusterCmd cc = new ClusterCmd();
	        return cc.isDirWritable(node, dir);
		}
		catch(ClusterException ce)
		{
			ce.printStackTrace();
			logger.severe("occured while checking permissions for "+dir+"on host "+node);
		}
		return false;
    }
	/**
	 * Return true if the dir exist on the remote node else false.
	 * 
	 * @param node - node on which the dir exists
	 *         dir - name of the dir to be checked
	 * @return boolean - true if the dir exists else false.
	 * @throw NA
	*/
	public boolean doesRemoteDirExist(String node, String dir)
    {
		// Unlike the writability check, a failed lookup is not turned into false. It is rethrown
		// as an UncheckedException carrying the directory and the node.
		try
		{
	        ClusterCmd cc = new ClusterCmd();
	        return cc.dirExists(node, dir);
		}
		catch(RemoteDirException re)
		{
			logger.log(Level.WARNING, String.format("Failed while checking for %s directory existance on remote node %s using SRVM API.", dir, node), re);
			throw new UncheckedException(re, CommonErrorCode.UNEXPECTED_REMOTE_DIR_CHECK_FAILURE, new Object[]{dir, node});
		}

    }
	
	/**
	 * Recurses parent by parent until it reaches an existing directory. A path naming an existing
	 * plain file also climbs to its parent.
	 */
	public static String getLastExistingParent(String inputPath) 
	{
		File f= new File(inputPath);
		if(f.exists() && f.isDirectory()==true)
		{
			return inputPath;
		}
		else
		{	
			String parent = f.getParent();
			return getLastExistingParent(parent != null ? parent : f.getAbsoluteFile().getParent());
		}
	}

	/*
	 * checks for existence of this location on a remote node.
	 * If the location does not exist, its parents are checked for existence 
	 *  
	 * @param node - node on which the dir exists
	 * @param dir - name of the dir to be checked
	 * @return string - 'dir' if it exists on 'node' or 
	 * 'longest parent of dir' if it exists on 'node'
	 * 
	 */
	public String getLastExistingRemoteParent(String node, String location)
	{
		boolean fileExists = false;
		String dirToCheck = location;
		
		// Each pass makes one remote check and then drops the last component, for example
		// "/u01/app/oracle" to "/u01/app" to "/u01" to the root. An exception from
		// doesRemoteDirExist ends the loop.
		while (!fileExists)
		{
			fileExists = this.doesRemoteDirExist(node, dirToCheck);
			if(!fileExists)
			{
				// A separator only at index 0 means one component is left, so the next candidate
				// is the root itself rather than an empty string.
				if (dirToCheck.lastIndexOf(File.separatorChar) == 0)
					dirToCheck = File.separator;
				else
						dirToCheck = dirToCheck.substring(0, dirToCheck.lastIndexOf(File.separatorChar));
			}
		}
		
		return dirToCheck;
	}

}
