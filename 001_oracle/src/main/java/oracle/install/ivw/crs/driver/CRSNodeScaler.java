/*
 * Sets up the add-node tool: the constructor runs init, which registers the node scaler setup
 * driver by class name, the help resource and the command-line argument definitions. It then sets
 * system properties that switch off validation of mandatory dependent arguments, name the tool per
 * platform and set the Addnode context, and installs a prerequisite executor.
 */
package oracle.install.ivw.crs.driver;

import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.driver.common.NodeScaler;
import oracle.install.commons.interview.common.util.PrereqExecutor;
import oracle.install.commons.util.Application;
import oracle.install.ivw.crs.action.CRSNodeScalerPrereqAction;
import oracle.install.library.util.PlatformInfo;

/**
 * Main Node scaler class
 */
public class CRSNodeScaler extends NodeScaler {

  private static Logger LOGGER = Logger.getLogger(CRSNodeScaler.class.getName());

  public static final String CLI_CONFIG_XML =
      "/oracle/install/driver/oui/resource/install_cli_args.xml";

  public CRSNodeScaler() {
    init();
  }

  public void init() {

    SetupDriver.registerDriver("oracle.install.ivw.crs.driver.CRSNodeScalerDriver");

    Application.setActiveHelpRegistryResourcePath("oracle.install.ivw.crs.resource.ContextualHelpResource");
    CommandLineArgumentHandler.registerSupportedCommandtArgsXML(CLI_CONFIG_XML);

    System.setProperty("application.commandline.validateForMandatoryDependentArgs", "false");
    // On Windows the tool is reported as addnode.bat, on any other platform as addnode.sh.
    if (PlatformInfo.getInstance().isWindows()) {
      System.setProperty("application.commandline.toolName", "addnode.bat");
    } else {
      System.setProperty("application.commandline.toolName", "addnode.sh");
    }
    System.setProperty("application.commandline.currentContextId", "Addnode");

    setPrereqExecutor(new PrereqExecutor (new CRSNodeScalerPrereqAction()));
  }

}
