/*
 * Prepares the database installer flow before any page runs. execute registers the setup driver's
 * beans with the flow context, logs the flow mode and command, sets the install option from
 * command-line arguments and, in some command-line runs, prompts for passwords that are still
 * empty. transition then chooses the next route: config tools (Windows or non-Windows), gold image
 * creation, add-node, download-only updates, or success. execute must run first, because
 * transition reads back the auto-updates bean that execute registered.
 */
package oracle.install.ivw.db.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.config.common.ConfigToolsHelper;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.util.PasswordVariable;
import oracle.install.ivw.common.util.autoupdates.UpdateManager;
import oracle.install.ivw.common.util.autoupdates.UpdatesRestartManager;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.DBSetupDriver;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

public class PrepareAction extends DefaultAction {
  private static final Logger logger =
      Logger.getLogger(PrepareAction.class.getName());
  /**
   * Read once at class load from a JVM system property; it is true only when that property is set
   * to "true" (case-insensitive), and it only decides which flow mode name is logged.
   */
  private static final boolean isDBSetup =
      Boolean.getBoolean("oracle.installer.setupWizard");
  /**
   * Static and never reset here, so once any execute call sees createGoldImage, every later
   * execute call in this JVM stops before the password step.
   */
  private static boolean isCreateGoldImage = false;
  /**
   * Read once per instance; it only picks which config-tools route name transition returns.
   */
  private final boolean isWindows = PlatformInfo.getInstance().isWindows();

  public PrepareAction() {
    super();
  }

