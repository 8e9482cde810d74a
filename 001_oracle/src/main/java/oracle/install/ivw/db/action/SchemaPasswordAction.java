/*
 * Fills the bean's four-slot super-admin password array, where slot 0 is SYS, 1 is SYSTEM, 2 is
 * DBSNMP and 3 is PDBADMIN. In silent mode, execute reads passwords from standard input, with one
 * prompt per requested account, unless one shared password or a wallet was chosen. When a wallet
 * is chosen, transition loads all four slots from the wallet and then picks a platform route.
 * getApplicablePasswords separately lists the password variables an install-and-configure run
 * expects, using the same per-account conditions as the prompts.
 */
package oracle.install.ivw.db.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PasswordHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBDialogLabelResID;
import oracle.install.ivw.db.validator.SchemaPasswordValidator;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.WalletUtil;

/**
 * An action class that is responsible for collecting the schema passwords
 * (from standard input in silent mode or from a wallet) and deciding the
 * Route for the next page.
 * 
 */
@UIRef("SchemaPasswordUI")
@ValidatorRef(SchemaPasswordValidator.class)
public class SchemaPasswordAction implements Action {
 
  private static final Logger logger =
    Logger.getLogger(SchemaPasswordAction.class.getName());


  /**
   * Prompt texts for the non-fixed prompts; each lookup passes a default text along with the key.
   */
  private Resource resource =
    Application.getInstance().getResource(DBDialogLabelResID.class.getName());

  /**
   * Read once per action instance and used only to choose between the successWindows and
   * successLinux routes.
   */
  private final boolean isWindows = PlatformInfo.getInstance().isWindows();

  public SchemaPasswordAction() {
  }

