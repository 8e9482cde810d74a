package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import oracle.cluster.deployment.ACFSInfo;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.deployment.SnapshotInfo;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The class <code>TaskACFSIntegrity</code> is used for Task implementing ACFS file system integrity
 * verification.
 */
public class TaskACFSIntegrity extends Task
{
    // File system to check integrity.
    private String m_fileSystem = null;
    
    
    /**
     * This is the constructor taking a verification task context.
     * 
     * @param in_execContext
     *            verification task context
     */
    public TaskACFSIntegrity(
            VerificationTaskContext in_execContext)
    {
        super(in_execContext);
    }
    /**
     * This is the constructor without specifying multi-task handler.
     * 
     * @param nodeList
     *            list of nodes
     */
    public TaskACFSIntegrity(
            String[] nodeList)
    {
       this(nodeList, null, CONTINUE);
    }
        /**
     * This is the constructor without specifying child tasks' behavior on failure.
     * 
     * @param nodeList
     *            list of nodes
     * @param taskContainer
     *            Container holding this TaskACFSIntegrity
     * 
     */
    public TaskACFSIntegrity(
            String[] nodeList,
            MultiTaskHandler taskContainer)
    {
      this(nodeList, taskContainer, CONTINUE);
    }

       /**
     * @param nodeList
     *            list of nodes
     * @param taskContainer
     *            Container holding this TaskACFSIntegrity
     * @param actionOnCompletion
     *            The action to be taken on the call to MultiTaskHandler.taskCompleted()
     */
    public TaskACFSIntegrity(
            String[] nodeList,
            MultiTaskHandler taskContainer,
            int actionOnCompletion)
    {
     super(nodeList, taskContainer, actionOnCompletion);
    }
    
	@Override
	protected void init()
    {
        // The file system is set only for the ACFS integrity component check. For other types
        // m_fileSystem stays null.
        VerificationType vType = m_globalContext.getVerificationType();
        
        switch(vType)
        {
		case COMPONENT_ACFS_INTEGRITY:
          setFileSystem(CVUVariables.getValue(CVUVariableConstants.FILE_SYSTEM));
          break;
        default:
        	//nothing
        }
    }
	
	@Override
	protected boolean isTaskApplicable() throws VerificationException
	{
	    return VerificationUtil.isACFSSupported(true);
	}
    
    /**
     * This method sets the file system to check integrity.
     */
    public void setFileSystem(
            String fileSystem)
    {
        this.m_fileSystem = fileSystem;
    }

    /**
     * This method performs ACFS integrity checks and, when CRS is configured, the ACFS health
     * checks.
     */
    @Override
    public boolean performTask()
    {
    	// Starts at status 1 so a run that skips both checks still reports that status.
    	m_resultSet.setStatus(Result.SUCCESSFUL);

        // The shared-storage integrity check is skipped when running as the CVU resource.
        if (!VerificationUtil.isCVUResource())
            checkACFSIntegrity();
        
        // Health checks need a configured CRS with a usable CRS home, and are not run during vital
        // health checks.
        if (m_globalContext.isCRSConfigured() && !GlobalVerificationContext.isVitalHealthCheck())
        {
        	String crsHome = m_globalContext.getCRSHome();
        	if (VerificationUtil.isStringGood(crsHome))
        	{
        		ResultSet healthResSet = performACFSHealthChecks(crsHome);
        		// Health results are merged only when something was flagged, so a clean health
        		// check leaves the integrity result untouched.
        		if (!healthResSet.allSuccess())
        			m_resultSet.addResultSetData(healthResSet);
        	}
        }
        
        if (m_resultSet.allSuccess())
            return true;
        else
            return false;
    }
    
