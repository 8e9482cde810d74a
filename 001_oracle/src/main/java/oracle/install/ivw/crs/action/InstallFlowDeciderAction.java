/*
 * Chooses the next installer flow from the install option in CRSSetupBean and returns one of
 * eleven fixed named routes or Route.SUCCESS. Two system properties and the platform are read once
 * when the class loads, while a preference read on every call enables the general purpose cluster
 * route. In setup-wizard and grid-config runs, software-only CRS installs take their own route
 * before the main switch is reached. The upgrade and add-node options also check the ASM instance
 * and the cluster nodes argument, and the add-node path registers a node scaler bean in the flow
 * context.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSImageSetupDriver;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;

/**
 * Action class for routing user to the correct install flow depending the installation options
 * selected.
 */
public class InstallFlowDeciderAction extends DefaultAction
{
  private static final Route ROUTE_FRESH_CRS_INSTALL = new Route("FRESH_CRS_INSTALL");
  private static final Route ROUTE_GP_CRS_INSTALL = new Route("GP_CRS_INSTALL");
  private static final Route ROUTE_FRESH_HA_INSTALL = new Route("FRESH_HA_INSTALL");
  private static final Route ROUTE_CRS_UPGRADE = new Route("UPGRADE_CRS");
  private static final Route ROUTE_HA_UPGRADE = new Route("UPGRADE_HA");
  private static final Route ROUTE_SWONLY_INSTALL_LINUX = new Route("SWONLY_INSTALL_LINUX");
  private static final Route ROUTE_SWONLY_INSTALL_WINDOWS = new Route("SWONLY_INSTALL_WINDOWS"); 
  private static final Route ROUTE_HA_UPGRADE_NO_ASM_PASS = new Route("UPGRADE_HA_NO_ASM_PASS");
  private static final Route ROUTE_GRID_SETUP_SWONLY = new Route("GRID_SETUP_SWONLY");
  private static final Route ROUTE_CRS_ADDNODE_CONFIG = new Route("CRS_ADDNODE_CONFIG");
  private static final Route ROUTE_CRS_DELETE_NODE = new Route("CRS_DELETE_NODE");
  
  private Logger logger = Logger.getLogger(InstallFlowDeciderAction.class.getName());
  
  /**
   * Boolean.getBoolean is true only when the named system property exists and equals "true",
   * ignoring case; as static fields these are fixed once the class is loaded.
   */
  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
  private static final boolean isGridConfig= Boolean.getBoolean("oracle.installer.gridConfig");
  private static final boolean isWindows = PlatformInfo.getInstance().isWindows();

  public InstallFlowDeciderAction()
    {
    }

  public Route transition(FlowContext flowContext)
  {
    CRSSetupBean crsSetupBean = 
      flowContext.getBean(CRSSetupBean.class);
    // the general purpose cluster flow is enabled through a preference
	  boolean isGeneralPurposeEnabled  = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.enableGeneralPurpose")); 
    
    if (isSetupWizard || isGridConfig)
    {
      // The inner switch returns only for CRS_SWONLY; every other option falls through to the main
      // switch, so HA_SWONLY still takes a platform software-only route in these modes.
      switch (crsSetupBean.getInstallOption())
      {
        case CRS_SWONLY:
          // setup wizard and grid config take the grid setup software-only flow
          return ROUTE_GRID_SETUP_SWONLY;
        default:
      }
    }
    
    // The install option must be non-null here, because switching on a null enum throws a
    // NullPointerException.
    switch (crsSetupBean.getInstallOption())
    {
      case CRS_SWONLY:
        if (isWindows)
          return ROUTE_SWONLY_INSTALL_WINDOWS;
        else
          return ROUTE_SWONLY_INSTALL_LINUX;
      case CRS_CONFIG:
         
        // Boolean.valueOf gives false for an unset preference or any text other than "true". Only
        // the enabled preference together with GENERAL_PURPOSE cluster usage reaches
        // ROUTE_GP_CRS_INSTALL; anything else, a null settings bean included, takes the fresh
        // install route.
        if(isGeneralPurposeEnabled) 
        {
          CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
          
          if(crsInstallSettings != null && crsInstallSettings.getClusterUsage() ==
              CRSInstallSettings.ClusterUsage.GENERAL_PURPOSE)
          {
           return ROUTE_GP_CRS_INSTALL; 
          }
        }
        return ROUTE_FRESH_CRS_INSTALL;
      case HA_SWONLY:
        if (isWindows)
          return ROUTE_SWONLY_INSTALL_WINDOWS;
        else
          return ROUTE_SWONLY_INSTALL_LINUX;
      case HA_CONFIG:
        return ROUTE_FRESH_HA_INSTALL;
      case UPGRADE:
        // Any upgrade option other than CRS_UPGRADE and HA_UPGRADE returns Route.SUCCESS.
        switch (crsSetupBean.getUpgradeOption())
        {
          case CRS_UPGRADE:
            return ROUTE_CRS_UPGRADE;
          case HA_UPGRADE:
            ASMInstance asmInstance;
            try
            {
              // A failed lookup is treated the same as having no instance, which leads to the
              // no-ASM-password route.
              asmInstance = ASMUtility.getInstance().getASMInstance();
            }
            catch (ASMUtilityException e)
            {
              asmInstance = null;
            }
            // the ASM password route needs a local ASM instance and no configured GI home
            if (asmInstance != null && (!CRSInfo.getInstance().isConfiguredGIHomePresent()))
            {
              return ROUTE_HA_UPGRADE;
            }
            else
            {
              return ROUTE_HA_UPGRADE_NO_ASM_PASS;
            }

          default:
            return Route.SUCCESS;
        }
      case CRS_ADDNODE:
        //Display an empty node table in case of addnode installs if clusterNodes argument is not specified 
        String clusterNodesList = InstallHelper.getValueAlt("clusterNodes");
        // The alternative key is tried only when clusterNodes gives null, not when it gives an
        // empty string; an empty result from either source counts as no list.
        if(clusterNodesList == null)
        {
          clusterNodesList = InstallHelper.getValueAlt("oracle.install.crs.config.clusterNodes");
        }
        
        // When no list is supplied, the cluster config gets a new empty node list, which drops any
        // nodes it already held.
        if(clusterNodesList == null || clusterNodesList.isEmpty())
        {
          CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
          if(crsInstallSettings != null)
          {
            ClusterConfig clusterConfig = crsInstallSettings.getClusterConfig();
            if(clusterConfig != null)
            {
              List<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();
              clusterConfig.setClusterNodes(clusterNodes); 
            }
          }
        }
        // The scaler bean is built from crsSetupBean after any clearing above and is added to the
        // flow context on each add-node transition.
        CRSNodeScalerBean crsNodeScalerBean = CRSImageSetupDriver.getCRSNodeScalerBean(crsSetupBean, false);
        flowContext.addBean(crsNodeScalerBean);
        return ROUTE_CRS_ADDNODE_CONFIG;
      case CRS_DELETE_NODE:
	return ROUTE_CRS_DELETE_NODE;
      default:
    }

    // Any install option without a case above ends here with Route.SUCCESS.
    return Route.SUCCESS;
  }
}
