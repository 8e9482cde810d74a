/*
 * Collects the Windows account that will own the home and run its services: an existing user with
 * a password, a new user, or declining in favour of a built-in account. A WindowsSecureOptionPane
 * holds the controls, and controlDeclineOption presets its decline checkbox at construction.
 * onEvent sets enablement and defaults on INIT or LOAD from CRSSetupBean,
 * WindowsSecureOptionSettings and, in the config wizard, the owner of the existing home. As a
 * CompositeValidator, validate checks the entered names and passwords, and processInput copies the
 * choice into WindowsSecureOptionSettings.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.util.logging.Logger;

import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.view.WindowsSecureOptionPane;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.WinHelper;

@ViewDef(id = "WindowsSecureOptionUI")
public class WindowsSecureOptionUI implements View, CompositeValidator {
    private Logger logger =
        Logger.getLogger(WindowsSecureOptionUI.class.getName());
    /**
     * Created empty in the constructor and handed out by getValidationStatusMessages.
     */
    private StatusMessages<ValidationStatusMessage> messages;
    WindowsSecureOptionPane view;

    public WindowsSecureOptionUI() {
        this.logger.info("Entering WindowsSecureOptionUI...");
        // The pane must exist before controlDeclineOption runs, because that method reads the
        // pane's checkbox field directly.
        this.view = new WindowsSecureOptionPane();

        controlDeclineOption();

        this.messages = new StatusMessages();
    }

    public Component getView() {
        return this.view;
    }

    public void localize(FlowContext context) {
        Application application = Application.getInstance();
        Resource resFlowLabel =
            application.getResource(CRSDialogLabelResID.class.getName());

        String text =
            resFlowLabel.getString("WindowsSecureOptionPane.lblPageDesc.text",
                "Oracle recommends that you specify a standard Windows User Account (not an Administrator account) to install and configure the Oracle Home for enhanced security. This account is used for running the Windows Services for the Oracle Home. Do not log in using this account to perform administrative tasks.");
        this.view.setLblPageDesc(text);

        CRSSetupBean crsSetupBean =
            context.getBean(CRSSetupBean.class);
        this.view.localize();
    }

    public void validate(FlowContext flowContext) throws ValidationException {
        String existinguser = this.view.getExistingUserName().trim();
        this.view.getNewUserName().trim();
        String paswd = this.view.getNewUserPassword().trim();
        String confirmPasswd = this.view.getConfirmPassword().trim();

        // Declining skips every check, even if the user fields still hold text.
        if (this.view.isDeclineSecureOption()) {
            return;
        }

        if (this.view.isExistingUser()) {
            // A name made only of spaces counts as empty, because it was trimmed first.
            if (existinguser == null || existinguser.trim().length() == 0) {
                throw new ValidationException(CommonErrorCode.USER_NAME_EMPTY,
                                              new Object[] {
                                              "User name is empty." });
            }
        }

        // The comparison uses the trimmed values, so passwords that differ only by surrounding
        // spaces are treated as the same.
        if (this.view.isNewUser()) {
            if (!GenericValidation.validateForEmptiness(paswd)
                    && (GenericValidation.validateForEmptiness(confirmPasswd)
                        || !confirmPasswd.equals(paswd))) {
                throw new ValidationException(oracle.install.library.resource.CommonErrorCode.PASSWORDS_NOT_SAME_ERR,
                                              new Object[] {
                                              "" });
            }
        }
    }

    public void onEvent(FlowContext flowContext, EventType eventType) {
        // set Defaults
        if(eventType == EventType.INIT || eventType == EventType.LOAD) {
          this.view.enableExistingUser(true);
          this.view.enableNewUser(false);
          this.view.enableDeclineOption(false);
          this.view.selectDeclineOption(false);  
          this.view.enableExistingUserPassword(true);
          
          CRSSetupBean crsSetupBean =
              flowContext.getBean(CRSSetupBean.class);
          WindowsSecureOptionSettings winSecurebean =
              flowContext.getBean(WindowsSecureOptionSettings.class);
  
          // With no install option set, only the defaults above apply; the saved bean values and
          // the config-wizard logic below are skipped as well.
          if (crsSetupBean.getInstallOption() != null) {
  
              switch (crsSetupBean.getInstallOption()) {
              // Configuring: decline is offered, and it is reselected only if it was chosen
              // before.
              case CRS_CONFIG:
                  this.view.enableExistingUserPassword(true);
                  view.enableDeclineOption(true);
                  if (winSecurebean.isDeclineOption())
                      view.selectDeclineOption(true);
                        
                  break;
              // Software-only install: decline is preselected whatever the saved choice, and the
              // existing-user password field is disabled.
              case CRS_SWONLY:
                  this.view.enableDeclineOption(true);
                  this.view.enableExistingUserPassword(false);
                  view.selectDeclineOption(true);
                  if (winSecurebean.isDeclineOption())
                      view.selectDeclineOption(true);
                  break;
              case UPGRADE:
                  // Only a CRS upgrade adjusts the controls; other upgrade options keep the
                  // defaults. When a management database exists, the old home's owner decides. One
                  // of the two built-in accounts leaves decline available. Any other user locks
                  // the existing-user name to that owner and rules out declining.
                  if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
                      String oldHome = crsSetupBean.getActiveCRSLocation();
                      String userName =
                          WinHelper.getOracleHomeUser(oldHome);
                      if(CRSInfo.getInstance().isMgmtDBExists()) {
                          if(userName!=null && (userName.equals(Credentials.BuiltinUser.LOCALSYSTEM.toString()) ||
                                  userName.equals(Credentials.BuiltinUser.LOCALSERVICE.toString()))) {
                              if (winSecurebean.isDeclineOption())
                                  this.view.selectDeclineOption(true);
                              this.view.enableDeclineOption(true);
                              this.view.enableExistingUser(true);
                              this.view.enableExistingUserPassword(true);
                              
                          } else {
                              this.view.selectDeclineOption(false);
                              this.view.enableDeclineOption(false);
                              this.view.enableNewUser(false);
                              this.view.setExistingUserName(userName);
                              this.view.enableExistingUserName(false);
                              this.view.enableExistingUserPassword(true);
                          }
                      }else {
                          if (winSecurebean.isDeclineOption())
                              this.view.selectDeclineOption(true);
                          this.view.enableDeclineOption(true);
                          this.view.enableExistingUser(true);
                          this.view.enableExistingUserPassword(true);
                          }    
                      
                      
                  }
                  break;
              default:
                  break;
              }
              
              
              // This runs after the switch, so a saved user name replaces one set above. The
              // LOCALSYSTEM name is not copied into the field, while LOCALSERVICE is.
              if(!GenericValidation.isEmpty(winSecurebean.getUserName())) {
                  if(!winSecurebean.getUserName().equals(Credentials.BuiltinUser.LOCALSYSTEM.toString())) {
                      this.view.setExistingUserName(winSecurebean.getUserName());
                  }
              }
              if(!GenericValidation.isEmpty(winSecurebean.getPassword()))
                  this.view.setExistingUserPassword(winSecurebean.getPassword());
              
              // Boolean.getBoolean reads JVM system properties, so this block runs only when
              // oracle.installer.configWizard is true and oracle.installer.setupWizard is not.
              // Because it runs last, it overrides the earlier defaults.
              if ( (Boolean.getBoolean( "oracle.installer.configWizard") 
                  && (!Boolean.getBoolean( "oracle.installer.setupWizard")))) {
                  //in case of config wizard, default setting will be as per existing oracle_home
                  String userName = null;
                  this.view.enableExistingUserPassword(true);
                  CRSInstallSettings installSettings =
                      flowContext.getBean(CRSInstallSettings.class);
                  //verify if Oracle_home exists in inventory
                  if (InventoryInfo.getInstance().isHomeWithLocationExist(installSettings.getOracleHome())){
                      userName = WinHelper.getOracleHomeUser(installSettings.getOracleHome());
                  
                  }
                  if(userName!=null) {
                      
                      // Example: a home run as a built-in account selects decline and disables
                      // both user choices. A named account selects the existing-user option, locks
                      // its name and disables declining.
                      if(userName.equals(Credentials.BuiltinUser.LOCALSYSTEM.toString()) ||
                              userName.equals(Credentials.BuiltinUser.LOCALSERVICE.toString())) {
                          this.view.selectDeclineOption(true);
                          this.view.enableExistingUser(false);
                          this.view.enableNewUser(false);
                         
                      } else {
                          view.selectDeclineOption(false);
                          this.view.enableNewUser(false);
                          this.view.selectExistingUserOption(true);
                          this.view.enableDeclineOption(false);
                          view.setExistingUserName(userName);
                          view.enableExistingUserName(false);
                      }
                  }
                     
              }
          }
      }

    }

    /**
     * Example: a declined page leaves the user name and password in the bean untouched, but it
     * still stores the decline flag and resets passwordRequired to "0".
     */
    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        WindowsSecureOptionSettings bean =
            flowContext.getBean(WindowsSecureOptionSettings.class);
        
        
        String existingOption = this.view.getExistingUserPassword();
        String newoption = this.view.getNewUserPassword();
        boolean declineoption = this.view.isDeclineSecureOption();
        bean.setPasswordRequired("0");
        if (this.view.isDeclineSecureOption()) {
            // do nothing
        } else {
            // If both options report selected, the new-user values are written last and win. A
            // null password leaves the bean's earlier password in place.
            if (this.view.isExistingUser()) {
                bean.setUserName(this.view.getExistingUserName());
                bean.setExistingUser(true);
                if (existingOption != null) {
                    bean.setPassword(existingOption);
                }
            }
            if (this.view.isNewUser()) {
                bean.setUserName(this.view.getNewUserName());
                bean.setExistingUser(false);
                if (newoption != null) {
                    bean.setPassword(newoption);
                }
            }

        }
        bean.setDeclineOption(declineoption);
    }

    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return this.messages;
    }

    /**
     * Public, and called from the constructor. An explicit oracle.install.IsBuiltInAccount value
     * wins: "true" in any case checks decline, and any other value clears it. Without that value,
     * product.name decides: "db" clears the box, "client" checks it, and any other or missing name
     * leaves it untouched.
     */
    public void controlDeclineOption() {
        String chkBox =
            InstallHelper.getValue("oracle.install.IsBuiltInAccount");

        if (chkBox == null) {
            Application application = Application.getInstance();
            String topLevelComponent =
                application.getString("product.name", null, new Object[0]);

            if (topLevelComponent != null) {
                if (topLevelComponent.equalsIgnoreCase("db"))
                    this.view.chkBoxDeclineSecureOption.setSelected(false);
                else if (topLevelComponent.equalsIgnoreCase("client")) {
                    this.view.chkBoxDeclineSecureOption.setSelected(true);
                }
            }
        } else if (chkBox.equalsIgnoreCase("true")) {
            this.view.chkBoxDeclineSecureOption.setSelected(true);
        } else {
            this.view.chkBoxDeclineSecureOption.setSelected(false);
        }
    }
}
