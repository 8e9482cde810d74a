/*
 * Sets the CVU variables shared by prerequisite checks: silent mode, install user, temp locations,
 * Windows service-user details, central inventory, Oracle home and base, and the client-install
 * flag. Values come from system properties, environment variables and beans in the flow context.
 * The installSettings argument and the Windows and setup beans may each be null, and their
 * variables are then skipped. Most blank values are left unset rather than passed on as empty
 * strings.
 */
package oracle.install.ivw.common.action;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.VerificationException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.interview.common.action.AbstractPrereqAction;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.bean.OracleSetupBean;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Base prereq action that sets the common CVU variables
 *
 */
public abstract class CommonPrereqAction extends AbstractPrereqAction {
  private static Logger logger = 
    Logger.getLogger(CommonPrereqAction.class.getName());
  
  public void setCVUVariables(FlowContext flowContext, InstallSettings installSettings, 
                                 boolean bSet_CLIENT_INSTALL,CVUHelper cvu) throws VerificationException{
    WindowsSecureOptionSettings winSecureBean =
      flowContext.getBean(WindowsSecureOptionSettings.class);
    OracleSetupBean setupBean =
      flowContext.getBeanLike(OracleSetupBean.class);
    PlatformInfo platInfo = PlatformInfo.getInstance();

    // Only a property equal to "true", in any case, gives TRUE.
    if (Boolean.getBoolean("oracle.installer.silent")) {
      cvu.setVariableValue("SILENT", "TRUE");
    } else {
      cvu.setVariableValue("SILENT", "FALSE");
    }
    if (System.getProperty("user.name") != null &&
        System.getProperty("user.name").trim().length() > 0) {
      cvu.setVariableValue("INSTALL_USER", System.getProperty("user.name"));
    }
    if (System.getProperty("ORA_CVU_LOC") != null && System.getProperty("ORA_CVU_LOC").trim().length()>0) {
      cvu.setVariableValue("PLUGGABLE_CV_SOFT_LOC",
                           System.getProperty("ORA_CVU_LOC"));
    }
    
    // TEMP_AREA comes from TEMP, then TMP, then a platform default

    String temp = null;
    String cv_destLoc = null;
    String temp_env = System.getenv("TEMP");
    // TEMP is used only if it is non-blank. With TEMP unset and TMP "/scratch", the result is
    // "/scratch". With both unset, it is "/tmp", or "C:\temp" on Windows when SystemDrive is "C:".
    if (temp_env != null && temp_env.trim().length() != 0) {
      temp = temp_env;
    } else {
      temp_env = System.getenv("TMP");
      if (temp_env != null && temp_env.trim().length() != 0) {
        temp = temp_env;
      } else {
        if (platInfo.isWindows()) {
          temp =
              System.getenv("SystemDrive") + File.separator + "temp";
          logger.log(Level.INFO,
                     "Default temp location on windows : " + temp);
        } else {
          temp = "/tmp";
        }
      }
    }
    cvu.setVariableValue("TEMP_AREA",temp);
    cv_destLoc = System.getenv("CV_DESTLOC");
    // CV_DESTLOC is passed on whenever it is set, even if it is blank.
    if (cv_destLoc != null) {
      cvu.setVariableValue("CV_DESTLOC",cv_destLoc);
    }
    String tmpDir = System.getenv("TMPDIR");
    // When TMPDIR is unset or blank, it falls back to "/var/tmp" on HP-UX Itanium and to "/tmp"
    // everywhere else; unlike TEMP_AREA, Windows gets no separate default.
    if(tmpDir == null || tmpDir.trim().isEmpty()) {
    	if(platInfo.isHPIA64())
        tmpDir =  "/var/tmp";
    	else
          tmpDir =  "/tmp";
    }
   cvu.setVariableValue("TMPDIR",tmpDir);
   
    // This block runs only on Windows when a WindowsSecureOptionSettings bean exists. A blank user
    // name or password clears the variable instead of leaving any earlier value in the helper.
    if(platInfo.isWindows() && winSecureBean !=null) {
      if(winSecureBean.getUserName() !=null && winSecureBean.getUserName().trim().length() >0) {
              cvu.setVariableValue("ORACLE_SERVICE_USER_NAME",winSecureBean.getUserName());
      }
      else {
              cvu.clearVariableValue("ORACLE_SERVICE_USER_NAME");
      }
      if(winSecureBean.getPasswordRequired() !=null && winSecureBean.getPasswordRequired().trim().length() >0) {
              // Only the exact trimmed value "1" means a password is required; "0", "yes" or a
              // blank value all give FALSE.
              if(winSecureBean.getPasswordRequired().trim().equals("1")) {
                cvu.setVariableValue("ORACLE_SVC_USER_PWD_REQ","TRUE");
              }
              else {
                cvu.setVariableValue("ORACLE_SVC_USER_PWD_REQ","FALSE");
              }      
      }      
      else {
        cvu.setVariableValue("ORACLE_SVC_USER_PWD_REQ","FALSE");
      }
      if(winSecureBean.getPassword() !=null && winSecureBean.getPassword().trim().length() >0) {
        cvu.setVariableValue("ORACLE_SERVICE_USER_PASSWORD",winSecureBean.getPassword());
      }
      else {
        cvu.clearVariableValue("ORACLE_SERVICE_USER_PASSWORD");
      }
      cvu.setVariableValue("IS_ORACLE_SERVICE_USER_EXISTS",
                                    String.valueOf(winSecureBean.isExistingUser()));
      // IS_BUILTIN_ACCOUNT takes the bean's decline option, not a separate built-in flag.
      cvu.setVariableValue("IS_BUILTIN_ACCOUNT",
                                    String.valueOf(winSecureBean.isDeclineOption()));
      cvu.setVariableValue("IS_VIRTUAL_ACCOUNT",
                                    String.valueOf(winSecureBean.isVirtualUser()));
    }

    if(setupBean !=null) {
      CentralInventorySettings cenInvSettings = setupBean.getCentralInventory();
      if(cenInvSettings !=null) {
        String inventoryLocation = cenInvSettings.getInventoryLocation();
        if(inventoryLocation !=null && inventoryLocation.trim().length() >0) {
          cvu.setVariableValue("INVENTORY_LOCATION",inventoryLocation);
        }
        String groupOwnership = cenInvSettings.getGroupOwnership();
        if(groupOwnership !=null && groupOwnership.trim().length() >0) {
          cvu.setVariableValue("INSTALL_GROUP",groupOwnership);
        }        
      }
    }
    if(installSettings !=null) {
      String oracleHome = installSettings.getOracleHome();
      if(oracleHome !=null && oracleHome.trim().length()>0) {
        cvu.setVariableValue("ORACLE_HOME",oracleHome);
      }
      String oracleBase = installSettings.getOracleBase();
      if(oracleBase !=null && oracleBase.trim().length()>0) {
        cvu.setVariableValue("ORACLE_BASE",oracleBase);
      }
    }    
    // CLIENT_INSTALL is only ever set to "true" here; passing false neither sets nor clears it.
    if(bSet_CLIENT_INSTALL) {
      cvu.setVariableValue("CLIENT_INSTALL","true");
    }
  }
}