  public void execute(FlowContext flowContext) {
    final DBInstallSettings dbBean =
      flowContext.getBean(DBInstallSettings.class);
    //In silent mode the passwords are read from the standard input
    //for the requested accounts.
    if (flowContext.getFlowExecutionType() == FlowExecutorType.SILENT && 
        !dbBean.isUseSamePasswordCase() && !dbBean.isUseWalletForPasswords()) {

      // Starting from the bean's current array means accounts that are not prompted keep their
      // earlier values. When the bean holds no array, four empty slots are used, one per account
      // index.
      String[] passwords = dbBean.getListOfSuperAdminPasswords();
      if (passwords == null) {
        passwords = new String[] { "", "", "", "" };
      }

      // The current read is held as chars. It is overwritten with spaces and set to null in each
      // finally block before the next prompt; only the String copy in the array is kept.
      char[] password = null;
      String prompt = null;

      CommandLineArgumentHandler commandLineArgumentHandler =
        CommandLineArgumentHandler.getInstance();

      // With stdinPasswords every applicable account is prompted. Without it, an account is
      // prompted only when its own argument is present, for example sysPassword for slot 0.
      boolean isStdinPasswords =
        commandLineArgumentHandler.isArgumentPassed("stdinPasswords");
      // With immutablePasswordPrompts, each prompt is a fixed token such as SYS_PASSWORD_PROMPT
      // instead of the localized resource text.
      boolean isImmutablePasswordPrompts =
        commandLineArgumentHandler.isArgumentPassed("immutablePasswordPrompts");

      if (isStdinPasswords ||
          commandLineArgumentHandler.isArgumentPassed("sysPassword")) {

        if (isImmutablePasswordPrompts) {
          prompt = "\n SYS_PASSWORD_PROMPT ";
        } else {
          prompt = 
              resource.getString("Password.sys.prompt.text", 
                                 "\n Enter SYS user password: ");
        }

        // A read that throws IOException is logged at SEVERE, and a read that returns null is
        // skipped; in both cases slot 0 keeps its earlier value.
        try {
          password = PasswordHelper.getPassword(prompt);
          if (password != null) {
            passwords[0] = String.valueOf(password);
          }
        } catch (IOException ioe) {
          logger.log(Level.SEVERE, ioe.getMessage());
        } finally {
          if (password != null) {
            Arrays.fill(password, ' ');
            password = null;
          }
        }
      }

      if (isStdinPasswords ||
          commandLineArgumentHandler.isArgumentPassed("systemPassword")) {
        if (isImmutablePasswordPrompts) {
          prompt = "\n SYSTEM_PASSWORD_PROMPT ";
        } else {
          prompt = 
              resource.getString("Password.system.prompt.text", 
                                 "\n Enter SYSTEM user password: ");
        }

        try {
          password = PasswordHelper.getPassword(prompt);
          if (password != null) {
            passwords[1] = String.valueOf(password);
          }
        } catch (IOException ioe) {
          logger.log(Level.SEVERE, ioe.getMessage());
        } finally {
          if (password != null) {
            Arrays.fill(password, ' ');
            password = null;
          }
        }
      }

      // DBSNMP is asked for only when management is Cloud Control. For example, with
      // stdinPasswords, no Cloud Control and a container database, the prompts run SYS, SYSTEM,
      // then PDBADMIN.
      boolean isEMConfigured =
        (dbBean.getManagementOption() != null && 
          dbBean.getManagementOption() == DBInstallSettings.ManagementOption.CLOUD_CONTROL);
      if (isEMConfigured && 
          (isStdinPasswords || commandLineArgumentHandler.isArgumentPassed("dbsnmpPassword"))) {
        if (isImmutablePasswordPrompts) {
          prompt = "\n DBSNMP_PASSWORD_PROMPT ";
        } else {
          prompt = 
              resource.getString("Password.dbsnmp.prompt.text", 
                                 "\n Enter DBSNMP user password: ");
        }
        try {
          password = PasswordHelper.getPassword(prompt);
          if (password != null) {
            passwords[2] = String.valueOf(password);
          }
        } catch (IOException ioe) {
          logger.log(Level.SEVERE, ioe.getMessage());
        } finally {
          if (password != null) {
            Arrays.fill(password, ' ');
            password = null;
          }
        }
      }

      // PDBADMIN is asked for only for a container database; otherwise slot 3 keeps its earlier
      // value.
      if (dbBean.isContainerDBEnabled() && 
          (isStdinPasswords || commandLineArgumentHandler.isArgumentPassed("pdbadminPassword"))) {
        if (isImmutablePasswordPrompts) {
          prompt = "\n PDB_ADMIN_PASSWORD_PROMPT ";
        } else {
          prompt = 
              resource.getString("Password.pdbadmin.prompt.text", 
                                 "\n Enter PDBADMIN user password: ");
        }

        try {
          password = PasswordHelper.getPassword(prompt);
          if (password != null) {
            passwords[3] = String.valueOf(password);
          }
        } catch (IOException ioe) {
          logger.log(Level.SEVERE, ioe.getMessage());
        } finally {
          if (password != null) {
            Arrays.fill(password, ' ');
            password = null;
          }
        }
      }
      // The array is written back even when no prompt ran, so a bean that had no array ends up
      // with four empty strings.
      dbBean.setListOfSuperAdminPasswords(passwords);
    }
  }
  
