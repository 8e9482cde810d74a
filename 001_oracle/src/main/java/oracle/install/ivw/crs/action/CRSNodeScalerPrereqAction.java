/*
 * Builds the cluster verification prerequisite tasks for adding new nodes to an existing cluster.
 * It reads the new node names, virtual host names and roles from the node scaler bean and points
 * CVU at the prerequisite XML. It then registers the local machine and the new nodes with the
 * prereq checker, sets the CVU variables, and picks the task overload that fits the kind of
 * cluster. Separate helpers read the fixup automation property and pass root execution details
 * from a RootScriptExecutor to CVU.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.interview.common.validator.PrereqValidator;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.action.CommonNodeScalerPrereqAction;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Prerequisite check task that runs at the end of the node scaling operation wizard to 
 * evaluate the status of the target environment after the nodes have been added to the cluster.
 */
@UIRef(value = "PrereqUI")
@ValidatorRef(value = PrereqValidator.class)
public class CRSNodeScalerPrereqAction extends CommonNodeScalerPrereqAction  
{
    private static final Logger logger =
        Logger.getLogger(CRSNodeScalerPrereqAction.class.getName());
    
	public List<VerificationTask> getProductVerificationTasks(FlowContext ctx) throws VerificationException 
	{
		List<VerificationTask> tasks = null;
		CVUHelper cvu = CVUHelper.getInstance();
		
        CRSNodeScalerBean crsNodeScalerBean = ctx.getBean(CRSNodeScalerBean.class);			
		String[] clusterNewNodes = crsNodeScalerBean.getClusterNewNodes();
		String[] clusterNewVips = crsNodeScalerBean.getClusterNewVirtualHostnames();	
		String[] clusterNewRoles = crsNodeScalerBean.getClusterNewNodeRoles();
		
        /* see if custom prereq.xml has been passed */
        String defaultFile = CVUHelper.getPrereqXML(false, "cvu_prereq.xml");
        // If the prerequisite XML path cannot be set, only a warning is logged and task building
        // goes on.
        try
        {
            cvu.setPreReqXmlFile(defaultFile);
            logger.log(Level.INFO, "CVU PREREQ LOCATION SET TO: " + defaultFile);
        } catch(InvalidPathException cvf)
        {
            logger.log(Level.WARNING, "Exception occurred while setting the custom prereq xml file");
        }
        
		// With no new nodes, a validation error is reported and an empty list is returned, so no
		// checks run.
		if(clusterNewNodes == null || clusterNewNodes.length == 0)
        {                
            ExceptionManager exceptionManager = ExceptionManager.getInstance();
            exceptionManager.reportException(new ValidationException(CommonErrorCode.ADD_NODE_CLUSTER_NEW_NODES_NOT_PASSED));
            return new ArrayList<VerificationTask>();
        }	
			
        // Virtual host names are padded to match the number of nodes. For example, nodes {n1, n2,
        // n3} with virtual names {v1} give {v1, "", ""}, and a null array gives all empty strings.
        String[] virtualHostnames = new String[clusterNewNodes.length];
        for(int i = 0; i < clusterNewNodes.length; i++)
        {
            if(clusterNewVips != null && i < clusterNewVips.length)
            {
            	virtualHostnames[i] = clusterNewVips[i];
            }
        	else
        	{
        		virtualHostnames[i] = "";	
        	}
        }

        // The local machine is placed first, before the new nodes; for example, {n1, n2} becomes
        // {local, n1, n2}.
        String[] clusterNodes = new String[clusterNewNodes.length+1];
		clusterNodes[0] = MachineInfo.getInstance().getLocalMachineName();
        for(int i = 0; i < clusterNewNodes.length; i++)
        {
        	clusterNodes[i+1] = clusterNewNodes[i];
        }
		PrereqChecker.getInstance().setNodes(clusterNodes);

		setCVUVariables(ctx, cvu);

		/*Checking for the general purpose cluster and the flex cluster*/
		boolean isGeneralPurposeCluster = CRSInfo.getInstance().isGeneralPurposeCluster();
		// Node roles are passed only for a flex cluster that is not general purpose. Null or
		// unmatched role strings are dropped, so the role array can be shorter than the node
		// array.
		if (CRSInfo.getInstance().isFlexCluster() && !isGeneralPurposeCluster)
		{
			List<NodeRoleCapability> nodeRolesList = new ArrayList<NodeRoleCapability>();
			if ((clusterNewRoles != null) && (clusterNewRoles.length > 0))
			{
				for (String nodeRole : clusterNewRoles)
				{
					if (nodeRole != null)
					{
						if (nodeRole.equals(ClusterNode.NodeType.AUTO.toString()))
						{
							nodeRolesList.add(NodeRoleCapability.AUTO);
						}
						else if (nodeRole.equals(ClusterNode.NodeType.HUB.toString()))
						{
							nodeRolesList.add(NodeRoleCapability.HUB);
						}
						else if (nodeRole.equals(ClusterNode.NodeType.RIM.toString()))
						{
							nodeRolesList.add(NodeRoleCapability.RIM);
						}
					}
				}
			}
			// A VIP-less network leaves out the virtual host names; otherwise they are passed with
			// the roles.
			if (CRSInfo.getInstance().isVIPLessNetwork())
			{
				tasks = cvu.getPreReqTasksForNodeAdd(clusterNewNodes, nodeRolesList.toArray(new NodeRoleCapability[0]));
			}
			else
			{
				tasks = cvu.getPreReqTasksForNodeAdd(clusterNewNodes, virtualHostnames, nodeRolesList.toArray(new NodeRoleCapability[0]));
			}
		}
		else
		{
			// Application and general-purpose clusters check the node names only; any other
			// cluster also gets the virtual host names.
			if (CRSInfo.getInstance().isApplicationCluster() || isGeneralPurposeCluster)
			{
				tasks = cvu.getPreReqTasksForNodeAdd(clusterNewNodes);
			}
			else
			{
				tasks = cvu.getPreReqTasksForNodeAdd(clusterNewNodes, virtualHostnames);
			}
		}
		return tasks;
	}
	
