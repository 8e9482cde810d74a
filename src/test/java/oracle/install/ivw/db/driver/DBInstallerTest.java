/*
 * Runs the database installer's flow, finish action and setup driver end to end against temporary
 * directories. The flow tests register DBSetupDriver and take its setup bean's settings. They add
 * the beans the pages read to a FlowContext and run the flow loaded from DBInstaller.FLOW_CONFIG
 * until a page's validation throws; the error code shows which page stopped it. The setup tests
 * instead pass command-line arguments through the global CommandLineArgumentHandler, call the
 * driver's setup and inspect the files it produced. Each setup test resets the handler's arguments
 * in a finally block so later tests do not run in the same mode.
 */
package oracle.install.ivw.db.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipFile;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.ivw.common.util.OracleInstaller;
import oracle.install.commons.flow.Flow;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.util.ConfigToolsManager;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.db.action.FinishAction;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.InventoryInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBInstallerTest
{
  /**
   * The database installer's flow checks the install option on its first page: an upgrade, which
   * the installer's preferences do not enable, ends the flow there.
   */
  @Test
  void theFlowRefusesAnUpgradeThatIsNotEnabled(@TempDir Path home)
  {
    // Registering the driver before getInstance makes the setup bean a DBSetupBean, whose settings
    // object the flow context then shares with the pages.
    SetupDriver.registerDriver(DBSetupDriver.class.getName());
    DBSetupBean setupBean = (DBSetupBean)SetupDriver.getInstance().getSetupBean();
    DBInstallSettings settings = setupBean.getDBInstallSettings();
    settings.setOracleHome(home.toString());
    settings.setSelectedInstallOption(DBInstallSettings.InstallOption.UPGRADE_DB);
    FlowContext flowContext = new FlowContext();
    // The setup bean, its auto-updates settings and the database settings are the beans the first
    // page's checks are expected to find in the context.
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());
    flowContext.addBean(settings);

    // Flow.run lets the first ValidationException out, so the expected code shows that the flow
    // stopped on the install option page.
    ValidationException e = assertThrows(ValidationException.class,
                                         () -> Flow.load(DBInstaller.FLOW_CONFIG).run(flowContext));
    assertEquals(DBErrorCode.INSTALL_DB_INSTALL_OPTION_INVALID, e.getErrorCode());
  }
  /**
   * A database to create goes through the database type and system class pages to its schema
   * passwords, where the SYSTEM password that the response file left out ends the flow.
   */
  @Test
  void theFlowOfADatabaseToCreateChecksItsSchemaPasswords(@TempDir Path home)
  {
    SetupDriver.registerDriver(DBSetupDriver.class.getName());
    DBSetupBean setupBean = (DBSetupBean)SetupDriver.getInstance().getSetupBean();
    DBInstallSettings settings = setupBean.getDBInstallSettings();
    // The home is dbhome_1 inside the temporary base, so the home lies under the base.
    settings.setOracleHome(home.resolve("dbhome_1").toString());
    settings.setOracleBase(home.toString());
    settings.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
    settings.setDbInstallEdition(DBInstallSettings.InstallEdition.EE);
    settings.setInstall_Type(DBInstallSettings.InstallEdition.EE);
    // Only the SYS password is set. The flow is expected to stop on the empty SYSTEM password,
    // after the system class page has set the server class.
    settings.setSysPassword("Welcome_Sys1");
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());
    flowContext.addBean(settings);
    // The central inventory goes into a folder of the temporary directory with the default
    // inventory group, so the inventory check can pass and the flow reaches the later pages.
    CentralInventorySettings inventory = setupBean.getCentralInventory();
    inventory.setInventoryLocation(home.resolve("oraInventory").toString());
    inventory.setGroupOwnership(InventoryInfo.getInstance().getDefaultOrainventoryGroup(true));
    flowContext.addBean(inventory);

    ValidationException e = assertThrows(ValidationException.class,
                                         () -> Flow.load(DBInstaller.FLOW_CONFIG).run(flowContext));
    assertEquals(CommonErrorCode.PASSWORD_IS_EMPTY_ERR, e.getErrorCode());
    // The server class on the settings shows that the system class page ran before the password
    // check stopped the flow.
    assertEquals(DBInstallSettings.SystemClass.SERVER_CLASS, settings.getSelectedSystemClass());
  }

  /**
   * A database to create that the management server is to manage has its management server checked on the
   * management page: one that does not answer at the host and port given ends the flow there.
   */
  @Test
  void theFlowChecksTheCloudControlConnectionOfADatabaseToCreate(@TempDir Path home) throws Exception
  {
    SetupDriver.registerDriver(DBSetupDriver.class.getName());
    DBSetupBean setupBean = (DBSetupBean)SetupDriver.getInstance().getSetupBean();
    DBInstallSettings settings = setupBean.getDBInstallSettings();
    settings.setOracleHome(home.resolve("dbhome_1").toString());
    settings.setOracleBase(home.toString());
    settings.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
    settings.setDbInstallEdition(DBInstallSettings.InstallEdition.EE);
    settings.setInstall_Type(DBInstallSettings.InstallEdition.EE);
    settings.setManagementOption(DBInstallSettings.ManagementOption.CLOUD_CONTROL);
    settings.setOMSHost("localhost");
    // Port 0 lets the system choose a free port. Closing the socket at the end of the block leaves
    // nothing listening there, so the connection check to that host and port is expected to fail.
    try (java.net.ServerSocket free = new java.net.ServerSocket(0))
    {
      settings.setOMSPort(free.getLocalPort());
    }
    settings.setEMAdminUser("sysman");
    settings.setEMAdminPassword("Welcome_Em1");
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getAutoUpdatesInstallSettings());
    flowContext.addBean(settings);
    CentralInventorySettings inventory = setupBean.getCentralInventory();
    inventory.setInventoryLocation(home.resolve("oraInventory").toString());
    inventory.setGroupOwnership(InventoryInfo.getInstance().getDefaultOrainventoryGroup(true));
    flowContext.addBean(inventory);

    ValidationException e = assertThrows(ValidationException.class,
                                         () -> Flow.load(DBInstaller.FLOW_CONFIG).run(flowContext));
    // The connection error code confirms the flow stopped at the management page and not earlier.
    assertEquals(DBErrorCode.INSTALL_OMS_CONNECTION_ERR, e.getErrorCode());
  }

  /**
   * After a silent setup of a database to create, the finish page saves the session's response
   * file in the home for -executeConfigTools: the settings, the passwords of the database settings
   * that the setup bean holds left out.
   */
  @Test
  void theFinishSavesTheResponseFileWithoutThePasswords(@TempDir Path home) throws Exception
  {
    SetupDriver.registerDriver(DBSetupDriver.class.getName());
    DBSetupBean setupBean = (DBSetupBean)SetupDriver.getInstance().getSetupBean();
    DBInstallSettings settings = setupBean.getDBInstallSettings();
    settings.setOracleHome(home.toString());
    settings.setSelectedInstallOption(DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG);
    settings.setSysPassword("Welcome_Sys1");
    // setSetupStatus is reached by reflection, with access checks turned off, to mark the setup
    // SUCCEEDED before the finish action runs.
    java.lang.reflect.Method status = SetupDriver.class.getDeclaredMethod("setSetupStatus", Status.class);
    status.setAccessible(true);
    status.invoke(SetupDriver.getInstance(), Status.SUCCEEDED);
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(settings);

    // Application is a global instance, so the UI type is set to NONE only for the finish and
    // restored in finally.
    UIType uiType = Application.getInstance().getUIType();
    Application.getInstance().setUIType(UIType.NONE);
    try
    {
      new FinishAction().execute(flowContext);
    }
    finally
    {
      Application.getInstance().setUIType(uiType);
    }
    // The first file listed under install/response is taken as the saved response file. It must
    // hold the install option line and must not contain the SYS password text.
    try (java.util.stream.Stream<Path> saved = Files.list(home.resolve("install/response")))
    {
      String rsp = Files.readString(saved.findFirst().get());
      assertTrue(rsp.contains("oracle_install_db_InstallOption=INSTALL_DB_AND_CONFIG") && !rsp.contains("Welcome_Sys1"), rsp);
    }
  }

  /**
   * With -createGoldImage the setup makes a zip of the source home in the destination, without
   * the database's excluded files (network/admin/*.ora, the patterns of rdbms/install/install.excl)
   * and those of -exclFiles, the home's path written as %ORACLE_HOME% in its response file, and
   * with the image's file list.
   */
  @Test
  void theSetupCreatesAGoldImageOfTheSourceHome(@TempDir Path dir) throws Exception
  {
    Path home = dir.resolve("dbhome_1");
    for (String file : new String[] { "bin/oracle", "lib/libx.so", "network/admin/tnsnames.ora", "log/a.trc",
                                      "log/keep.log" })
    {
      Files.createDirectories(home.resolve(file).getParent());
      Files.writeString(home.resolve(file), file);
    }
    Files.createDirectories(home.resolve("rdbms/install"));
    // install.excl itself stays in the image; only the files its pattern matches are left out.
    Files.writeString(home.resolve("rdbms/install/install.excl"), "log/*.trc\n");
    Files.createDirectories(home.resolve("inventory/response"));
    // The response file holds the home's absolute path, which the image is expected to rewrite as
    // %ORACLE_HOME%.
    Files.writeString(home.resolve("inventory/response/oracle.server_EE.rsp"), "ORACLE_HOME=" + home + "\n");
    // The argument definitions are registered and the Install context is chosen before the handler
    // parses the arguments.
    CommandLineArgumentHandler.registerSupportedCommandtArgsXML(OracleInstaller.CLI_CONFIG_XML);
    System.setProperty("application.commandline.currentContextId", "Install");
    CommandLineArgumentHandler handler = CommandLineArgumentHandler.getInstance();
    // The same handler is given an empty list in finally, which clears these arguments for later
    // tests.
    handler.processCommandLineArguments(new ArrayList<>(Arrays.asList("-silent", "-createGoldImage", "-sourceHome",
                                                                      home.toString(), "-destinationLocation",
                                                                      dir.toString(), "-exclFiles", "lib")), true);
    try
    {
      SetupDriver.registerDriver(DBSetupDriver.class.getName());
      ((DBSetupDriver) SetupDriver.getInstance()).setup();
    }
    finally
    {
      handler.processCommandLineArguments(new ArrayList<>(), true);
    }

    // The zip's name comes from DBCreateGoldImageDriver.getGoldImageName, in the folder given by
    // -destinationLocation.
    try (ZipFile zip = new ZipFile(dir.resolve(DBCreateGoldImageDriver.getGoldImageName()).toFile()))
    {
      // Directory entries are dropped and the names sorted, so the comparison does not depend on
      // the entry order in the zip.
      List<String> files = Collections.list(zip.entries()).stream().filter(e -> !e.isDirectory())
                                      .map(e -> e.getName()).sorted().collect(java.util.stream.Collectors.toList());
      // Trace: of the seven files written, the three excluded ones are absent and
      // install/files.lst is added by the setup, which gives these five.
      assertEquals(Arrays.asList("bin/oracle", "install/files.lst", "inventory/response/oracle.server_EE.rsp",
                                 "log/keep.log", "rdbms/install/install.excl"), files);
      // The home's absolute path in the response file must be replaced exactly by the
      // %ORACLE_HOME% token, newline kept.
      assertEquals("ORACLE_HOME=%ORACLE_HOME%\n",
                   new String(zip.getInputStream(zip.getEntry("inventory/response/oracle.server_EE.rsp")).readAllBytes()));
      assertTrue(new String(zip.getInputStream(zip.getEntry("install/files.lst")).readAllBytes()).contains("bin/oracle\n"));
    }
  }

  /**
   * With -executeConfigTools the setup runs the configuration tools that the home's install
   * prepared, for the install option that the install recorded in the home's product variables.
   */
  @Test
  void theSetupRunsTheConfigurationToolsThatTheInstallPrepared(@TempDir Path home) throws Exception
  {
    // Checkpoints go to the temporary home through a system property, which stays set after the
    // test.
    System.setProperty("oracle.install.pilot.checkpointDir", home.resolve("checkpoints").toString());
    Files.createDirectories(home.resolve("install/pilot/dbconfig"));
    // The descriptor defines one job, netca, as a plain /bin/sh -c command that writes "netca ran"
    // to netca.out under ${ORACLE_HOME}; its ORACLE_HOME variable starts empty.
    Files.writeString(home.resolve("install/pilot/dbconfig/dbconfig.xml"),
                      "<JobApplication name=\"dbconfig\" pluginVersion=\"1.0.1\" pluginDate=\"\">"
                      + "<JobList><Job id=\"netca\" weightage=\"1\"/></JobList>"
                      + "<Job id=\"netca\" jobType=\"PLAIN_COMMAND\" commandOrPath=\"/bin/sh\" args=\"-c\" runAsMethod=\"NORMAL\"/>"
                      + "<Variables><Variable name=\"ORACLE_HOME\" value=\"\"/><Variable name=\"-c\" jobId=\"netca\""
                      + " valueExpected=\"true\" value=\"'echo netca ran &gt; ${ORACLE_HOME}/netca.out'\"/></Variables></JobApplication>");
    Files.createDirectories(home.resolve("inventory/Components/oracle.server"));
    // The product variables record INSTALL_DB_AND_CONFIG as the install option, which
    // -executeConfigTools is expected to read to choose the tools.
    Files.writeString(home.resolve("inventory/Components/oracle.server/product_variables.xml"),
                      "<VARIABLES><VAR NAME=\"oracle_install_db_InstallOption\" VAL=\"INSTALL_DB_AND_CONFIG\"/></VARIABLES>");
    CommandLineArgumentHandler.registerSupportedCommandtArgsXML(OracleInstaller.CLI_CONFIG_XML);
    System.setProperty("application.commandline.currentContextId", "Install");
    CommandLineArgumentHandler handler = CommandLineArgumentHandler.getInstance();
    handler.processCommandLineArguments(new ArrayList<>(Arrays.asList("-silent", "-executeConfigTools")), true);
    try
    {
      SetupDriver.registerDriver(DBSetupDriver.class.getName());
      DBSetupDriver driver = (DBSetupDriver) SetupDriver.getInstance();
      driver.getSetupBean().getDBInstallSettings().setOracleHome(home.toString());
      HashMap<String, Object> variables = new HashMap<>();
      variables.put("ORACLE_HOME", home.toString());
      // The tools are prepared first for a session named db whose ORACLE_HOME variable is the
      // home, so that setup has prepared tools to run.
      ConfigToolsManager.getInstance().prepare(null, home.toString(), new SessionDetails("db", variables),
                                               new HashMap<>(), new HashMap<>());
      driver.setup();
    }
    finally
    {
      handler.processCommandLineArguments(new ArrayList<>(), true);
    }

    // The file exists only if the prepared netca job ran with ${ORACLE_HOME} replaced by the home.
    assertEquals("netca ran", Files.readString(home.resolve("netca.out")).trim());
  }
}
