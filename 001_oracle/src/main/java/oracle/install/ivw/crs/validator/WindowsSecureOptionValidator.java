/*
 * Checks the Windows Oracle Home user choices for a cluster install step and gathers every problem
 * found as a status message instead of stopping at the first one. validate reads the setup,
 * cluster and secure-option beans from the flow context and runs the password checks from
 * checkApplicablePasswords. It then runs user, upgrade, existing-home and software-only checks,
 * each chosen by the install option, the upgrade option or system properties. All results go into
 * one static list that validate clears on entry and getValidationStatusMessages returns, so that
 * list should be read after validate has run.
 */
package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.crs.action.WindowsSecureOptionAction;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cluster.ClusterSupport;

public class WindowsSecureOptionValidator implements CompositeValidator
{
  private static final Logger logger = Logger.getLogger(WindowsSecureOptionValidator.class.getName());
  /**
   * Static, so every instance shares this one list; each validate call clears and refills it, and
   * the list holds only the latest run's messages.
   */
  private static StatusMessages<ValidationStatusMessage> errorMessages  = new StatusMessages<ValidationStatusMessage>();

  @Override
  public void validate(FlowContext flowContext)
  {
    // Clearing first stops messages from an earlier pass from showing up alongside this pass's
    // results.
    errorMessages.clear();
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
    CRSSetupBean.InstallOption installOption = crsSetupBean.getInstallOption();

    CRSInstallSettings crsBean =  flowContext.getBean(CRSInstallSettings.class);
    WindowsSecureOptionSettings secureBean =  flowContext.getBean(WindowsSecureOptionSettings.class);
    InstallSettings installBean =   flowContext.getBean(InstallSettings.class);

    // Password checks run for every install option, ahead of any user checks.
    errorMessages.addAll(checkApplicablePasswords(flowContext));

    String userName =  secureBean.getUserName();
    String password =  secureBean.getPassword();

    boolean isCRSSWOnlyInstall = false;
    if (crsSetupBean != null && crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY) {
      isCRSSWOnlyInstall = true;
    }

    // User checks apply only to a configure install, a software-only install or a CRS upgrade;
    // other options go straight on to the property-driven checks further down.
    if (crsSetupBean != null &&
        (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG || isCRSSWOnlyInstall  || ( crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
                                                                                                                           crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE))) {
      // Declining the secure option means no service user was entered, so none of the user checks
      // below apply.
      if (!secureBean.isDeclineOption()) {
        if (userName == null || userName.equals("")) {
          errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_COMMON_NO_SVCUSERNAME_SPECIFIED));
        } else {

          boolean validUser = false;


          boolean isMSAUser = WinHelper.isMSAUser(userName,password);
          //Check if it is gMSA user

          List<String> remoteNodes = ClusterSupport.getPublicRemoteNodeNames(crsBean.getClusterConfig().getClusterNodes(), false);
          boolean isGMSAUser = false;
          if (remoteNodes != null && remoteNodes.size() > 0) {
            // The group-managed account test is given the local machine name and the remote node
            // names, not userName; with no remote nodes it stays false.
            isGMSAUser = WinHelper.isGMSAUser(MachineInfo.getInstance().getLocalMachineName(), remoteNodes.toArray(new String[0]));
          }
          logger.log(Level.INFO,"Group MSA:" + isGMSAUser);
          // Managed-service accounts and software-only installs are treated as valid without a
          // credential check. Example: a software-only install with an ordinary domain user gives
          // validUser true and WinHelper.isValidUser is never called.
          if (!isGMSAUser && !isMSAUser && !isCRSSWOnlyInstall) {
            validUser = WinHelper.isValidUser(userName, password);
          } else {
            validUser = true;
          }

          // Each of the following checks adds its own message independently, so one bad user can
          // produce several messages at once.
          boolean m_userExists = WinHelper.UserExists(userName, password);
          if (!m_userExists) {
            errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_SPECIFIED_USER_DOESNOT_EXISTS));
          }

