/*
 * Chooses the config wizard's next route and also serves as a condition on whether the flow takes
 * it. transition maps CRS_CONFIG to the config route, and maps an upgrade with a configured grid
 * home to an ASM or non-ASM upgrade route; other cases get the route inherited from DefaultAction.
 * check matches only in grid config mode, when the cluster has remote nodes and none of them has
 * the Oracle home registered, and it then wraps whatever transition picks.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;

/**
 * <p>Defines the routes for the config wizard</p>
 */
public class ConfigWizardAction extends DefaultAction implements ConditionRoutine
{
    /** Overrides transition() of DefaultAction */
    @Override
    public Route transition(FlowContext flowContext)
    {
        CRSSetupBean crsSetupBean =
            flowContext.getBean(CRSSetupBean.class);
        
        ASMSettings asmBean =
            flowContext.getBean(ASMSettings.class);
        // An UPGRADE without a configured grid home has no return in its case and falls through to
        // default. It therefore gets the inherited route like any other option.
        switch (crsSetupBean.getInstallOption())
        {
          case CRS_CONFIG:
              return new Route("config");
          case UPGRADE:
              if (CRSInfo.getInstance().isConfiguredGIHomePresent())
              {         
                  // isLaunchASMCA on the ASM settings decides between the two upgrade routes.
                  if(asmBean.isLaunchASMCA()){
                      return asmUpgradeRoute;
                  }else {
                      return nonASMUpgradeRoute;
                  }
              }
          default:
              break;
       }
       
       //return the default route
       return super.transition(flowContext);
    }
    
    /** Overrides check() of ConditionRoutine */
    @Override
    public ConditionResult check(ConditionContext context)
    {
       // This property is read on each call, so a change to it between calls is seen.
       boolean isGridConfig =
           Boolean.getBoolean("oracle.installer.gridConfig");
        
        FlowContext flowContext = context.getFlowContext();
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        
        CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
        
        if (isGridConfig && crsInstallSettings != null)
        {
            
            ClusterConfig clusterConfig = crsInstallSettings.getClusterConfig();
            
            if (clusterConfig != null) 
            {
                // Nodes that resolve to the local host are dropped. For a cluster whose only
                // public node is this host, the remote list is empty and check returns MISMATCHED.
                List<String> nodes = clusterConfig.getPublicNodeNames(false);
                String oracleHome = crsInstallSettings.getOracleHome();
                
                MachineInfo machineInfo= MachineInfo.getInstance();
                List<String> remoteNodes = new ArrayList<>();
                for (String node : nodes)
                {
                    if (!machineInfo.isLocalHost(node))
                    {
                        remoteNodes.add(node);
                    }
                }
                //if not single node, and if the home is not registered, goto config tools page
                if (!remoteNodes.isEmpty())
                {
                    List<String> nodesWithRegisteredHome = WizardHelper.getInstance().getNodesWithRegisteredHome(oracleHome, remoteNodes);
                    // The condition matches only when no remote node has the home registered. A
                    // single registered remote node is enough to return MISMATCHED.
                    if (nodesWithRegisteredHome.isEmpty())
                    {
                        return new ConditionResult(transition(flowContext));
                    }
                }
            }
        }
        
        //Home is registered
        return ConditionResult.MISMATCHED;
    }
    
    /** Routes */
    public static final Route nonASMUpgradeRoute = new Route(
                                                               "GI_NON_ASM_UPGRADE");
   public static final Route asmUpgradeRoute = new Route(
                                                                  "GI_ASM_UPGRADE");
}
