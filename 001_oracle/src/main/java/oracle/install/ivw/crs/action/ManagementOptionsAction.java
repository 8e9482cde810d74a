/*
 * Picks a flow condition result from a preference and the upgrade state, reads the EM admin
 * password in silent runs, and lists which password variables apply. check and transition both
 * branch on isWindows, which is read once at class load, and return the static routes below.
 * execute and getApplicablePasswords both read the CloudControlSettings held by the CRSSetupBean
 * in the flow context.
 */
package oracle.install.ivw.crs.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PasswordHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.CloudControlSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.PlatformInfo;

public class ManagementOptionsAction extends DefaultAction implements ConditionRoutine {

  private static final Logger logger = Logger.getLogger(ManagementOptionsAction.class.getName());
    
  private Resource commonResource = Application.getInstance().getResource(CommonDialogLabelResID.class.getName());

  private static final ConditionResult matchedLinux     = new ConditionResult(new Route("matchedLinux"));

  private static final ConditionResult matchedWindows   = new ConditionResult(new Route("matchedWindows"));
  
  private static final Route SUCCESS_WINDOWS = new Route("successWindows");
  
  private static final Route SUCCESS_LINUX = new Route("successLinux");
  
  private static final boolean isWindows = PlatformInfo.getInstance().isWindows();

  /**
   * Perform conditional branching 
   * 
   * @see oracle.install.commons.flow.ConditionRoutine#check(oracle.install.commons.flow.ConditionContext)
   */
  public ConditionResult check(ConditionContext context) {
    // MISMATCHED is returned only when the enableManagementOptions preference is true and this is
    // not a member cluster CRS upgrade. Every other case returns the matched result for the
    // current platform.
    ConditionResult conditionResult = ConditionResult.MISMATCHED;
    

    CRSSetupBean crsSetupBean = context.getFlowContext().getBean(CRSSetupBean.class);
    boolean isMCUpgrade = false;
    
    /*
     * Check for a member cluster upgrade. The result is mismatched only when
     * management options are enabled and this is not a member cluster upgrade.
     */
    
    if(crsSetupBean != null)
    {
       // All three must hold: the UPGRADE install option, the CRS_UPGRADE upgrade option and a
       // member cluster. A null bean leaves this false.
       isMCUpgrade =  (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)  &&
                      (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) &&
                      (CRSInfo.getInstance().isMemberCluster());
    }        
    
    // Boolean.parseBoolean yields false for a missing or non-"true" value, so an unset preference
    // always leads to the matched result.
    boolean isManagementOptionsEnabled = Boolean
        .parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableManagementOptions"));
    
    if(isManagementOptionsEnabled && !isMCUpgrade) {
      return conditionResult;
    }

    return isWindows ? matchedWindows : matchedLinux;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void execute(FlowContext flowContext) 
  {
    final CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
    
    CloudControlSettings omsSettings = crsSetupBean.getCloudControlSettings();
    
    /*
     * Password handling for the -silent command line switch.
     * If the EM admin password is not requested through the command line, perform no operation.
     */
    if(flowContext.getFlowExecutionType() == FlowExecutorType.SILENT) {
      // The prompt appears only in silent runs with Cloud Control management, and only when
      // stdinPasswords or emadminPassword was passed on the command line.
      if(omsSettings.getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
        char[] password = null;
        String prompt = null;
        
        CommandLineArgumentHandler commandLineArgumentHandler = CommandLineArgumentHandler.getInstance();
        final boolean isStdinPasswords = commandLineArgumentHandler.isArgumentPassed("stdinPasswords");
        final boolean isImmutablePasswordPrompts = commandLineArgumentHandler.isArgumentPassed("immutablePasswordPrompts");
        if (isStdinPasswords || commandLineArgumentHandler.isArgumentPassed("emadminPassword")) {
          
          // With immutablePasswordPrompts a fixed token is used as the prompt instead of the
          // localized text.
          if(isImmutablePasswordPrompts) {
            prompt = "\n OMS_PASSWORD_PROMPT ";
          } else {
            prompt = commonResource.getString("Password.emadmin.prompt.text",
                                              "\n Enter EMADMIN password: ", new Object[0]);
          }
          
          // A read error is logged and leaves the bean's EM admin password unchanged.
          try {
            password = PasswordHelper.getPassword(prompt);
            if (password != null) {
              omsSettings.setEMAdminPassword(String.valueOf(password));
            }
          } catch (IOException ioe) {
            logger.log(Level.SEVERE, ioe.getMessage());
          } finally {
            if(password != null) {
              // The finally block overwrites the char array with spaces, so the password does not
              // stay in it after being copied into the bean as a String.
              Arrays.fill(password, ' ');
              password = null;
            }
          }
        }
      }
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public final Route transition(FlowContext flowContext) 
  {
    // transition has no condition of its own and returns the route for the current platform.
    return isWindows ? SUCCESS_WINDOWS : SUCCESS_LINUX;
  }
  
  /**
   * Returns the applicable password variables 
   * @param flowContext
   * @return List<PasswordVariable>
   */
  public static List<PasswordVariable> getApplicablePasswords (FlowContext flowContext)
  {
    List<PasswordVariable> applicablePasswords = new ArrayList<PasswordVariable>();
    
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
    
    CloudControlSettings omsSettings = crsSetupBean.getCloudControlSettings();
    
    // The list holds the single emAdminPassword variable only for CRS_CONFIG or HA_CONFIG with
    // Cloud Control management. Every other case returns an empty list, never null.
    if((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG || crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG)
       && omsSettings.getManagementOption() == CloudControlSettings.ManagementOption.CLOUD_CONTROL) {
      Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
      
      if(omsSettings != null)
          applicablePasswords.add(new PasswordVariable("oracle_install_emAdminPassword", omsSettings, resource));      
    }
    
    return applicablePasswords;
  }
}