  /**
   * The six beans are registered first so that later actions and transition can fetch them from
   * the context by class. The rest of the method only logs, sets the install option and may prompt
   * for passwords.
   */
  public void execute(FlowContext flowContext) {
    DBSetupDriver setupDriver = (DBSetupDriver)SetupDriver.getInstance();
    DBSetupBean setupBean = setupDriver.getSetupBean();
    DBInstallSettings dbBean = setupBean.getDBInstallSettings();
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCentralInventory());
    flowContext.addBean(setupBean.getDBInstallSettings());
    flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());
    flowContext.addBean(setupBean.getWindowsSecureOptionSettings());
    flowContext.addBean(setupBean.getRootConfigurationSettings());

    String flowMode = null;
    if (isDBSetup) {
      flowMode = "DBSetup";
    } else {
      flowMode = "Installer";
    }

    if (flowMode != null) {
      logger.log(Level.INFO, "Flow Mode: " + flowMode);
    }

    // If both executeConfigTools and createGoldImage are passed, executeConfigTools wins, because
    // createGoldImage is checked only in the else branch.
    String flowCommand = null;
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    if (cmdLineArgumentHandler != null) {
      if (cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) {
        flowCommand = "Execute Config Tools";
      }
      else if (cmdLineArgumentHandler.isArgumentPassed("createGoldImage")) {
        flowCommand = "Create Goldimage";
        isCreateGoldImage = true;
      }
    }

    if (flowCommand != null) {
      logger.log(Level.INFO, "Flow Command: " + flowCommand);
    }

    // Determine the Install Option based on the Switch or Argument passed
    if (cmdLineArgumentHandler != null &&
        cmdLineArgumentHandler.isArgumentPassed("setupDBHome")) {
      logger.log(Level.INFO, "SetupDBHome passed from command line");
      dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY);
    }
    else if (cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs")) {
      logger.log(Level.INFO, "SetupDBHomeAs passed from command line");
      dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY);
    }
    else if (cmdLineArgumentHandler.isArgumentPassed("createDatabase")) {
      logger.log(Level.INFO, "CreateDatabase passed from command line");
      dbBean.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
    }


    // A gold-image run returns before any password prompting, but after the install option above
    // has already been set.
    if (isCreateGoldImage) {
      return;
    }
    
    //Check if password has to be prompted
    boolean isSilent = Application.isCommandLineSwitchEnabled("-silent");
    boolean isDBCommandPassed = cmdLineArgumentHandler.isArgumentPassed("setupDBHome") ||
                                cmdLineArgumentHandler.isArgumentPassed("setupDBHomeAs") ||
                                cmdLineArgumentHandler.isArgumentPassed("createDatabase");
    boolean isResponseFilePassed = cmdLineArgumentHandler.isArgumentPassed("responseFile"); 
    boolean isConfigToolsPassed = cmdLineArgumentHandler.isArgumentPassed("executeConfigTools");
    
    // There are two prompting cases. One is a silent run with one of the three database commands,
    // the other is a config-tools run, and in both a passed responseFile suppresses prompting. For
    // example, -silent with createDatabase and no responseFile prompts, while the same run with
    // responseFile does not.
    if (isSilent && isDBCommandPassed && !isResponseFilePassed) {
      promptForDatabasePasswords(flowContext);
    }
  
    else if (isConfigToolsPassed && !isResponseFilePassed) {
      promptForDatabasePasswords(flowContext);
    }
  }

  /**
   * Command-line commands are checked first and return early, so the add-node, update-only and
   * success routes apply only when neither executeConfigTools nor createGoldImage was passed.
   */
  public Route transition(FlowContext flowContext) {
    DBSetupDriver setupDriver = (DBSetupDriver)SetupDriver.getInstance();
    DBSetupBean setupBean = setupDriver.getSetupBean();
    DBInstallSettings dbBean = setupBean.getDBInstallSettings();

    InventoryInfo.getInstance();
    CRSInfo.getInstance();
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    if(cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) {
      // The Oracle home must pass the registration check before config tools run, and the route
      // name then depends only on the platform.
      ConfigToolsHelper.checkHomeIsRegistered(setupBean.getDBInstallSettings().getOracleHome());
      return (isWindows ? new Route("configToolsWindows") : new Route("configToolsLinux"));
    }
    else if(cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("createGoldImage")) {
      return (new Route("createGoldImage"));
    }
    else {
      String oracleHome = dbBean.getOracleHome();
      boolean isCRSConfigured = false;
      boolean isDBHomeInstalled = InventoryInfo.getInstance().isHomeWithLocationExist(oracleHome);
      // If CRS status cannot be read, the warning is logged and isCRSConfigured stays false, so
      // the add-node route is not taken.
      try {
        isCRSConfigured = CRSInfo.getInstance().isCRSConfigured();
      }
      catch(InstallException ie) {
        logger.log(Level.WARNING, "Could not determine if CRS is configured.",  ie);
      }
      // DB_ADDNODE requires all three conditions: setupDBHome was passed, CRS is configured, and
      // the Oracle home already exists in the inventory. Otherwise control falls through to the
      // update handling below.
      if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("setupDBHome") && isCRSConfigured && isDBHomeInstalled) {
        return (new Route("DB_ADDNODE"));
      }
    }

    // The auto-updates bean from the context is adjusted for a restart and stored in the setup
    // bean, and whatever the setup bean then returns is registered in the context again.
    AutoUpdatesInstallSettings autoBean =
      flowContext.getBean(AutoUpdatesInstallSettings.class);
    UpdatesRestartManager.getInstance().prepareAutoBeanPostRestart(autoBean);
    setupBean.setAutoUpdatesInstallSettings(autoBean);
    flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());

    // In stand-alone update mode the flow only downloads updates and does not go on to install.
    if (UpdateManager.getInstance().isStandAloneMode()) {
      return (new Route("DOWNLOAD_UPDATES_ONLY"));
    }
    return Route.SUCCESS;
  }
  
  /**
   * Gathers applicable passwords from three actions (schema, management, then Windows secure
   * option) and prompts only for those whose value is null or empty. Values already set are left
   * untouched.
   */
  public void promptForDatabasePasswords(FlowContext flowContext) {
    CommandLineArgumentHandler cmdLineArgumentHandler =
      CommandLineArgumentHandler.getInstance();
    boolean isStaticMode =
      cmdLineArgumentHandler.isArgumentPassed("staticPasswordPrompt");
    
    List<PasswordVariable> applicablePasswords = new ArrayList<PasswordVariable>();
    applicablePasswords.addAll(SchemaPasswordAction.getApplicablePasswords(flowContext));
    applicablePasswords.addAll(ManagementOptionsAction.getApplicablePasswords(flowContext));
    applicablePasswords.addAll(WindowsSecureOptionAction.getApplicablePasswords(flowContext));
    if (applicablePasswords != null) {
      for (PasswordVariable var : applicablePasswords) {
        String value = var.getValue();
        if (value == null || value.isEmpty()) {
          // An IOException or a failed confirmation logs the variable's tag, shows the error and
          // shuts the application down with FAILURE status. An empty answer is not stored, so the
          // variable keeps its empty value.
          try {
            value = var.promptForPassword(isStaticMode);
          }
          catch (IOException | ValidationException e) {
            if(e instanceof IOException) {
              logger.log(Level.SEVERE, 
                         String.format("Failed to prompt for %s variable", var.getTagID()), e);
            }else if(e instanceof ValidationException) {
              logger.log(Level.SEVERE, 
                         String.format("Password confirmation was not successful for %s variable", var.getTagID()));
            }
            ExceptionManager.advise(new DefaultErrorMessage(e));
            Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
          }
          if(value != null && !value.isEmpty()) {
            var.setValue(value);
          }
        }
      }
    }
  }
}
