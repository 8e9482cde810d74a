package oracle.install.ivw.db.driver;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.driver.common.NodeScaler;
import oracle.install.commons.interview.common.util.PrereqExecutor;
import oracle.install.ivw.db.action.DBNodeScalerPrereqAction;
import oracle.install.library.util.PlatformInfo;

/**
 * The node scaler of a database home (addnode.sh), which OracleNodeScaler starts for a home
 * whose inventory records oracle.server: its setup driver DBNodeScalerDriver, its command line
 * (the Addnode context) and the prerequisite checks of adding nodes.
 */
public class DBNodeScaler extends NodeScaler
{
  public static final String CLI_CONFIG_XML = "/oracle/install/driver/oui/resource/install_cli_args.xml";

  public DBNodeScaler()
  {
    init();
  }

  @Override
  protected void init()
  {
    SetupDriver.registerDriver("oracle.install.ivw.db.driver.DBNodeScalerDriver");
    CommandLineArgumentHandler.registerSupportedCommandtArgsXML(CLI_CONFIG_XML);
    System.setProperty("application.commandline.validateForMandatoryDependentArgs", "false");
    System.setProperty("application.commandline.toolName",
                       PlatformInfo.getInstance().isWindows() ? "addnode.bat" : "addnode.sh");
    System.setProperty("application.commandline.currentContextId", "Addnode");
    setPrereqExecutor(new PrereqExecutor(new DBNodeScalerPrereqAction()));
  }
}
