/*
 * Starts the database config wizard. It reuses DBInstaller's setup and flow definition with its
 * own application configuration, marks the session as a setup wizard and registers the image setup
 * driver. The tool name shown for the command line is chosen from the isWindows field.
 */
package oracle.install.ivw.db.driver;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.library.util.PlatformInfo;

/**
 * This class provides entry point for the DB Config Wizard application
 */
public class DBConfigWizard extends DBInstaller 
{
  public static final String APPLICATION_CONFIG = "/oracle/install/ivw/db/resource/dbconfigwizard-config.xml";
  private boolean isWindows = PlatformInfo.getInstance().isWindows();

  @Override
  protected void init() 
  {
    super.init();
    System.setProperty("oracle.installer.setupWizard", "true");
    System.setProperty("oracle.installer.logPrefix", "installActions");
    isWindows = PlatformInfo.getInstance().isWindows();
    if (isWindows) 
    {
       System.setProperty("application.commandline.toolName", "setup.bat");
    }
    else 
    {
      System.setProperty("application.commandline.toolName", "runInstaller");
    }
    System.setProperty("application.commandline.currentContextId", "DBSetup");
    // Runs after super.init, so it follows the DBSetupDriver registration made there.
    SetupDriver.registerDriver(DBImageSetupDriver.class.getName());
  }

  @Override
  public void startup(String... args) 
  {
    // FLOW_CONFIG comes from DBInstaller. APPLICATION_CONFIG here hides the parent's constant, so
    // the wizard's own configuration is used.
    super.startup(APPLICATION_CONFIG, FLOW_CONFIG, args);
  }

  public static void main(String[] args) 
  {
    try 
    {
      DBConfigWizard wizard = Application.getInstance(DBConfigWizard.class);
      wizard.startup(args);
    }
    catch (Exception e) 
    {
      // Any failure during creation or startup goes to the exception manager instead of escaping
      // main.
      ExceptionManager.getInstance().handleException(e);
    }
  }
}
