package oracle.install.ivw.crs.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Flow;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.util.ConfigToolsManager;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.OracleInstaller;
import oracle.install.ivw.crs.action.CRSNodeScalerDetailsExecuteAction;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.ivw.crs.util.CRSPilotConfigToolsManager;
import oracle.install.ivw.crs.validator.FailureIsolationValidator;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.ivw.crs.validator.GridPatchStartValidator;
import oracle.install.ivw.crs.validator.InstallLocationValidator;
import oracle.install.ivw.crs.validator.InstallOptionsValidator;
import oracle.install.ivw.crs.validator.RootConfigurationMethodValidator;
import oracle.install.ivw.crs.validator.SCANInformationValidator;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Clusterware;

class CRSInstallerTest
{
  private static final String[] PROPERTIES = { "oracle.installer.invPtrLoc", "oracle.installer.sourceLoc",
                                               "oracle.installer.startup_location", "oracle.installer.scratchPath",
                                               "oracle.install.pilot.checkpointDir", "srvm.ocr.loc", "srvm.olr.loc", "ORACLE_HOME",
                                               "oracle.installer.noCopy" };
  private final Properties saved = new Properties();
  private UIType uiType;
  private boolean propertiesSaved;

  @TempDir
  Path dir;

  @AfterEach
  void restore()
  {
    if (uiType != null)
      Application.getInstance().setUIType(uiType);
    if (!propertiesSaved)
      return;
    for (String name : PROPERTIES)
    {
      if (saved.getProperty(name) == null)
        System.clearProperty(name);
      else
        System.setProperty(name, saved.getProperty(name));
    }
  }

  private void saveProperties()
  {
    propertiesSaved = true;
    for (String name : PROPERTIES)
    {
      if (System.getProperty(name) != null)
        saved.setProperty(name, System.getProperty(name));
    }
  }

  /** The values of a cluster's response file, as the installer gives them to the flow's beans. */
  private Properties clusterResponse() throws Exception
  {
    Properties rsp = new Properties();
    String node = InetAddress.getLocalHost().getHostName().split("\\.")[0];
    rsp.setProperty("oracle_install_crs_InstallOption", "CRS_CONFIG");
    rsp.setProperty("ORACLE_HOME", dir.resolve("base/product/23/grid").toString());
    rsp.setProperty("ORACLE_BASE", dir.resolve("base").toString());
    rsp.setProperty("INVENTORY_LOCATION", dir.resolve("oraInventory").toString());
    rsp.setProperty("oracle_install_crs_config_clusterType", "TRADITIONAL");
    rsp.setProperty("oracle_install_crs_config_scanName", "cluster1-scan");
    rsp.setProperty("oracle_install_crs_config_clusterNodes", node + ":" + node + "-vip");
    rsp.setProperty("oracle_install_crs_config_networkInterfaceList", "eth0/192.0.2.0/1,eth1/10.0.0.0/5");
    return rsp;
  }

  /** The configuration tools of a kit or home: its job pilot plugin, which runs /bin/true. */
  private static void writeConfigToolsPlugin(Path kit) throws Exception
  {
    Path plugin = Files.createDirectories(kit.resolve("install/pilot/crsconfig"));
    Files.writeString(plugin.resolve("crsconfig.xml"), "<JobApplication name=\"crsconfig\" pluginVersion=\"1.0.1\" pluginDate=\"\">"
                      + "<JobList><Job id=\"true\" weightage=\"1\"/></JobList>"
                      + "<Job id=\"true\" jobType=\"PLAIN_COMMAND\" commandOrPath=\"/bin/true\" runAsMethod=\"NORMAL\"/>"
                      + "<Variables><Variable name=\"ORACLE_HOME\" value=\"\"/></Variables></JobApplication>");
  }

  /**
   * A cluster goes from the install options page to its network interfaces, which must be among
   * this node's (the clusterware's oifcfg in the installer's folder lists them): interfaces this
   * node does not have end the flow there.
   */
  @Test
  void theClusterFlowChecksItsNetworkInterfacesAgainstTheNode() throws Exception
  {
    saveProperties();
    Path crsHome = dir.resolve("crs");
    Clusterware.install(crsHome.toFile(), "node1");
    System.setProperty("oracle.installer.startup_location", crsHome.resolve("bin").toString());
    Properties rsp = clusterResponse();
    rsp.setProperty("oracle_install_crs_config_networkInterfaceList", "eth9/203.0.113.0/1,eth8/198.51.100.0/2");
    SetupDriver.registerDriver(CRSSetupDriver.class.getName());
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(rsp);
    flowContext.addBean(SetupDriver.getInstance().getSetupBean());

    ValidationException e = assertThrows(ValidationException.class,
                                         () -> Flow.load(CRSInstaller.FLOW_CONFIG).run(flowContext));
    assertEquals(CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR, e.getErrorCode());
  }

