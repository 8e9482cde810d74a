package oracle.install.ivw.client.driver;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.OUISetupDriver;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.client.bean.ClientInstallSettings;
import oracle.install.ivw.client.bean.ClientSetupBean;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * The client installer's setup driver (registered by ClientInstaller): loads its bean (the image's
 * descriptor from -Doracle.installer.sourceLoc, the central inventory's group when there is one)
 * and sets up the home through the install session (the image's files copied into the home, which
 * the central inventory registers with oracle.client), then the inventory's root scripts when the
 * install creates the inventory; and what its pages ask of it (whether a component is chosen).
 */
public class ClientSetupDriver extends OUISetupDriver<ClientSetupBean>
{
  private static final String OUI_VAR_MAPPING_FILE = "/oracle/install/ivw/client/resource/clientoui_map.properties";
  private static final Logger logger = Logger.getLogger(ClientSetupDriver.class.getName());

  public ClientSetupDriver()
  {
    setupBean = new ClientSetupBean();
  }

  @Override
  public ClientSetupBean getSetupBean()
  {
    return setupBean;
  }

  @Override
  public void load() throws SetupDriverException
  {
    super.load();
    InventoryInfo invInfo = InventoryInfo.getInstance();
    if (invInfo.isInventoryExist())
      getSetupBean().getCentralInventory().setGroupOwnership(invInfo.getUnixGroupName());
    getSetupBean().getClientInstallSettings().setProductDescriptorLocation(System.getProperty("oracle.installer.sourceLoc"));
    getSetupBean().setOracleHostName(PlatformInfo.getInstance().getFullHostName());
  }

  /**
   * The executor of the root scripts, by the root configuration settings, in the client's home.
   */
  public ScriptExecutor<?> getRootScriptExecutor()
  {
    return RootScriptExecutor.getInstance(getSetupBean().getRootConfigurationSettings(),
                                          getSetupBean().getClientInstallSettings().getOracleHome());
  }

  protected CompositeJob prepareJob() throws SetupDriverException
  {
    CompositeJob installJob = new CompositeJob();
    SetupJob clientSetupJob = new SetupJob("InstallClient", "Client Installation", 0.8F, getSessionDetails(null), false);
    installJob.add(clientSetupJob);
    if (!InventoryInfo.getInstance().isInventoryExist() && !PlatformInfo.getInstance().isWindows())
    {
      String inventoryLocation = getSetupBean().getCentralInventory().getInventoryLocation();
      installJob.add(new RootScriptJob(clientSetupJob, new RootScriptJob.InventoryFilter(inventoryLocation)));
    }
    return installJob;
  }

  /**
   * The install session's variables: the client's settings and the central inventory's under the
   * session's names, the top level component oracle.client and the chosen components.
   */
  public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException
  {
    try
    {
      ClientInstallSettings settings = getSetupBean().getClientInstallSettings();
      HashMap<String, Object> source = new HashMap<String, Object>();
      BeanStoreUtils.storeAsStringMap(source, settings, getSetupBean().getCentralInventory());
      HashMap<String, Object> session = DriverHelper.transform(source, OUI_VAR_MAPPING_FILE);
      session.put("TOPLEVEL_COMPONENT", new String[] { "oracle.client", InstallConstants.VERSION.toString() });
      session.put("INSTALL_TYPE", settings.getInternalInstallType());
      if (settings.getCustomComponents() != null)
        session.put("DEPENDENCY_LIST", settings.getCustomComponents());
      if (InventoryInfo.getInstance().isInventoryExist())
      {
        session.remove("INVENTORY_LOCATION");
        session.remove("UNIX_GROUP_NAME");
      }
      logger.log(Level.INFO, "Client install session: {0}", session);
      return new SessionDetails("client", session);
    }
    catch (Exception e)
    {
      throw new SetupDriverException(e);
    }
  }

  /**
   * @return whether the component (its id) is among the components (null: none chosen)
   */
  public static boolean isComponentSelected(String[] components, String component)
  {
    if (components == null)
      return false;
    for (String selected : components)
    {
      if (component.equals(selected))
        return true;
    }
    return false;
  }
}