    /**
     * Checks free space and stale snapshots of the ACFS mount points
     * @param oracleHome
     * @return result set of the health checks
     */
    private ResultSet performACFSHealthChecks(String oracleHome)
	{
    	ClusterwareInfo clustInfo = new ClusterwareInfo();
    	ResultSet healthCheckResSet = new ResultSet(Result.SUCCESSFUL);
    	
    	if (VerificationUtil.isACFSLoaded(false))
    	{
    		// Taken once so every snapshot is measured against the same instant.
    		long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
    		// 183 days = 183 × 86,400,000 = 15,811,200,000 ms. This is beyond int range, so the
    		// long literal keeps the product from overflowing.
    		long sixMonthsInMillis = 183L * 24 * 60 * 60 * 1000;
    		try
    		{
	    		List <String> acfsMountPoints = new ArrayList<String>();
	    		// A file system given explicitly is checked alone; otherwise every ACFS mount
	    		// point reported by acfsutil is checked.
	    		if (VerificationUtil.isStringGood(m_fileSystem))
	    			acfsMountPoints.add(m_fileSystem);
	    		else
	    			acfsMountPoints = clustInfo.getOFSMountPoints(Utils.getACFSUTILPath());

	    		for (String mountPoint : acfsMountPoints)
	    		{
	    			ACFSInfo acfsInfo = clustInfo.getACFSInfo(mountPoint);
	    			long totalSize = acfsInfo.getTotalSize();
	    			long totalFreeSpace = acfsInfo.getTotalFreeSpace();
	    			
	    			// Flags free space under a tenth of the size, using integer division. For
	    			// example, with 1,000 bytes the limit is 100, so 99 free is flagged and 100 is
	    			// not. A size of 0 or less is never flagged.
	    			if ((totalSize > 0) && (totalSize / 10) > totalFreeSpace)
	    			{
	    				healthCheckResSet.addErrorDescription(new ErrorDescription(s_hMsgBundle.getMessage("0587", true, new String[] {mountPoint, 
	    																														(new StorageSize(totalSize, StorageUnit.BYTE)).toString(),
	    																														(new StorageSize(totalFreeSpace, StorageUnit.BYTE)).toString()})));
	    				healthCheckResSet.setStatus(Result.VERIFICATION_FAILED);
	    			}

	    			List <SnapshotInfo> mountSnapList = acfsInfo.getSnapshotsInfo();
	    			List <String> staleSnapsnotList = new ArrayList<String>();
	    			for(SnapshotInfo snapInfo : mountSnapList)
	    			{
	    				Date creationTime = snapInfo.getCreationTime();
	    				long creationTimeInMillis = creationTime.getTime();
	    				if ((currentTimeMillis - creationTimeInMillis) > sixMonthsInMillis)
	    				{
	    					String name = snapInfo.getName();
	    					// Stale snapshots without a usable name are not listed and do not
	    					// affect the status.
	    					if (VerificationUtil.isStringGood(name))
	    						staleSnapsnotList.add(name + " [" + creationTime.toString() + "]");
	    				}
	    			}
	    			if (!staleSnapsnotList.isEmpty())
	    			{
	    				healthCheckResSet.addErrorDescription(new ErrorDescription(s_hMsgBundle.getMessage("0588", true, new String[] {mountPoint, VerificationUtil.strList2List(staleSnapsnotList)})));
	    				healthCheckResSet.setStatus(Result.VERIFICATION_FAILED);
	    			}
	    		}
    		}
    		catch (InstallException ie)
    		{
    			Trace.out("Caught InstallException " + ie.getMessage());
    		}
    	}
    	else if (StorageUtil.isADVMProxyResourceRegistered())
    	{
    		// ACFS driver is not loaded but the ADVM proxy resource is registered.
    		healthCheckResSet.addErrorDescription(new ErrorDescription(s_hMsgBundle.getMessage("0589", true)));
			healthCheckResSet.setStatus(Result.VERIFICATION_FAILED);
    	}
    	
    	return healthCheckResSet;
	}
    
    /**
     * This method checks shared storage access of the configured ACFS file system.
     */
    private void checkACFSIntegrity()
    {
        Trace.out("Performing ASM/USM Integrity verification task... ");
        // With no file system there is nothing to test, so all nodes are recorded with status 1.
        if (m_fileSystem == null)
        {
            Trace.out(5, "fileSystem is NULL.");
            m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
        }
        else
        {
            Trace.out(5, "Checking fileSystem: '" + m_fileSystem +"'");
            TaskSharedStorageAccess taskSSAccess = new TaskSharedStorageAccess(m_nodeList);
            String[] fileSystemList = {m_fileSystem};
            taskSSAccess.setStorageIDlist(fileSystemList);
            Trace.out("Setting file type to RAC_SOFTWARE");
            taskSSAccess.setOracleFileType(OracleFileType.RAC_SOFTWARE);
            taskSSAccess.setCheckWritableFS(true);
            taskSSAccess.setCheckACFS(true);
            // The child is registered before it runs, and its results are then copied into this
            // task's result set.
            addChildTask(taskSSAccess);
            taskSSAccess.perform();
            ResultSet ssaRset = taskSSAccess.getResultSet();
            Trace.out("==== Uploading results from ssaRset");
            m_resultSet.uploadResultSet(ssaRset);
        }
        
    }

    /**
     * The default element name for this task
     */
    @Override
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4447", false);
    }

    /**
     * The default description for this task
     */
    @Override
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4497", false);
    }
    
    /**
     * This is the member function is used for debug purpose to display the information of the task
     * TaskACFSIntegrity.
     * 
     * @return String containing information about this TaskACFSIntegrity
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
        return sb.toString();
    }

    @Override
	public NodeRoleCapability getApplicableNodeRoleCapability()
	{
		//ACFS Integrity task should be executed on Hub only
		return NodeRoleCapability.HUB_CAPABLE;
	}
}
