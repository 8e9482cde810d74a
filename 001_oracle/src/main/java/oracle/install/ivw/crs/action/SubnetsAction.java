/*
 * Chooses the name whose addresses are resolved. For clusters whose usage is not general purpose,
 * it then asks CRSValidationHelper to work out subnets and interfaces for the public nodes.
 * transition always returns SUCCESS, so all the work happens in execute.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.validator.CRSValidationHelper;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;

public class SubnetsAction implements Action {
  public SubnetsAction() {
  }

  /**
   * Read the Node names from the CRSInstallSettings and determine the IP's
   * 
   * @param flowContext
   */
  public void execute(FlowContext flowContext) {
    CRSInstallSettings crsBean =
      flowContext.getBean(CRSInstallSettings.class);
    // prepare the subnet for each of the SCAN's
    String scanName = crsBean.getSCANName();
    // Set only for a shared GNS with DHCP or for a shared SCAN. In both cases the local machine
    // name is used instead of the SCAN name, and the helper receives true.
    boolean isGNS_UsingDHCP_ClientCRS = false;
    
    // Order matters: an application cluster wins over GNS, and GNS with DHCP wins over a shared
    // SCAN. A GNS with DHCP whose option is neither CREATE_NEW_GNS nor USE_SHARED_GNS keeps the
    // SCAN name.
    if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION) {
      String vip = crsBean.getApplicationVIP();
      if(vip != null && vip.length() > 0)
        scanName = crsBean.getApplicationVIP();
      else 
        scanName = MachineInfo.getInstance().getLocalMachineName();
    }
    else if(crsBean.getConfigureGNS() && crsBean.getUseDHCP())
    {
    	if (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.CREATE_NEW_GNS) {
            scanName = crsBean.getGNSIPAddress();
        } else if (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.USE_SHARED_GNS) {
        	scanName = MachineInfo.getInstance().getLocalMachineName();
        	isGNS_UsingDHCP_ClientCRS = true;
        }
    }
    else if(crsBean.getSCANType() == CRSInstallSettings.SCANType.SHARED_SCAN)
    {
    	scanName = MachineInfo.getInstance().getLocalMachineName();
    	isGNS_UsingDHCP_ClientCRS = true;
    }
    
    // Only if the CRS cluster usage is not general purpose
    // Identify the available subnets
    if(crsBean.getClusterUsage() != CRSInstallSettings.ClusterUsage.GENERAL_PURPOSE)
    {
      CRSValidationHelper helper = CRSValidationHelper.getInstance();
      List<String> nodeList = new ArrayList<String>(crsBean.getClusterConfig().getPublicNodeNames(false));
      String[] interfaceList = crsBean.getIntrList();
      // An empty interface array is passed on as null, the same as none given.
      interfaceList = (interfaceList != null && interfaceList.length > 0) ? interfaceList : null;
      String[] netmaskList = crsBean.getNetmaskList();
      
      try {
        helper.initializeSubnetsAndInterfaces(scanName, interfaceList, netmaskList, nodeList, isGNS_UsingDHCP_ClientCRS);
      } catch (Exception e) {
        // Only the cause is wrapped, and the error goes to ExceptionManager instead of being
        // thrown, so execute returns normally.
        ExceptionManager.handle(new InstallException(e.getCause()));
      }
    }
  }

  public Route transition(FlowContext flowContext) {
    return Route.SUCCESS;
  }
}
