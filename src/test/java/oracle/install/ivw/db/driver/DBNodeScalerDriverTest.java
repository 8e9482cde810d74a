/*
 * Runs the database installer through an add-node case from start to setup. It builds a scratch
 * home, a central inventory that lists that home, inventory pointer files and a cluster registry
 * pointer, then points the installer's command line and system properties at them. The install
 * options action must choose the DB_ADDNODE transition. The node scaler details action is then
 * initialized and executed on the same flow context, and the driver's setup runs. Afterwards the
 * inventory file must name node2. Shared global state (system properties, the command line handler
 * and the application's UI type) is saved first and put back in the finally block.
 */
package oracle.install.ivw.db.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.ivw.db.action.DBNodeScalerDetailsAction;
import oracle.install.ivw.db.action.InstallOptionsAction;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.common.util.OracleInstaller;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBNodeScalerDriverTest
{
  /**
   * Software only into a home that the central inventory registers, with the clusterware
   * configured, is adding nodes: the new node of the command line (CLUSTER_NEW_NODES) is taken
   * on the details page, and the setup loads the node scaler's driver, whose add node session
   * registers the home with it.
   */
  @Test
  void theInstallerAddsTheNewNodesToARegisteredHomeOfTheCluster(@TempDir Path dir) throws Exception
  {
    Path home = Files.createDirectories(dir.resolve("dbhome_1"));
    Path contents = Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
    // The inventory lists one home whose LOC is the scratch home. The final assertion rereads this
    // same file, so node2 can only be found there if setup wrote it back.
    Files.writeString(contents.resolve("inventory.xml"), "<INVENTORY><HOME_LIST><HOME IDX=\"1\" LOC=\"" + home
                      + "\" NAME=\"OraDB23Home1\" TYPE=\"O\"/></HOME_LIST></INVENTORY>");
    Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("oraInventory") + "\n");
    // A second pointer inside the home names the same inventory, so either lookup reaches the one
    // inventory file the test reads at the end.
    Files.writeString(home.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("oraInventory") + "\n");
    // Written before any property names it; srvm.ocr.loc is set to this file inside the try block.
    Files.writeString(dir.resolve("ocr.loc"), "ocrconfig_loc=" + dir.resolve("ocr") + "\nlocal_only=false\n");
    // The clone is taken before the first setProperty. This lets the finally block put back the
    // whole property set, including the context id that is set just below, outside the try.
    Properties saved = (Properties)System.getProperties().clone();
    UIType uiType = Application.getInstance().getUIType();
    // The supported arguments and the current context id are set up before the handler is obtained
    // and asked to parse.
    CommandLineArgumentHandler.registerSupportedCommandtArgsXML(OracleInstaller.CLI_CONFIG_XML);
    System.setProperty("application.commandline.currentContextId", "Install");
    CommandLineArgumentHandler handler = CommandLineArgumentHandler.getInstance();
    // node2 in this argument is the name that the assertion after setup looks for in the
    // inventory.
    handler.processCommandLineArguments(new ArrayList<>(List.of("-silent", "CLUSTER_NEW_NODES={node2}")), true);
    try
    {
      System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());
      System.setProperty("srvm.ocr.loc", dir.resolve("ocr.loc").toString());
      System.setProperty("ORACLE_HOME", home.toString());
      System.setProperty("oracle.installer.noCopy", "true");
      // The previous UI type was kept before any change and is restored in the finally block.
      Application.getInstance().setUIType(UIType.NONE);
      // The driver class is registered before getInstance, and the cast relies on the instance
      // being that registered DBSetupDriver.
      SetupDriver.registerDriver(DBSetupDriver.class.getName());
      DBSetupDriver driver = (DBSetupDriver)SetupDriver.getInstance();
      DBSetupBean setupBean = driver.getSetupBean();
      DBInstallSettings settings = setupBean.getDBInstallSettings();
      settings.setOracleHome(home.toString());
      // A software-only install into a home the inventory registers is the input for which the
      // next assertion expects the add-node transition.
      settings.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_SWONLY);
      FlowContext flowContext = new FlowContext();
      // Both the setup bean and its settings are added, so actions can look up either type from
      // the context.
      flowContext.addBean(setupBean);
      flowContext.addBean(settings);

      assertEquals("DB_ADDNODE", new InstallOptionsAction().transition(flowContext).getName());
      DBNodeScalerDetailsAction details = new DBNodeScalerDetailsAction();
      // Initialize then execute, on the same context, before driver.setup. The details are
      // therefore in place when setup runs.
      details.initialize(flowContext);
      details.execute(flowContext);
      driver.setup();
    }
    finally
    {
      // The first cleanup step hands the shared handler an empty argument list in place of this
      // test's arguments.
      handler.processCommandLineArguments(new ArrayList<>(), true);
      System.setProperties(saved);
      Application.getInstance().setUIType(uiType);
    }
    // This read runs after the finally block, so the file on disk is checked once global state is
    // restored. The message argument prints the whole inventory if the node is missing.
    String registered = Files.readString(contents.resolve("inventory.xml"));
    assertTrue(registered.contains("NAME=\"node2\""), registered);
  }
}