          boolean isDomainUser = WinHelper.isDomainUser(userName, password);
          if (!isDomainUser) {
            errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_NO_DOMAIN_USER, new Object[] {userName}));
          }

          if(!validUser){
            errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_NOT_VALID_USER, new Object[] { userName }));
          }

          boolean isAdministrator = WinHelper.isAdministrator(userName, password);

          //if User is not Administrator then only check the other nodes.
          if (isAdministrator) {
            errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER, new Object[] { userName }));
          } else {

                if (remoteNodes != null && remoteNodes.size() > 0) {
                  Map<String, Boolean> nodesAdminMap = WinHelper.getNodesAdminMap(userName, password, remoteNodes.toArray(new String[0]));
                  if (nodesAdminMap != null) {
                    logger.log(Level.INFO, "Oracle Home User's Administrator status on all nodes");
                    List<String> nodesWithAdminOHUser = new ArrayList<String>();
                    for (Map.Entry<String, Boolean> entry : nodesAdminMap.entrySet()) {
                      String node = entry.getKey();
                      Boolean isAdmin = entry.getValue();
                      logger.log(Level.INFO, "On Node :: " + node + "  isAdministrator:: " + isAdmin.booleanValue());
                      if (isAdmin.booleanValue() == Boolean.TRUE.booleanValue()) {
                        nodesWithAdminOHUser.add(node);
                      }
                    }
                    // All nodes where the user is an administrator go into a single message.
                    // Example: nodes A and B report true, so one message carries [A, B].
                    if (nodesWithAdminOHUser.size() > 0) {
                      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER_NODE, new Object[] { userName,nodesWithAdminOHUser}));
                    }
                  }
                }
          }
        }
      }
      
      // Only the upgrade option is tested here, inside the outer block, so this check runs
      // whenever the upgrade option is CRS_UPGRADE and the outer condition held.
      if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
        String oldHome = crsSetupBean.getActiveCRSLocation();
        String oldHomeUserName = WinHelper.getOracleHomeUser(oldHome);
        // A match is required only when the existing home belongs to a domain user. In that case
        // declining is an error, and so is choosing a different domain user. The name comparison
        // here is case-sensitive, unlike the one in the existing-home check below.
        if (oldHomeUserName != null && !oldHomeUserName.isEmpty() && WinHelper.isDomainUser(oldHomeUserName, null)) {
          if (secureBean.isDeclineOption()) {
            errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_OH_USER_MISMATCH_ERR,
                new Object[]{oldHomeUserName}));
          }
          if (WinHelper.isDomainUser(userName, password) && !oldHomeUserName.equals(userName)) {
            errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR,
                new Object[]{userName, oldHomeUserName}));
          }
        }
      }
    }


    // Boolean.getBoolean reads JVM system properties, so this block runs only when configWizard is
    // "true" and setupWizard is not.
    if(Boolean.getBoolean("oracle.installer.configWizard") && !Boolean.getBoolean("oracle.installer.setupWizard")){
      String ohuserName = null;
      CRSInstallSettings installSettings =  flowContext.getBean(CRSInstallSettings.class);
      // The home user is looked up only if the inventory already records a home at this location;
      // otherwise ohuserName stays null and the block does nothing.
      if (InventoryInfo.getInstance().isHomeWithLocationExist(installSettings.getOracleHome())) {
        ohuserName = WinHelper.getOracleHomeUser(installSettings.getOracleHome());
      }
      if (ohuserName != null) {
        // When this check is true, any entered user is reported as a mismatch and only declining
        // passes. Otherwise the entered name must equal the home user, ignoring case.
        if (WinHelper.isExistingHomeUserSecureUser(ohuserName)) {
          if (!secureBean.isDeclineOption()) {
            errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_EXISTING_HOME_USER_NOT_MATCHING,
                                                          new Object[] { ohuserName }));
          }

        } else {

          if (!ohuserName.equalsIgnoreCase(secureBean.getUserName())) {
            errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_EXISTING_HOME_USER_NOT_MATCHING,
                                                          new Object[] { ohuserName }));
          }
        }

      }
    }

    // A software-only install on a host with CRS already configured warns when the existing home
    // used a non-built-in account but the secure option was declined.
    if (crsSetupBean != null && crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY) {
      try {
        if (CRSInfo.getInstance().isCRSConfigured()) {
          String oldHome = crsSetupBean.getActiveCRSLocation();
          String oldHomeUserName = WinHelper.getOracleHomeUser(oldHome);
          if (oldHomeUserName != null) {
            boolean oldHomeBuiltInAccount = false;
            // LocalSystem and LocalService homes are exempt from the warning.
            if (oldHomeUserName.equals(Credentials.BuiltinUser.LOCALSYSTEM.toString()) || oldHomeUserName.equals((Credentials.BuiltinUser.LOCALSERVICE).toString())) {
              oldHomeBuiltInAccount = true;
            }
            if (!oldHomeBuiltInAccount && secureBean.isDeclineOption()) {
              errorMessages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_SWONLY_OH_USER_MISMATCH_WRN,
                  new Object[]{oldHomeUserName}));
            }
          }
        }
      } catch (InstallException e) {
        // A failure to determine CRS state is only logged, and the software-only check is skipped.
        logger.log(Level.INFO, "Exception while checking crs is configured", e);
      }
    }
  }

  /******************************************************************************
   *
   *               Validation Methods
   *
   * ****************************************************************************/

  public static StatusMessages<ValidationStatusMessage> validateUserName(String userName){
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();
    // Any one of these characters in the name makes it invalid.
    String strBadChars = "\"/[]:;|=,+*?<>";
    String strBadCharsFound = null;

    strBadCharsFound = GenericValidation.validateBadCharGetString(strBadChars, userName);
    // One message is added whatever the number of bad characters found, and it carries the whole
    // name.
    if (strBadCharsFound != null && !strBadCharsFound.equals(""))
    {
      msgs.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_USER_NAME_HAS_INVALID_CHAR_ERR, new Object[] {userName}));
    }

    return msgs;
  }

  /**
   * Each password variable from the action is checked through validatePassword, and entries with a
   * null tag id are logged and skipped; a null list gives an empty result.
   */
  public static StatusMessages<ValidationStatusMessage> checkApplicablePasswords(FlowContext fctx){
    List<PasswordVariable> applicablePasswords = WindowsSecureOptionAction.getApplicablePasswords(fctx);
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();

    if (applicablePasswords != null){
      for(PasswordVariable password : applicablePasswords){
        String id = password.getTagID();
        if (id != null){
          msgs.addAll(validatePassword(password.getValue(), id));
        }else{
          logger.log(Level.FINEST,"Variable id is null");
        }
      }
    }
    return msgs;
  }

  private static StatusMessages<ValidationStatusMessage> validatePassword(String strPassword, String id){
    StatusMessages<ValidationStatusMessage> msgs = new StatusMessages<ValidationStatusMessage>();

    // check first for empty pwd
    if ((strPassword == null || strPassword.trim().length() == 0)){
      // Empty or whitespace-only values are reported only for the Oracle Home user password tag.
      // Example: "   " trims to length 0 and raises an error under that tag only, while other tags
      // pass.
      if (id.equals("oracle_install_OracleHomeUserPassword")){
        msgs.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_OHUSER_NO_PASSWORD_SPECIFIED) );
      }
    }
    return msgs;
  }

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {

    // Returns the shared static list itself, which the next validate call clears.
    return errorMessages;
  }


}