  public Route transition(FlowContext flowContext) {
    final DBInstallSettings dbBean =
      flowContext.getBean(DBInstallSettings.class);
    
    // Wallet mode replaces the whole array. In other modes the array stays as execute or the page
    // left it.
    if(dbBean.isUseWalletForPasswords()){
      WalletUtil walletUtil = WalletUtil.getInstance();
      
      String sysPassword = "";
      String systemPassword = "";
      String dbsnmpPassword = "";
      String pdbadminPassword = "";
      boolean isEMConfigured =
        (dbBean.getManagementOption() != null && 
          dbBean.getManagementOption() == DBInstallSettings.ManagementOption.CLOUD_CONTROL);
      boolean isCDB = dbBean.isContainerDBEnabled();
      
      // All four lookups share one try block. If an earlier lookup throws, the later ones are
      // skipped and their variables stay empty, but the array below still gets all four slots.
      try{
        sysPassword =
            walletUtil.getPasswordFromWallet(dbBean.getWalletLocation(), 
                                             dbBean.getWalletPassword(), 
                                             "oracle.dbsecurity.sysPassword");
        systemPassword =
            walletUtil.getPasswordFromWallet(dbBean.getWalletLocation(), 
                                             dbBean.getWalletPassword(), 
                                             "oracle.dbsecurity.systemPassword");
        // Accounts that do not apply get an empty string without a wallet lookup.
        dbsnmpPassword =
            (isEMConfigured) ? (walletUtil.getPasswordFromWallet(dbBean.getWalletLocation(),
                                                                 dbBean.getWalletPassword(),
                                                                 "oracle.dbsecurity.dbsnmpPassword")) 
                               :"";
        pdbadminPassword =
            (isCDB) ? (walletUtil.getPasswordFromWallet(dbBean.getWalletLocation(), 
                                                        dbBean.getWalletPassword(),
                                                        "oracle.dbsecurity.pdbAdminPassword")) 
                               :"";
      } catch(InstallException e){
        logger.log(Level.WARNING, "Exception occurred while loading passwords from wallet file", e);
      }
      // Same slot order as execute: SYS, SYSTEM, DBSNMP, PDBADMIN.
      String[] superAdminPasswds = new String[4];
      superAdminPasswds[0] = sysPassword;
      superAdminPasswds[1] = systemPassword;
      superAdminPasswds[2] = dbsnmpPassword;
      superAdminPasswds[3] = pdbadminPassword;
      
      dbBean.setListOfSuperAdminPasswords(superAdminPasswds);
    }
    logger.info("dbBean.getDatabase_StorageType_Chosen() is :"+dbBean.getDatabase_StorageType_Chosen());
    logger.info("dbBean.isEnableAutoBackup() is:"+dbBean.isEnableAutoBackup());
    logger.info("dbBean.isUseFileSystemForRecoverySelected() is:"+dbBean.isUseFileSystemForRecoverySelected());

    // Both routes are returned whether or not a wallet was used.
    return (isWindows) ? new Route("successWindows") :
                         new Route("successLinux");
  }
  
  /**
   * Builds the password variables an install-and-configure run needs; any other install option
   * gives an empty list. A shared password gives one ADMIN variable. Otherwise SYS and SYSTEM are
   * added, plus DBSNMP under Cloud Control and PDBADMIN for a container database, so the list
   * holds two to four entries.
   */
  public static List<PasswordVariable> getApplicablePasswords(FlowContext flowContext){
    List<PasswordVariable> applicablePasswords = new ArrayList<>();
    
    final DBInstallSettings dbBean =
      flowContext.getBean(DBInstallSettings.class);
    CommandLineArgumentHandler.getInstance();
    
    boolean isEMConfigured =
      (dbBean.getManagementOption() != null && 
        dbBean.getManagementOption() == DBInstallSettings.ManagementOption.CLOUD_CONTROL);
    boolean isCDB = dbBean.isContainerDBEnabled();

    if (dbBean != null && 
        dbBean.getSelectedInstallOption() == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG){
      Resource resource =
        Application.getInstance().getResource("oracle.install.ivw.db.resource.DBDialogLabelResID");
      // Every variable built here is created with confirmation required.
      boolean requiresConfirmation = true;
      if(dbBean.isUseSamePasswordCase()){
        applicablePasswords.add(new PasswordVariable("oracle_install_db_SuperAdminSamePasswdForAll",
                                                     dbBean,
                                                     resource,
                                                     "ADMIN",
                                                     requiresConfirmation));
      } else{
        applicablePasswords.add(new PasswordVariable("oracle_install_db_sys_password",
                                                     dbBean,
                                                     resource,
                                                     "SYS",
                                                     requiresConfirmation));
        applicablePasswords.add(new PasswordVariable("oracle_install_db_system_password",
                                                     dbBean,
                                                     resource,
                                                     "SYSTEM",
                                                     requiresConfirmation));
        if(isEMConfigured){
          applicablePasswords.add(new PasswordVariable("oracle_install_db_dbsnmp_password",
                                                       dbBean,
                                                       resource,
                                                       "DBSNMP",
                                                       requiresConfirmation));
        }
        if(isCDB){
          applicablePasswords.add(new PasswordVariable("oracle_install_db_pdbadmin_password",
                                                       dbBean,
                                                       resource,
                                                       "PDBADMIN",
                                                       requiresConfirmation));
        }
      }
    }
    return applicablePasswords;
  }
}
