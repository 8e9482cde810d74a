package oracle.install.ivw.db.driver;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.Route;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.driver.oui.ConfigHelper;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.OUISetupDriver;
import oracle.install.driver.oui.PrepareConfigJobEx;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.driver.util.ConfigToolsManager;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.db.action.InstallOptionsAction;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.ivw.db.driver.job.DBCreateGoldImageJob;
import oracle.install.ivw.db.driver.job.DBSetupJob;
import oracle.install.ivw.db.util.DBPilotConfigToolsManager;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * The database installer's setup driver (registered by DBInstaller): load gives the setup bean
 * the defaults of this host (the central inventory's group when there is one, the product image
 * of -Doracle.installer.sourceLoc, the host name); setup installs the database software through
 * the install engine's session (the settings under the session's variable names, the server
 * product at this release), then runs the inventory's root scripts when this install creates the
 * central inventory; for a database to create it then prepares the home's configuration tools
 * (DBPilotConfigToolsManager), which -executeConfigTools runs later (DBConfigToolsDriver). With
 * -createGoldImage, setup makes the gold image of the source home instead (DBCreateGoldImageJob).
 */
public class DBSetupDriver extends OUISetupDriver<DBSetupBean>
{
  private static final String OUI_VAR_MAPPING_FILE = "/oracle/install/ivw/db/resource/dboui_map.properties";
  private static final String SERVER_COMPONENT = "oracle.server";

  private static final Logger logger = Logger.getLogger(DBSetupDriver.class.getName());

  public DBSetupDriver()
  {
    setupBean = new DBSetupBean();
    ConfigToolsManager.registerConfigToolsManager(DBPilotConfigToolsManager.class.getName());
  }

  @Override
  public void load() throws SetupDriverException
  {
    super.load();
    InventoryInfo invInfo = InventoryInfo.getInstance();
    boolean invFound = invInfo.isInventoryExist();
    logger.log(Level.INFO, "Inventory exists: " + invFound);
    if (invFound)
      setupBean.getCentralInventory().setGroupOwnership(invInfo.getUnixGroupName());
    setupBean.getDBInstallSettings().setProductDescriptorLocation(System.getProperty("oracle.installer.sourceLoc"));
    setupBean.setOracleHostName(PlatformInfo.getInstance().getFullHostName());
  }

  /**
   * The executor of the root scripts, by the root configuration settings, in the database home.
   */
  public ScriptExecutor<?> getRootScriptExecutor()
  {
    return RootScriptExecutor.getInstance(getSetupBean().getRootConfigurationSettings(),
                                          getSetupBean().getDBInstallSettings().getOracleHome());
  }