  /**
   * An application cluster takes the services that its member cluster manifest file offers: the
   * remote management repository, and the domain's GNS, whose client the grid plug and play page
   * refuses to make it.
   */
  @Test
  void anApplicationClusterTakesTheServicesOfItsManifestFile() throws Exception
  {
    Path manifest = Files.writeString(dir.resolve("member.dat"), "GIMR_PROPERTIES.VERSION=1\n"
                                      + "GNS_PROPERTIES.GNS_SUBDOMAIN=dsc1.example.com\n");
    Properties rsp = clusterResponse();
    rsp.setProperty("oracle_install_crs_config_clusterType", "APPLICATION");
    rsp.setProperty("oracle_install_crs_config_memberClusterDataFile", manifest.toString());
    SetupDriver.registerDriver(CRSSetupDriver.class.getName());
    CRSSetupBean setupBean = (CRSSetupBean)SetupDriver.getInstance().getSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(rsp);
    flowContext.addBean(setupBean);

    ValidationException e = assertThrows(ValidationException.class,
                                         () -> Flow.load(CRSInstaller.FLOW_CONFIG).run(flowContext));
    assertEquals(CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED, e.getErrorCode());
    CRSInstallSettings settings = setupBean.getCrsInstallSettings();
    assertEquals(manifest.toString(), settings.getRemoteGIMRCredFileLoc());
    assertEquals(CRSInstallSettings.GNSOption.USE_SHARED_GNS, settings.getGNSOption());
    assertEquals(2, settings.getStorageOption());
  }

  /**
   * An application cluster whose manifest file offers ASM keeps its OCR and voting files on the
   * server's ASM: the flow goes through the client ASM storage page, and silently the disk group
   * is the response file's, which the setup hands on to the configuration.
   */
  @Test
  void anApplicationClusterOnTheServersASMTakesItsDiskGroupFromTheResponseFile() throws Exception
  {
    Path manifest = Files.writeString(dir.resolve("member.dat"), "ASM_PROPERTIES.SERVER_CLUSTER_NAME=dsc1\n"
                                      + "ASM_PROPERTIES.OCR_DISKGROUP_NAME=+DATA\n"
                                      + "GNS_PROPERTIES.GNS_SUBDOMAIN=dsc1.example.com\n");
    Properties rsp = clusterResponse();
    rsp.setProperty("oracle_install_crs_config_clusterType", "APPLICATION");
    rsp.setProperty("oracle_install_crs_config_memberClusterDataFile", manifest.toString());
    rsp.setProperty("oracle_install_asm_DiskGroupName", "DATA");
    SetupDriver.registerDriver(CRSSetupDriver.class.getName());
    CRSSetupBean setupBean = (CRSSetupBean)SetupDriver.getInstance().getSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(rsp);
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getAsmSettings());

