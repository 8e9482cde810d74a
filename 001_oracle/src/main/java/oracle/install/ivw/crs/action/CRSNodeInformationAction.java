/*
 * Resolves the cluster configuration that later installer steps use, then picks the next route in
 * the flow. execute does this only on Windows, while performExecute does it on any platform.
 * performExecute starts from the ClusterConfig bean in the flow context and the config reported by
 * ClusterSupport, merging them or choosing one. It fills in or replaces node lists in
 * software-only modes, then stores the result in the flow context and the install settings and
 * records the node count. transition reads those settings back to set the local host name and
 * strip per-node details, then returns a route based on install option, platform and
 * installer-mode properties.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.validator.ActionableValidationHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cluster.ClusterwareType;
import oracle.install.library.util.cluster.SingleClusterNode;

/**
 * Action to get information about the cluster nodes. 
 */
public class CRSNodeInformationAction implements Action
{
    private Logger logger =
        Logger.getLogger(CRSNodeInformationAction.class.getName());

    private ClusterConfig clusterConfig;
    /**
     * These flags are read once, when the class loads; Boolean.getBoolean is true only when the
     * system property equals "true", ignoring case, so a missing property counts as false.
     */
    private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
    private static final boolean isGridConfig  = Boolean.getBoolean("oracle.installer.gridConfig");
    private static final boolean isWindows = PlatformInfo.getInstance().isWindows();
    /**
     * Creates an instance.
     */
    public CRSNodeInformationAction()
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(FlowContext flowContext)
    {   
        if(isWindows)
        {
            // On other platforms execute changes nothing, so the flow context keeps whatever
            // ClusterConfig it already had.
            performExecute(flowContext);
        }
    }
    
    /**
     * Resolves the cluster configuration and updates the flow context with it.
     * 
     * @param flowContext
     */
    public  void performExecute(FlowContext flowContext)
    {
        // Held in a field because the branches below replace or merge it; it may be null when the
        // flow context has no ClusterConfig bean yet.
        this.clusterConfig = flowContext.getBean(ClusterConfig.class);
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);

        CRSInstallSettings crsBean =
            flowContext.getBean(CRSInstallSettings.class);
        ClusterSupport clusterSupport = ClusterSupport.getInstance();

		Application application = Application.getInstance();
		Resource resource =
			application.getResource(CRSDialogLabelResID.class.getName());
		String status =
			resource
					.getString(
							"ClusterNodeInfoPane.config.status.message",
							"Checking cluster configuration details");
        Application.showStatus(status);
        ClusterConfig clusterCfgFromClusterSupport = clusterSupport.getClusterConfig();
        //Check whether autoconfig points to Big Cluster
        crsBean.isAutoBigClusterConfigSelected();
        // Auto VIP counts as on only when both GNS and DHCP are selected; it matters only if a new
        // config has to be created below.
        boolean isAutoVIPEnabled = (crsBean.getConfigureGNS() && crsBean.getUseDHCP());
        
        CRSInstallSettings.ClusterType clusterType = crsBean.getClusterType(); 
        
        // When ClusterSupport has no config, one is created for the chosen cluster type; otherwise
        // the existing one only takes on the cluster type chosen by the user.
        if (clusterCfgFromClusterSupport == null)
        {
            clusterCfgFromClusterSupport = 
                            clusterSupport.createClusterConfig(isAutoVIPEnabled, clusterType);
        }
        else
        {
        	clusterCfgFromClusterSupport.setClusterType(clusterType.getValue());
        }
        // A context config with at least one node is kept. It is merged with the ClusterSupport
        // config only when Oracle Cluster Manager is the detected clusterware; otherwise only an
        // UNKNOWN clusterware type is changed to ORACLE_CLUSTERWARE. A null or empty context
        // config is replaced by the ClusterSupport config.
        if(clusterConfig != null && clusterConfig.getClusterNodes().size()!= 0)
        {
            ClusterwareType currentClusterwareType =
                                clusterCfgFromClusterSupport.getClusterwareType();
           if(currentClusterwareType == ClusterwareType.ORACLE_CLUSTER_MANAGER)
            {
                clusterConfig = ClusterSupport.updateClusterConfig(clusterCfgFromClusterSupport, clusterConfig);
            }
           else 
           {
        	   if(clusterConfig.getClusterwareType() == ClusterwareType.UNKNOWN)
           	   {
           		clusterConfig.setClusterwareType(ClusterwareType.ORACLE_CLUSTERWARE);
           	   }      	  
           } 
        }
        else
        {
            clusterConfig  = clusterCfgFromClusterSupport;
        }
        // Software-only means either the CRS or the HA software-only option.
        boolean isSwOnly = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY || crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY;