    @Override
    public void setCVUVariables(FlowContext ctx, CVUHelper cvu)
    	throws VerificationException 
    {		
    	// Only delegates to the parent, so the CVU variables come from the shared node scaler
    	// action.
    	super.setCVUVariables(ctx, cvu);
    }
    
    public boolean isFixupScritpExecSupported(FlowContext ctx)
    {
	    RootConfigurationSettings rootConfigSettings =
	    	ctx.getBean(RootConfigurationSettings.class);
        CRSNodeScalerBean crsNodeScalerBean =
	    	ctx.getBean(CRSNodeScalerBean.class);
	    
	    boolean executeFixupScript = false;
	    
		// Boolean.parseBoolean treats any value other than "true", ignoring case, as false, so any
		// other value that is set returns false here.
		String value =
			PreferenceHelper.getProperty("oracle.install.rootAutomation.PrereqFixup");
		if (value != null && !Boolean.parseBoolean(value))
		{
			return false;
		}
		
		return executeFixupScript;
    }
    
    /*
     * This function sets the root execution information like configuration method,
     * user information and the remote environment program paths.
     */ 
    public void setCVURootExecInfo(RootConfigurationSettings rootConfigSettings, String oracleHome)
    {
        // The executor built from these settings and this Oracle home supplies the configuration
        // method, user information and program path that CVU needs to run root steps.
        RootScriptExecutor executor = 
            RootScriptExecutor.getInstance(rootConfigSettings, oracleHome);
        CVUHelper.getInstance().setRootExecutionInfo(executor.getConfigMethod(), 
        									    	 executor.getUserInfo(),
        									    	 executor.getProgramPath());
    }
}