  @SuppressWarnings("unchecked")
  protected CompositeJob prepareJob() throws SetupDriverException
  {
    CompositeJob installJob = new CompositeJob();
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("createGoldImage"))
    {
      String sourceHome = cmdLineArgumentHandler.isArgumentPassed("sourceHome")
                          ? cmdLineArgumentHandler.getArgumentValue("sourceHome") : System.getProperty("ORACLE_HOME");
      installJob.add(new DBCreateGoldImageJob(sourceHome, cmdLineArgumentHandler.getArgumentValue("destinationLocation"),
                                              DBCreateGoldImageDriver.getGoldImageName(),
                                              cmdLineArgumentHandler.getArgumentValue("exclFiles"),
                                              (ProgressUI<Void>) progressUI));
      return installJob;
    }
    if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("executeConfigTools"))
      return new DBConfigToolsDriver(setupBean).prepareJob();
    DBNodeScalerBean nodeScalerBean = DBImageSetupDriver.getDBNodeScalerBean(setupBean, false);
    if (nodeScalerBean != null && new Route("DB_ADDNODE").equals(InstallOptionsAction.getRoute(setupBean.getDBInstallSettings())))
      return prepareAddNodeJob(nodeScalerBean);
    Application application = Application.getInstance();
    SetupJob setupJob = createSetupJob();
    installJob.add(setupJob);
    if (!InventoryInfo.getInstance().isInventoryExist() && !PlatformInfo.getInstance().isWindows())
    {
      String inventoryLocation = setupBean.getCentralInventory().getInventoryLocation();
      RootScriptJob rootScriptJob = new RootScriptJob(setupJob, new RootScriptJob.InventoryFilter(inventoryLocation));
      rootScriptJob.setDescription(application.getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                            "inventoryRootScriptJob.text"),
                                                         "Execute Inventory Root Scripts for {0}",
                                                         new Object[] { setupJob.getDescription() }));
      installJob.add(rootScriptJob);
    }
    if (setupBean.getDBInstallSettings().getSelectedInstallOption() == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG)
      installJob.add(createPrepareConfigJob(setupJob.getSessionDetails()));
    return installJob;
  }

  /**
   * Adding nodes to the home that the central inventory registers on a cluster (the install option
   * page's route DB_ADDNODE): the node scaler's driver loaded for the session (DBAddNodeLoadJob),
   * its add node session and root scripts, and the driver unloaded (DBAddNodeUnLoadJob).
   */
  private CompositeJob prepareAddNodeJob(DBNodeScalerBean nodeScalerBean) throws SetupDriverException
  {
    CompositeJob installJob = new CompositeJob();
    DBNodeScalerDriver addNodeDriver = new DBNodeScalerDriver();
    addNodeDriver.setSetupBean(nodeScalerBean);
    DBAddNodeLoadJob loadJob = new DBAddNodeLoadJob(addNodeDriver, InventoryInfo.getInstance().getDefaultInventoryLoc());
    loadJob.setHidden(true);
    loadJob.setWeightage(0.0f);
    installJob.add(loadJob);
    for (Job job : addNodeDriver.prepareJob().getJobs())
      installJob.add(job);
    DBAddNodeUnLoadJob unloadJob = new DBAddNodeUnLoadJob(addNodeDriver);
    unloadJob.setHidden(true);
    unloadJob.setWeightage(0.0f);
    installJob.add(unloadJob);
    return installJob;
  }

  /**
   * The job that installs the database software through the install engine's session.
   */
  protected SetupJob createSetupJob() throws SetupDriverException
  {
    boolean multinodeSetup = setupBean.getDBInstallSettings().isRACinstall();
    logger.log(Level.INFO, "Is multi node install {0}", multinodeSetup);
    return new DBSetupJob(getDBDetails(), multinodeSetup);
  }

  /**
   * The job that prepares the configuration tools of the home with the install session's details
   * and which passwords of the database are given.
   */
  protected PrepareConfigJobEx createPrepareConfigJob(final SessionDetails sessionDetails)
  {
    return new PrepareConfigJobEx("PrepareConfig", 0.1F, setupBean.getDBInstallSettings().getOracleHome(), SERVER_COMPONENT)
    {
      public Void call() throws Exception
      {
        ConfigToolsManager.getInstance().prepare(this, getOracleHome(), sessionDetails, getTransientParametersMap(),
                                                 DBConfigToolsDriver.getPasswordParams(setupBean, false));
        return null;
      }
    };
  }

  /**
   * The install session's variables (those of the install itself, whatever the setup mode).
   */
  public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException
  {
    return getDBDetails();
  }

  /**
   * The install session's variables: the settings flattened to text and renamed by the mapping
   * file, the server product at this release and the languages; the inventory's location and
   * group only when the install creates the central inventory.
   */
  private SessionDetails getDBDetails() throws SetupDriverException
  {
    try
    {
      HashMap<String, Object> source = new HashMap<String, Object>();
      CentralInventorySettings centralInventory = setupBean.getCentralInventory();
      BeanStoreUtils.storeAsStringMap(source, setupBean.getDBInstallSettings(), centralInventory);
      HashMap<String, Object> submitMap = DriverHelper.transform(source, OUI_VAR_MAPPING_FILE);
      ConfigHelper.populateConfigMap(submitMap);
      submitMap.put("TOPLEVEL_COMPONENT", new String[] { SERVER_COMPONENT, InstallConstants.VERSION.toString() });
      submitMap.put("COMPONENT_LANGUAGES", setupBean.getLanguages());
      submitMap.put("SELECTED_LANGUAGES", setupBean.getLanguages());
      if (InventoryInfo.getInstance().isInventoryExist())
      {
        submitMap.remove("INVENTORY_LOCATION");
        submitMap.remove("UNIX_GROUP_NAME");
      }
      return new SessionDetails("db", submitMap);
    }
    catch (Exception e)
    {
      throw new SetupDriverException(e);
    }
  }
}
