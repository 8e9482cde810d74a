/*
 * Settles which home user a Windows grid install runs under. initialize prefills the user from
 * command-line arguments when a source home is given, and check writes LocalSystem and returns
 * MATCHED for the cases that need no chosen user. execute defaults silent software-only installs
 * to LocalSystem, transition picks the next route, and getApplicablePasswords lists the home user
 * password when one is needed. All of them share the WindowsSecureOptionSettings, CRSSetupBean and
 * CRSInstallSettings beans in the flow context, so what initialize or check writes is what later
 * steps read.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cluster.ClusterSupport;

@UIRef("WindowsSecureOptionUI")
public class WindowsSecureOptionAction extends
                                       oracle.install.ivw.common.action.WindowsSecureOptionAction implements ConditionRoutine {
  /**
   * Read once when the class loads, so setting the gridConfig system property later has no effect.
   * When it is true, getApplicablePasswords returns no password.
   */
  private static final boolean   isGridConfig =
    Boolean.getBoolean("oracle.installer.gridConfig");
  private static final boolean   isWindows    =
    PlatformInfo.getInstance().isWindows();

  private static final Logger    logger       =
    Logger.getLogger(WindowsSecureOptionAction.class.getName());

  private Resource               resource     =
    Application.getInstance().getResource(CommonDialogLabelResID.class.getName());

  /**
   * Does nothing unless the setupHomeAs argument is given with a value. The branches run in
   * priority order: the isBuiltInAccount flag with a known source home user, then an explicit
   * oracleHomeUserName, then the source home user alone. Each of them sets the user, the decline
   * option and existing-user true.
   */
  public void initialize(FlowContext flowContext){
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    WindowsSecureOptionSettings secureBean =
      flowContext.getBean(WindowsSecureOptionSettings.class);
    
    if (!cmdLineArgumentHandler.isArgumentPassed("setupHomeAs")) {
      return;
    }
    
    String sourceOracleHome = cmdLineArgumentHandler.getArgumentValue("setupHomeAs");
    
    if (sourceOracleHome == null) {
      return;
    }
    
    String oracleHomeUser = WinHelper.getOracleHomeUser(sourceOracleHome);
    
    if (oracleHomeUser != null && !oracleHomeUser.isEmpty() && cmdLineArgumentHandler.isArgumentPassed("isBuiltInAccount")) {
      secureBean.setUserName(oracleHomeUser);
      secureBean.setDeclineOption(true);
      secureBean.setExistingUser(true);
        
      logger.log(Level.INFO, "isBuiltInAccount flag was passed via command line");
    } else if (cmdLineArgumentHandler.isArgumentPassed("oracleHomeUserName")) {
        String passedOracleHomeUser = cmdLineArgumentHandler.getArgumentValue("oracleHomeUserName");
        
        // An empty oracleHomeUserName ends initialize here, so the source home user branch below
        // is not tried either.
        if (passedOracleHomeUser == null || passedOracleHomeUser.isEmpty()) {
          logger.log(Level.INFO, "oracleHomeUserName is null or empty");
          return;
        }
        
        secureBean.setUserName(passedOracleHomeUser);
        secureBean.setDeclineOption(false);
        secureBean.setExistingUser(true);
        
        logger.log(Level.INFO, "oracleHomeUserName: " + passedOracleHomeUser + " argument was passed via command line");
    } else if (oracleHomeUser != null && !oracleHomeUser.isEmpty()) {
      // Here the decline option is true only when the source home user is a built-in account,
      // unlike the two branches above, which fix it to true or false.
      boolean isBuiltIn = WinHelper.isBuiltInAccount(oracleHomeUser);
        
      secureBean.setUserName(oracleHomeUser);
      secureBean.setDeclineOption(isBuiltIn);
      secureBean.setExistingUser(true);
        
      logger.log(Level.INFO, "Oracle home user of source home is:" + oracleHomeUser);
    } else {
      logger.log(Level.INFO, "Oracle home user of source home was not found");
    }
  }


  @Override
  public void execute(FlowContext flowContext) {
    // The parent's execute runs first, so the LocalSystem default below applies only if the user
    // name is still null after it.
    super.execute(flowContext);

    WindowsSecureOptionSettings bean =
      flowContext.getBean(WindowsSecureOptionSettings.class);
    CRSSetupBean crsSetupBean =
      flowContext.getBean(CRSSetupBean.class);

    // Only silent CRS_SWONLY runs get this default. Interactive runs and other install options
    // leave a missing user name as it is.
    if (flowContext.getFlowExecutionType() == FlowExecutorType.SILENT &&
        crsSetupBean != null) {
      if (crsSetupBean.getInstallOption() != null &&
          crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY &&
          bean.getUserName() == null) {
        logger.log(Level.INFO,
                   "No Oracle Home User Specified. Setting it to LocalSystem.");
        bean.setUserName(Credentials.BuiltinUser.LOCALSYSTEM.toString());
        bean.setDeclineOption(true);
        bean.setExistingUser(true);
      }
    }
  }

  public static final ConditionResult wizardNodeBatSelection =
    new ConditionResult(new Route("WIZARD_GI_NODE_BATCH_SELECTION"));

  /**
   * Rules are tried in order and the first that applies returns. Every MATCHED return first writes
   * LocalSystem, decline option true and existing-user true into the bean, while both MISMATCHED
   * returns leave the bean untouched.
   */
  public ConditionResult check(ConditionContext context) {
    if (!isWindows) {
      return ConditionResult.MISMATCHED;
    }

    FlowContext flowContext = context.getFlowContext();
    WindowsSecureOptionSettings bean =
      flowContext.getBean(WindowsSecureOptionSettings.class);
    CRSSetupBean crsSetupBean =
      context.getFlowContext().getBean(CRSSetupBean.class);
    CRSInstallSettings crsBean =
      context.getFlowContext().getBean(CRSInstallSettings.class);
    String oracleHomeStr = "";
    // In the config wizard, keep LocalSystem if the existing home is owned by it
    if (Boolean.getBoolean("oracle.installer.configWizard") && !Boolean.getBoolean("oracle.installer.setupWizard")) {
      oracleHomeStr = crsBean.getOracleHome();
      String userName = "";
      userName = WinHelper.getOracleHomeUser(oracleHomeStr);
      // This is an exact string match against the LocalSystem name. Any other owner, or none
      // found, falls through to the later rules.
      if (userName != null && !userName.isEmpty() &&
          userName.equals(Credentials.BuiltinUser.LOCALSYSTEM.toString())) {
        bean.setUserName(Credentials.BuiltinUser.LOCALSYSTEM.toString());
        bean.setDeclineOption(true);
        bean.setExistingUser(true);
        return ConditionResult.MATCHED;

      }
    }

    // Config wizard CRS upgrade goes to the node batch selection
    if(Boolean.getBoolean("oracle.installer.configWizard") && !Boolean.getBoolean("oracle.installer.setupWizard") && (crsSetupBean.getInstallOption() 
            == CRSSetupBean.InstallOption.UPGRADE) && (crsSetupBean.getUpgradeOption()== CRSSetupBean.UpgradeOption.CRS_UPGRADE)) {
        // Returns the shared static result, whose route is the same one transition takes for this
        // case.
        return wizardNodeBatSelection;
    }

    if (crsSetupBean != null) {
      // HA_UPGRADE is tested on the upgrade option alone, but still only when an install option is
      // set at all.
      if (crsSetupBean.getInstallOption() != null &&
          (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY ||
           crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG ||
           crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE ||
           (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
            crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE))) {
        bean.setUserName(Credentials.BuiltinUser.LOCALSYSTEM.toString());
        bean.setDeclineOption(true);
        bean.setExistingUser(true);
        return ConditionResult.MATCHED;
      }
    }
    // Windows Secure Option is used only when enableWinSecureHome is set;
    // otherwise LocalSystem is used
    boolean enableWinSecureOption = InstallConstants.enableWinSecureHome;
    if(!enableWinSecureOption) {
        bean.setUserName(Credentials.BuiltinUser.LOCALSYSTEM.toString());
        bean.setDeclineOption(true);
        bean.setExistingUser(true);        
        return ConditionResult.MATCHED;
    }
      
    return ConditionResult.MISMATCHED;
  }

  /**
   * Uses the same config-wizard CRS upgrade test as check, so both lead to
   * WIZARD_GI_NODE_BATCH_SELECTION. A CRS_CONFIG install that is not advanced goes to the typical
   * route, and everything else goes to SUCCESS.
   */
  public Route transition(FlowContext flowContext) {
     // Config wizard CRS upgrade goes to the node batch selection
    CRSSetupBean crsSetupBean =
      flowContext.getBean(CRSSetupBean.class);
    CRSInstallSettings crsBean =
      flowContext.getBean(CRSInstallSettings.class);
    if (!Boolean.getBoolean("oracle.installer.setupWizard") && Boolean.getBoolean("oracle.installer.configWizard") 
    		&& (crsSetupBean.getInstallOption() 
            == CRSSetupBean.InstallOption.UPGRADE) && (crsSetupBean.getUpgradeOption()== CRSSetupBean.UpgradeOption.CRS_UPGRADE)) {
        return new Route("WIZARD_GI_NODE_BATCH_SELECTION");
    }
    else if(crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG && !crsBean.isAdvancedInstall())
    	return new Route("typical");
    
    return Route.SUCCESS;

  }

  /**
   * In CRS_CONFIG mode or a CRS upgrade, the Oracle home user password is
   * needed when the user is neither an MSA nor a gMSA.
   */
  public static List<PasswordVariable> getApplicablePasswords(FlowContext flowContext) {
    List<PasswordVariable> applicablePasswords =
      new ArrayList<PasswordVariable>();
    CRSSetupBean crsSetupBean =
      flowContext.getBean(CRSSetupBean.class);
    CRSInstallSettings crsBean =
      flowContext.getBean(CRSInstallSettings.class);
    WindowsSecureOptionSettings secureBean =
        flowContext.getBean(WindowsSecureOptionSettings.class);
    
    CommandLineArgumentHandler.getInstance();
    
    // The list stays empty when the bean is missing, grid config is set, the decline option is on,
    // the platform is not Windows, or no user name was given.
    if (secureBean != null) {
      String userName = secureBean.getUserName();
      boolean isOracleHomeUserNameProvided = userName != null && !userName.isEmpty();
      
      if (!isGridConfig && !secureBean.isDeclineOption() && PlatformInfo.getInstance().isWindows() && isOracleHomeUserNameProvided) {
          boolean isMSAUser = WinHelper.isMSAUser(userName, null);        
          logger.log(Level.INFO, "Group MSAUser:" + isMSAUser);
          
          List<String> remoteNodes =
              ClusterSupport.getPublicRemoteNodeNames(crsBean.getClusterConfig().getClusterNodes(), false);

          // The gMSA check runs only when the cluster has remote public nodes, passing the local
          // machine name and those nodes. A cluster with no remote nodes leaves it false.
          boolean isGMSAUser = false;
          if (remoteNodes != null && remoteNodes.size() > 0)
            isGMSAUser = WinHelper.isGMSAUser(MachineInfo.getInstance().getLocalMachineName(), remoteNodes.toArray(new String[0]));
          logger.log(Level.INFO, "Group GMSAUser:" + isGMSAUser);
          
          if (((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) || 
                  (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE && 
                   crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE)) && !isMSAUser && !isGMSAUser) {
        	  
              Resource resource = Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");                
              // Example: CRS_CONFIG with a named user who is neither MSA nor gMSA yields one
              // password variable, while the same user as an MSA yields an empty list.
              applicablePasswords.add(new PasswordVariable("oracle_install_OracleHomeUserPassword", secureBean, resource));
          }
      }
    }
    
    return applicablePasswords;
  }

}
