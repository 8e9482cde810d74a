/*
 * Flow action that picks a "member" or a "standalone" route for an HA install and adjusts the
 * storage and ASM settings to match. transition reads the setup bean from the flow context,
 * decides whether this is a member restart, and applies updateBeanVariables before it returns the
 * route. The beans have therefore already changed when the next step runs. execute does nothing,
 * and check always returns MISMATCHED.
 */
package oracle.install.ivw.crs.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.WrapfileUtil;

/**
 * Defines the action that decides whether an HA install is configured
 * as a member or as a standalone install.
 */
public class HAInstallOptionsAction extends DefaultAction implements
                                                            ConditionRoutine
{
  private static final Resource resource =
    Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

  private static Logger logger =
            Logger.getLogger(HAInstallOptionsAction.class.getName());
  public HAInstallOptionsAction()
  {
    super();
  }

  public void execute(FlowContext flowContext)
  {
  }

  /**
   * Returns the name of the route which should be taken, based on the state
   *  of the CRSSetupBean.
   *
   * @return the "member" route for a member restart install, otherwise the "standalone" route
   */
  public Route transition(FlowContext flowContext)
  {
    String route = "";
    CRSSetupBean crsSetupBean = 
              flowContext.getBean(CRSSetupBean.class);
    // The setup bean and its HA settings must both be present, since haSettings is read below
    // whatever the install option is.
    HAInstallSettings haSettings = crsSetupBean.getHaInstallSettings();
    // A member restart needs both the HA_CONFIG option and the member flag; any other option goes
    // standalone even if the flag is set.
    boolean isMemberRestart = 
        crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG &&
        haSettings.isConfigureAsAMember(); 
    String credFile = haSettings.getMemberRestartManifestFile();
    updateBeanVariables(isMemberRestart, credFile, crsSetupBean);
    if (isMemberRestart) 
    {
      route = "member";
    } 
    else 
    {
      route = "standalone";  
    }
    return new Route(route);
  }

  public ConditionResult check(ConditionContext context)
  {
    return ConditionResult.MISMATCHED;
  }
  
  /**
   * Member installs take their settings from the manifest file, while standalone installs select
   * ASM storage; the storage option is set to 3 for a member and to 2 for standalone.
   */
  public static void updateBeanVariables(boolean isMember, String credFile, CRSSetupBean crsSetupBean)
  {
    CRSInstallSettings crsBean = crsSetupBean.getCrsInstallSettings();
    ASMSettings asmSettings = crsSetupBean.getAsmSettings();
    if (isMember) {
      // When a member has no manifest path (null or empty), nothing changes: the storage option,
      // the ASMCA launch flag and the data file location all keep their current values.
      if (credFile != null && !credFile.isEmpty()) {
        Application.showStatus(resource.getString("HAInstallActions.action.status", "Processing the Member Autostart Manifest file..."));
        WrapfileUtil.ASMWrapfile asmWrapFile = null;
        // Errors here are logged as warnings and not rethrown. If the wrap file cannot be read or
        // yields no cluster name, the existing cluster name is kept, and the remaining member
        // settings are still applied.
        try {
          asmWrapFile = WrapfileUtil.getInstance().getASMWrapfileObj(credFile);   
        } catch (InstallException ie) {
          logger.log(Level.WARNING, "Error while instantiating a Wrap file object" + ie);  
        }
        String clusterNameFromCredFile = null;
        if (asmWrapFile != null){
          try {
            clusterNameFromCredFile = asmWrapFile.getASMClientClusterName();
          } catch (InstallException e) {
            logger.log(Level.WARNING, "Error while fectching client cluster name from the wrap file" + e);  
          } 
        }
        if (clusterNameFromCredFile != null) {
          crsSetupBean.setClusterName(clusterNameFromCredFile);
        }
        crsBean.setStorageOption(3);
        asmSettings.setLaunchASMCA(false);
        asmSettings.setASMClientDataFileLoc(credFile);
        // Closes the status message shown before the manifest file was read, once the settings
        // above are written.
        Application.hideStatus();
      } 
    } else {
      // Standalone sets the ASMCA launch flag back to true, reversing what a member pass sets, and
      // selects storage option 2 with the ASM storage type.
      asmSettings.setLaunchASMCA(true);
      crsBean.setStorageOption(2);
      asmSettings.setASMStorageType(ASMSettings.ASMStorageType.ASM);
    }
  }
}