    assertThrows(ValidationException.class, () -> Flow.load(CRSInstaller.FLOW_CONFIG).run(flowContext));
    assertEquals(3, setupBean.getCrsInstallSettings().getStorageOption());
    Map<String, Object> session = ((CRSSetupDriver)SetupDriver.getInstance()).getSessionDetails(null).getVariableMap();
    assertEquals("far", session.get("oracle_install_asm_ConfigurationType"));
    assertEquals("DATA", session.get("oracle_install_asm_DiskGroupName"));
  }

  /**
   * A cluster's grid home may not lie inside its base, and a base that is not empty
   * is refused.
   */
  @Test
  void theInstallLocationPageRefusesAClusterHomeInsideItsNonEmptyBase() throws Exception
  {
    Files.createDirectories(dir.resolve("base/admin"));
    SetupDriver.registerDriver(CRSSetupDriver.class.getName());
    CRSSetupBean setupBean = (CRSSetupBean)SetupDriver.getInstance().getSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(clusterResponse());
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    InstallLocationValidator validator = new InstallLocationValidator();

    validator.validate(flowContext);

    List<Object> codes = new ArrayList<Object>();
    for (ValidationStatusMessage message : validator.getValidationStatusMessages())
      codes.add(message.getErrorInfo().getErrorCode());
    assertTrue(codes.contains(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR), codes.toString());
    assertTrue(codes.contains(CRSErrorCode.INSTALL_CRS_LOCALHOST_BASE_NOT_EMPTY), codes.toString());
  }

  /**
   * With IPMI, the failure isolation page wants the administrator's program to exist and be
   * executable and the administrator's name free of bad characters.
   */
  @Test
  void theFailureIsolationPageChecksTheIPMIAdministrator() throws Exception
  {
    Properties rsp = clusterResponse();
    rsp.setProperty("oracle_install_crs_config_useIPMI", "true");
    rsp.setProperty("oracle_install_crs_config_ipmi_bmcBinpath", dir.resolve("ipmiutil").toString());
    rsp.setProperty("oracle_install_crs_config_ipmi_bmcUsername", "ipmi admin");
    SetupDriver.registerDriver(CRSSetupDriver.class.getName());
    CRSSetupBean setupBean = (CRSSetupBean)SetupDriver.getInstance().getSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(rsp);
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    FailureIsolationValidator validator = new FailureIsolationValidator();

    validator.validate(flowContext);

    List<Object> codes = new ArrayList<Object>();
    for (ValidationStatusMessage message : validator.getValidationStatusMessages())
      codes.add(message.getErrorInfo().getErrorCode());
    assertTrue(codes.contains(CRSErrorCode.INSTALL_CRS_IPMI_BINPATH_NOT_EXIST_ERR), codes.toString());
    assertTrue(codes.contains(CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_BADCHAR_ERR), codes.toString());
  }

  /**
   * Before the operating system groups, the management options page checks the management server
   * registration: without the administrator's password the flow ends there.
   */
  @Test
  void theManagementOptionsPageNeedsTheCloudControlAdministratorsPassword() throws Exception
  {
    Properties rsp = clusterResponse();
    rsp.setProperty("oracle_install_crs_InstallOption", "HA_CONFIG");
    rsp.setProperty("oracle_install_managementOption", "CLOUD_CONTROL");
    rsp.setProperty("oracle_install_omsHost", "localhost");
    try (ServerSocket closed = new ServerSocket(0))
    {
      rsp.setProperty("oracle_install_omsPort", String.valueOf(closed.getLocalPort()));
    }
    rsp.setProperty("oracle_install_emAdminUser", "sysman");
    SetupDriver.registerDriver(CRSSetupDriver.class.getName());
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(rsp);
    flowContext.addBean(SetupDriver.getInstance().getSetupBean());

    assertTrue(!Flow.load(CRSInstaller.FLOW_CONFIG).run(flowContext).contains("managementOptions"),
               "the page shows only with its preference");

    System.setProperty("oracle.install.crs.enableManagementOptions", "true");
    try
    {
      ValidationException e = assertThrows(ValidationException.class,
                                           () -> Flow.load(CRSInstaller.FLOW_CONFIG).run(flowContext));
      assertEquals(CRSErrorCode.INSTALL_CRS_OMS_PASSWORD_EMPTY, e.getErrorCode());
    }
    finally
    {
      System.clearProperty("oracle.install.crs.enableManagementOptions");
    }
  }

  /**
   * A client data file holds only "SECTION.KEY=value" lines, and a shared SCAN's file the SCAN
   * section with the SCAN's name and endpoints.
   */
  @Test
  void aSharedSCANsClientDataFileMustDescribeTheSCAN() throws Exception
  {
    Path notWellFormed = Files.writeString(dir.resolve("scan1.dat"), "SCAN_NAME=dsc1-scan\n");
    Path noSection = Files.writeString(dir.resolve("scan2.dat"), "GNS_PROPERTIES.GNS_SUBDOMAIN=dsc1.example.com\n");
    Path noEndpoints = Files.writeString(dir.resolve("scan3.dat"), "SCAN_PROPERTIES.SCAN_NAME=dsc1-scan\n");

    assertEquals(oracle.install.library.resource.CommonErrorCode.INSTALL_COMMON_WRAPFILE_NOT_WELL_FORMED,
                 assertThrows(ValidationException.class,
                              () -> SCANInformationValidator.validateSharedSCAN(notWellFormed.toString())).getErrorCode());
    assertEquals(oracle.install.library.resource.CommonErrorCode.SCAN_WRAPFILE_SCAN_SECTION_NOT_EXISTS_EXCEPTION,
                 assertThrows(ValidationException.class,
                              () -> SCANInformationValidator.validateSharedSCAN(noSection.toString())).getErrorCode());
    assertEquals(oracle.install.library.resource.CommonErrorCode.SCAN_WRAPFILE_GET_SCAN_ENDPOINTS_EXCEPTION,
                 assertThrows(ValidationException.class,
                              () -> SCANInformationValidator.validateSharedSCAN(noEndpoints.toString())).getErrorCode());
  }

  /**
   * The root script configuration page of a cluster checks the Power Broker program on each of
   * the cluster's nodes: a node that cannot be reached does not have it.
   */
  @Test
  void theRootScriptPageLooksForTheProgramOnTheClusterNodes() throws Exception
  {
    Path pbrun = Files.writeString(Files.createDirectories(dir.resolve("bin")).resolve("pbrun"), "#!/bin/sh\nexec \"$@\"\n");
    pbrun.toFile().setExecutable(true);
    Properties rsp = clusterResponse();
    rsp.setProperty("oracle_install_crs_config_clusterNodes",
                    rsp.getProperty("oracle_install_crs_config_clusterNodes") + ",node2.invalid:node2-vip.invalid");
    rsp.setProperty("oracle_install_rootConfiguration_ExecuteRootScript", "true");
    rsp.setProperty("oracle_install_rootConfiguration_ConfigurationMethod", "PB");
    rsp.setProperty("oracle_install_rootConfiguration_PowerBrokerPath", pbrun.toString());
    rsp.setProperty("oracle_install_rootConfiguration_PowerBrokerUserName", System.getProperty("user.name"));
    rsp.setProperty("oracle_install_rootConfiguration_PowerBrokerPassword", "secret");
    SetupDriver.registerDriver(CRSSetupDriver.class.getName());
    CRSSetupBean setupBean = (CRSSetupBean)SetupDriver.getInstance().getSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(rsp);
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getRootConfigurationSettings());
    RootConfigurationMethodValidator validator = new RootConfigurationMethodValidator();

    validator.validate(flowContext);

    assertEquals(1, validator.getValidationStatusMessages().size());
    assertEquals(CommonErrorCode.PBRUN_CONFIG_DETAILS_INVALID,
                 validator.getValidationStatusMessages().get(0).getErrorInfo().getErrorCode());
  }

  /**
   * A cluster's setup takes its nodes and network interfaces from the response file's values:
   * in a silent run that does not run the root scripts, the home is installed and registered and
   * its configuration tools prepared, to wait for the root scripts that the user runs.
   */
  @Test
  void theClusterSetupTakesItsNodesAndNetworksFromTheResponseFile() throws Exception
  {
    saveProperties();
    Path image = Files.createDirectories(dir.resolve("image/bin"));
    Files.writeString(dir.resolve("image/products.xml"), "<PRODUCTS/>\n");
    Files.writeString(image.resolve("diagsetup"), "#!/bin/sh\n").toFile().setExecutable(true);
    writeConfigToolsPlugin(dir.resolve("image"));
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());
    System.setProperty("oracle.installer.sourceLoc", dir.resolve("image/products.xml").toString());
    System.setProperty("oracle.installer.startup_location", dir.resolve("image").toString());
    System.setProperty("oracle.installer.scratchPath", dir.resolve("scratch").toString());
    System.setProperty("oracle.install.pilot.checkpointDir", dir.resolve("checkpoints").toString());
    SetupDriver.registerDriver(CRSSetupDriver.class.getName());
    CRSSetupDriver driver = (CRSSetupDriver)SetupDriver.getInstance();
    driver.load();
    CRSSetupBean setupBean = driver.getSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(clusterResponse());
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getCentralInventory());

    uiType = Application.getInstance().getUIType();
    Application.getInstance().setUIType(UIType.NONE);
    driver.setup();

    assertEquals(Status.SUCCEEDED, driver.getSetupStatus());
    Path home = dir.resolve("base/product/23/grid");
    assertTrue(Files.readString(dir.resolve("oraInventory/ContentsXML/inventory.xml")).contains(home.toString()));
    assertTrue(Files.exists(home.resolve("install/pilot/base/plugins/crsconfig/crsconfig.xml")));
  }

  /**
   * The setup wizard's driver (CRSImageSetupDriver) sets up the grid home that its image put in
   * place: the clone session registers the home in the central inventory and records its product
   * without copying files, then the home's diagnostic destination and root scripts follow; its
   * configuration tools (-executeConfigTools) run once root.sh has started the home's clusterware.
   */
  @Test
  void theSetupWizardSetsUpTheHomeThatItsImagePutInPlace() throws Exception
  {
    saveProperties();
    Path home = dir.resolve("base/product/23/grid");
    Files.createDirectories(home.resolve("bin"));
    Files.writeString(home.resolve("bin/diagsetup"), "#!/bin/sh\n").toFile().setExecutable(true);
    writeConfigToolsPlugin(home);
    // the image's clusterware: its programs and root script, configured on no node yet
    Clusterware.install(home.toFile(), "");
    System.setProperty("srvm.ocr.loc", dir.resolve("ocr.loc").toString());
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    System.setProperty("ORACLE_HOME", home.toString());
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());
    System.setProperty("oracle.installer.startup_location", home.toString());
    System.setProperty("oracle.installer.scratchPath", dir.resolve("scratch").toString());
    System.setProperty("oracle.install.pilot.checkpointDir", dir.resolve("checkpoints").toString());
    SetupDriver.registerDriver(CRSImageSetupDriver.class.getName());
    ConfigToolsManager.registerConfigToolsManager(CRSPilotConfigToolsManager.class.getName());
    CRSImageSetupDriver driver = (CRSImageSetupDriver)SetupDriver.getInstance();
    CRSSetupBean setupBean = driver.getSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(clusterResponse());
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getCentralInventory());

    uiType = Application.getInstance().getUIType();
    Application.getInstance().setUIType(UIType.NONE);
    driver.setup();

    assertEquals(Status.SUCCEEDED, driver.getSetupStatus());
    assertTrue(Files.readString(dir.resolve("oraInventory/ContentsXML/inventory.xml")).contains(home.toString()));
    assertTrue(Files.exists(home.resolve("inventory/ContentsXML/comps.xml")));

    // -executeConfigTools: the start page leads to the root script page and the setup, whose
    // configuration job needs the home's clusterware running on this node: not before root.sh
    // (orainstRoot.sh run: the inventory pointer written)
    Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("oraInventory") + "\n");
    InstallManager.getInstaller().dispose();
    CommandLineArgumentHandler.registerSupportedCommandtArgsXML(OracleInstaller.CLI_CONFIG_XML);
    System.setProperty("application.commandline.currentContextId", "Install");
    CommandLineArgumentHandler handler = CommandLineArgumentHandler.getInstance();
    String rsp = Files.writeString(dir.resolve("grid.rsp"), "").toString();
    handler.processCommandLineArguments(new ArrayList<>(List.of("-silent", "-executeConfigTools", "-responseFile", rsp)), true);
    try
    {
      // the configuration job's error is told in the grid error bundle's words
      List<String> told = new ArrayList<>();
      java.util.logging.Handler collector = new java.util.logging.Handler()
      {
        public void publish(java.util.logging.LogRecord r) { told.add(r.getMessage()); }
        public void flush() { }
        public void close() { }
      };
      java.util.logging.Logger errors = java.util.logging.Logger.getLogger(ExceptionManager.class.getName());
      errors.addHandler(collector);
      try
      {
        assertEquals(List.of("start", "rootConfig", "setup"), Flow.load(CRSInstaller.FLOW_CONFIG).run(flowContext));
      }
      finally
      {
        errors.removeHandler(collector);
      }
      assertEquals(Status.FAILED, driver.getSetupStatus());
      assertTrue(told.stream().anyMatch(m -> m.contains("[INS-40015] The clusterware stack is not active on the local node ")),
                 told.toString());

      // root.sh run: the clusterware configured and started here, then a new run of the tools
      new Clusterware(home.toFile()).run("root.sh", new String[0]);
      for (Class<?> c : new Class<?>[] { oracle.install.library.util.InventoryInfo.class, oracle.install.library.crs.CRSInfo.class })
      {
        java.lang.reflect.Field instance = c.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
      }
      Flow.load(CRSInstaller.FLOW_CONFIG).run(flowContext);
      assertEquals(Status.SUCCEEDED, driver.getSetupStatus());
    }
    finally
    {
      handler.processCommandLineArguments(new ArrayList<>(), true);
    }
    // a cluster is configured here now: another cluster's install is refused
    ValidationException e = assertThrows(ValidationException.class, () -> new InstallOptionsValidator().validate(flowContext));
    assertEquals(CRSErrorCode.CRS_ALREADY_PRESENT_ERR, e.getErrorCode());
  }

  /**
   * The node scaler adds the nodes that its command line names ({node2}, as addnode takes them) to
   * the grid home it runs from: its details page takes them with the cluster's nodes, and the add
   * node session registers the home with them all (-noCopy: the home is on them already).
   */
  @Test
  void theNodeScalerRegistersTheHomeWithTheNewNodes() throws Exception
  {
    saveProperties();
    Path home = Files.createDirectories(dir.resolve("grid"));
    Path contents = Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
    Files.writeString(contents.resolve("inventory.xml"), "<INVENTORY><HOME_LIST><HOME IDX=\"1\" LOC=\"" + home
                      + "\" NAME=\"OraGI23Home_1\" TYPE=\"O\" CRS=\"true\"/></HOME_LIST></INVENTORY>");
    Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("oraInventory") + "\n");
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());
    System.setProperty("oracle.installer.noCopy", "true");
    Properties values = new Properties();
    values.setProperty("ORACLE_HOME", home.toString());
    values.setProperty("CLUSTER_NEW_NODES", "{node2}");
    values.setProperty("CLUSTER_NEW_VIRTUAL_HOSTNAMES", "{node2-vip}");
    SetupDriver.registerDriver(CRSNodeScalerDriver.class.getName());
    CRSNodeScalerDriver driver = (CRSNodeScalerDriver)SetupDriver.getInstance();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(values);
    flowContext.addBean(driver.getSetupBean());

    new CRSNodeScalerDetailsExecuteAction().execute(flowContext);
    uiType = Application.getInstance().getUIType();
    Application.getInstance().setUIType(UIType.NONE);
    driver.setup();

    assertEquals("node2", driver.getSetupBean().getClusterNewNodes()[0]);
    String registered = Files.readString(contents.resolve("inventory.xml"));
    assertTrue(registered.contains("NAME=\"node2\""), registered);
  }

  /**
   * The setup wizard adds nodes (oracle_install_crs_InstallOption=CRS_ADDNODE, the new nodes also on
   * the command line) to the cluster that the home's root.sh configured here: its prerequisite page
   * runs the node addition's checks on this node and the new one, and the add node session
   * registers the home with the node it was on and the new one.
   */
  @Test
  void theSetupWizardChecksTheNewNodesAndAddsThemToTheHome() throws Exception
  {
    Path home = Files.createDirectories(dir.resolve("grid/inventory/ContentsXML")).getParent().getParent();
    Files.writeString(home.resolve("inventory/ContentsXML/comps.xml"),
                      "<PRD_LIST><TL_LIST><COMP NAME=\"oracle.crs\" VER=\"23.0.0.0.0\"/></TL_LIST></PRD_LIST>");
    Files.writeString(home.resolve("products.xml"), "<PRODUCTS/>");
    Path contents = Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
    Files.writeString(contents.resolve("inventory.xml"), "<INVENTORY><HOME_LIST><HOME IDX=\"1\" LOC=\"" + home
                      + "\" NAME=\"OraGI23Home_1\" TYPE=\"O\" CRS=\"true\"/></HOME_LIST></INVENTORY>");
    // the inventory pointer in the home, as the setup wizard wrote it when it set the home up
    Path pointer = Files.writeString(home.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("oraInventory") + "\n");
    Clusterware.install(home.toFile(), "", null, "23.0.0.0.0");
    Files.createDirectories(home.resolve("cv/cvdata"));
    String ocrLoc = "-Dsrvm.ocr.loc=" + dir.resolve("ocr.loc");
    String olrLoc = "-Dsrvm.olr.loc=" + dir.resolve("olr.loc");
    ProcessBuilder rootScript = new ProcessBuilder("sh", home.resolve("root.sh").toString()).redirectErrorStream(true);
    rootScript.environment().put("JAVA_TOOL_OPTIONS", ocrLoc + " " + olrLoc);
    Process root = rootScript.start();
    String configured = new String(root.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    assertEquals(0, root.waitFor(), configured);
    Path rsp = Files.writeString(dir.resolve("addnode.rsp"),
                                 "oracle.install.responseFileVersion=/oracle/install/rspfmt_crsinstall_response_schema_v23.0.0\n"
                                 + "oracle_install_crs_InstallOption=CRS_ADDNODE\nORACLE_HOME=" + home + "\nORACLE_BASE="
                                 + dir.resolve("base") + "\nINVENTORY_LOCATION=" + dir.resolve("oraInventory")
                                 + "\noracle_install_crs_config_clusterNodes=node2:node2-vip\n");
    Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                                   "-Djava.library.path=" + Path.of("target/standin-home/lib").toAbsolutePath(), ocrLoc, olrLoc,
                                   "-Doracle.installer.invPtrLoc=" + pointer, "-DORACLE_HOME=" + home,
                                   "-Doracle.installer.setupWizard=true", "-Doracle.installer.sourceLoc=" + home.resolve("products.xml"),
                                   "-Doracle.installer.startup_location=" + home, "-Doracle.installer.scratchPath=" + dir.resolve("scratch"),
                                   "-Doracle.install.pilot.checkpointDir=" + dir.resolve("checkpoints"),
                                   "-cp", System.getProperty("java.class.path"), CRSInstaller.class.getName(),
                                   "-silent", "-noCopy", "-ignorePrereqFailure", "-responseFile", rsp.toString(),
                                   "oracle.install.crs.config.clusterNodes=node2:node2-vip").redirectErrorStream(true).start();
    String output = new String(p.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    assertTrue(p.waitFor(240, java.util.concurrent.TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), output);
    String local = oracle.install.library.util.MachineInfo.getInstance().getLocalMachineName();
    assertTrue(output.contains("prerequisite checks on [" + local + ", node2]"), output);
    String registered = Files.readString(contents.resolve("inventory.xml"));
    assertTrue(registered.contains("NAME=\"" + local + "\"") && registered.contains("NAME=\"node2\""), registered);
  }

  /**
   * A standalone server's install as a member of a domain services cluster goes through the high
   * availability install options: the member takes its cluster name from the ASM client data file
   * and keeps its storage on the server's ASM.
   */
  @Test
  void aMemberServerTakesItsClusterNameFromTheASMClientDataFile() throws Exception
  {
    saveProperties();
    Path image = Files.createDirectories(dir.resolve("image/bin"));
    Files.writeString(dir.resolve("image/products.xml"), "<PRODUCTS/>\n");
    Files.writeString(image.resolve("diagsetup"), "#!/bin/sh\n").toFile().setExecutable(true);
    Path clientData = Files.writeString(dir.resolve("asm-client.dat"), "ASM_PROPERTIES.SERVER_CLUSTER_NAME=dsc1\n"
                                        + "ASM_PROPERTIES.CLIENT_CLUSTER_NAME=member7\n");
    writeConfigToolsPlugin(dir.resolve("image"));
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());
    System.setProperty("oracle.installer.sourceLoc", dir.resolve("image/products.xml").toString());
    System.setProperty("oracle.installer.startup_location", dir.resolve("image").toString());
    System.setProperty("oracle.installer.scratchPath", dir.resolve("scratch").toString());
    System.setProperty("oracle.install.pilot.checkpointDir", dir.resolve("checkpoints").toString());
    Properties rsp = clusterResponse();
    rsp.setProperty("oracle_install_crs_InstallOption", "HA_CONFIG");
    rsp.setProperty("ConfigureAsAMember", "true");
    rsp.setProperty("MemberRestartManifestFile", clientData.toString());
    SetupDriver.registerDriver(CRSSetupDriver.class.getName());
    CRSSetupDriver driver = (CRSSetupDriver)SetupDriver.getInstance();
    driver.load();
    CRSSetupBean setupBean = driver.getSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(rsp);
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getHaInstallSettings());
    flowContext.addBean(setupBean.getAsmSettings());
    flowContext.addBean(setupBean.getCentralInventory());

    uiType = Application.getInstance().getUIType();
    Application.getInstance().setUIType(UIType.NONE);
    assertTrue(Flow.load(CRSInstaller.FLOW_CONFIG).run(flowContext).contains("haInstallOptions"));

    assertEquals(Status.SUCCEEDED, driver.getSetupStatus());
    assertEquals("member7", setupBean.getClusterName());
    assertEquals(3, setupBean.getCrsInstallSettings().getStorageOption());
    assertEquals(clientData.toString(), setupBean.getAsmSettings().getASMClientDataFileLoc());
  }

  /**
   * The configuration wizard configures the software that a home holds: its configuration
   * parameters are written from the home's template with the session's values, and its root
   * configuration script gets them too and no longer runs silently.
   */
  @Test
  void theConfigWizardWritesTheHomesConfigurationFromItsTemplates() throws Exception
  {
    saveProperties();
    Path home = dir.resolve("base/product/23/grid");
    Files.createDirectories(home.resolve("bin"));
    Files.writeString(home.resolve("bin/diagsetup"), "#!/bin/sh\n").toFile().setExecutable(true);
    Files.createDirectories(home.resolve("crs/install"));
    Files.writeString(home.resolve("crs/install/paramtemplate"), "ORACLE_BASE=%ORACLE_BASE%\nSCAN_NAME=%oracle_install_crs_config_scanName%\n");
    Files.createDirectories(home.resolve("crs/config"));
    Files.writeString(home.resolve("crs/config/rootconfig.sh"), "SILENT=true\nORACLE_HOME=%ORACLE_HOME%\n");
    writeConfigToolsPlugin(home);
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());
    System.setProperty("oracle.installer.scratchPath", dir.resolve("scratch").toString());
    System.setProperty("oracle.install.pilot.checkpointDir", dir.resolve("checkpoints").toString());
    SetupDriver.registerDriver(CRSConfigDriver.class.getName());
    ConfigToolsManager.registerConfigToolsManager(CRSPilotConfigToolsManager.class.getName());
    CRSConfigDriver driver = (CRSConfigDriver)SetupDriver.getInstance();
    CRSSetupBean setupBean = driver.getSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(clusterResponse());
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getCentralInventory());

    uiType = Application.getInstance().getUIType();
    Application.getInstance().setUIType(UIType.NONE);
    driver.setup();

    assertEquals(Status.SUCCEEDED, driver.getSetupStatus());
    assertEquals("ORACLE_BASE=" + dir.resolve("base") + "\nSCAN_NAME=cluster1-scan\n",
                 Files.readString(home.resolve("crs/install/crsconfig_params")));
    assertEquals("SILENT=false\nORACLE_HOME=" + home + "\n", Files.readString(home.resolve("crs/config/rootconfig.sh")));
  }

  /**
   * The switch of a configured grid to a new home (-switchGridHome) wants the cluster in its
   * NORMAL state: a cluster whose state cannot be read is refused.
   */
  @Test
  void theGridSwitchRefusesAClusterNotInItsNormalState() throws Exception
  {
    saveProperties();
    Path ocrLoc = Files.writeString(dir.resolve("ocr.loc"), "ocrconfig_loc=" + dir.resolve("ocr") + "\nlocal_only=false\n");
    System.setProperty("srvm.ocr.loc", ocrLoc.toString());
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(new CRSSetupBean());

    ValidationException e = assertThrows(ValidationException.class, () -> new GridPatchStartValidator().validate(flowContext));
    assertEquals(CRSErrorCode.INSTALL_CRS_GRIDPATCH_CLUSTER_IN_BAD_STATE, e.getErrorCode());
  }

  /**
   * The setup wizard switches a configured grid to its new home (-switchGridHome, install option
   * PATCH) through the home's switch grid home plug-in, which the pilot loads with its listener:
   * the listener gives the plug-in its nodes, the configuration files of the new home are written
   * and, without a root configuration method, the root script is shown instead of run.
   */
  @Test
  void theGridSwitchRunsTheSwitchGridHomePluginOfTheNewHome() throws Exception
  {
    saveProperties();
    Path ocrLoc = Files.writeString(dir.resolve("ocr.loc"), "ocrconfig_loc=" + dir.resolve("ocr") + "\nlocal_only=false\n");
    System.setProperty("srvm.ocr.loc", ocrLoc.toString());
    Path home = dir.resolve("grid");
    Path plugin = Files.createDirectories(home.resolve("install/pilot/switchgridhome")).resolve("switchgridhome.xml");
    Files.copy(getClass().getResourceAsStream("/install/pilot/switchgridhome/switchgridhome.xml"), plugin);
    Files.createDirectories(home.resolve("crs/install"));
    Files.writeString(home.resolve("crs/install/paramtemplate"), "ORACLE_HOME=%ORACLE_HOME%\n");
    Files.createDirectories(home.resolve("crs/config"));
    Files.writeString(home.resolve("crs/config/rootconfig.sh"), "ORACLE_HOME=%ORACLE_HOME%\n");
    System.setProperty("ORACLE_HOME", home.toString());
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());
    System.setProperty("oracle.installer.scratchPath", dir.resolve("scratch").toString());
    System.setProperty("oracle.install.pilot.checkpointDir", dir.resolve("checkpoints").toString());
    SetupDriver.registerDriver(CRSImageSetupDriver.class.getName());
    CRSImageSetupDriver driver = (CRSImageSetupDriver)SetupDriver.getInstance();
    CRSSetupBean setupBean = driver.getSetupBean();
    Properties rsp = clusterResponse();
    rsp.setProperty("oracle_install_crs_InstallOption", "PATCH");
    rsp.setProperty("ORACLE_HOME", home.toString());
    FlowContext flowContext = new FlowContext();
    flowContext.setDataDefaults(rsp);
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(setupBean.getCentralInventory());

    uiType = Application.getInstance().getUIType();
    Application.getInstance().setUIType(UIType.NONE);
    driver.setup();

    assertEquals(Status.SUCCEEDED, driver.getSetupStatus());
    String node = InetAddress.getLocalHost().getHostName().split("\\.")[0];
    String saved = Files.readString(home.resolve("install/pilot/base/plugins/switchgridhome/switchgridhome.xml"));
    assertTrue(saved.contains("name=\"NODES\" value=\"" + node + "\""), saved);
    assertEquals("ORACLE_HOME=" + home + "\n", Files.readString(home.resolve("crs/config/rootconfig.sh")));
  }
}