        if (isSetupWizard && isSwOnly )
        {
            MachineInfo mInfo = MachineInfo.getInstance();            
            String localMachineName = mInfo.getLocalMachineName();                     
            // The local host becomes a node with an empty second constructor value; it is used
            // only if the settings hold no nodes.
            SingleClusterNode localNode = new SingleClusterNode(localMachineName, "");
            List<ClusterNode> clusterNodes = crsBean.getClusterConfig().getClusterNodes();
            // If no cluster nodes are known, use the local machine info.
            if (clusterNodes == null || clusterNodes.isEmpty())
            {
                // Arrays.asList gives a fixed-size list, so this node list holds exactly the local
                // node.
                crsBean.getClusterConfig().setClusterNodes(Arrays.asList((ClusterNode)localNode));
            }
        }

        // In grid-config CRS software-only mode the resolved config takes its nodes from the
        // install settings, or a new empty list when there are none. Either way the node list is
        // not null after this step.
        if(isGridConfig && crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY)
        {
            if (crsBean!= null && crsBean.getClusterConfig()!= null && crsBean.getClusterConfig().getClusterNodes() != null && !crsBean.getClusterConfig().getClusterNodes().isEmpty())
            {

                 List<ClusterNode> nodes = crsBean.getClusterConfig().getClusterNodes();
                 clusterConfig.setClusterNodes(nodes);
            }
            else
            {
                 List<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();
                 clusterConfig.setClusterNodes(clusterNodes);
            }
        }
        
        /*
         *  Updates the clusterConfig Bean with new value of clusterConfig Object
         */
        flowContext.addBean(clusterConfig);
        // The install settings and the flow context now refer to the same config object, so later
        // edits through either are seen by both.
        crsBean.setClusterConfig(clusterConfig);
        // The size stays 0 when the node list is null; for example, three nodes give an initial
        // cluster size of 3.
        int size = 0;
        List<ClusterNode> clusterNodes = clusterConfig.getClusterNodes();
        if(clusterNodes != null )
        {
            size = clusterNodes.size();
        }
        ActionableValidationHelper.setInitialClusterSize(size);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Route transition(FlowContext flowContext)
    {
        // The routes are built on each call; their names are what the flow definition matches to
        // pick the next step.
        final Route ROUTE_GRID_SETUP_SWONLY_LINUX = new Route("grid_setup_swonly_linux");
        final Route ROUTE_GRID_SETUP_SWONLY_WINDOWS = new Route("grid_setup_swonly_windows");
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);

        // The settings come from the setup bean, not from the flow context, so they must already
        // be attached to the setup bean.
        CRSInstallSettings crsbean = crsSetupBean.getCrsInstallSettings();
        if (crsbean != null)
        {
            ClusterConfig clusterConfig = crsbean.getClusterConfig();
            if (clusterConfig != null)
            {
                List<ClusterNode> clusterNodes  = clusterConfig.getClusterNodes();
                if(clusterNodes != null && !clusterNodes.isEmpty())
                {
                    // Each node whose name is a local host name sets the Oracle host name, so if
                    // several match, the last one in the list wins.
                    for(ClusterNode clusterNode : clusterNodes)
                    {
                        if(clusterNode!=null)
                        {
                            String clusterNodeName = clusterNode.getName();
                            if(clusterNodeName != null)
                            {
                                if(MachineInfo.getInstance().isLocalHost(clusterNodeName))
                                    crsSetupBean.setOracleHostName(clusterNodeName);
                            }
                        }
                    }
                }
            }
        }

        // In grid-config CRS software-only mode every SingleClusterNode loses its node type and
        // virtual host name; other node kinds are left as they are.
        if(isGridConfig && crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY
                && crsSetupBean.getCrsInstallSettings() != null &&
                crsSetupBean.getCrsInstallSettings().getClusterConfig() != null)
        {
            List<ClusterNode> clusterNodes = crsSetupBean.getCrsInstallSettings().getClusterConfig().getClusterNodes();
            if(clusterNodes != null)
            {
                for(ClusterNode clusterNode : clusterNodes)
                {
                    if(clusterNode instanceof SingleClusterNode)
                    {
                        SingleClusterNode scNode = (SingleClusterNode) clusterNode;
                        scNode.setNodeType(null);
                        scNode.setVirtualHostName("");
                    }
                }
            }
        }

        if (isSetupWizard || isGridConfig)
        {
            // Only the two software-only options return here; every other option falls through to
            // the checks below.
            switch (crsSetupBean.getInstallOption()) {
            case CRS_SWONLY:
            case HA_SWONLY:
            return isWindows ? ROUTE_GRID_SETUP_SWONLY_WINDOWS : ROUTE_GRID_SETUP_SWONLY_LINUX;
            }
        }

		// These properties are read again on each call, unlike the static flags. For example,
		// configWizard=true with neither gridConfig nor setupWizard set returns the "wizard"
		// route, while setting none of the three returns SUCCESS.
		boolean configWizard = Boolean.getBoolean("oracle.installer.configWizard");
		boolean gridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
		boolean setupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
		if ((!configWizard && !gridConfig) || setupWizard)
		{
			return Route.SUCCESS;
		}
		else
		{
			return new Route("wizard");
		}

    }      
   
}
