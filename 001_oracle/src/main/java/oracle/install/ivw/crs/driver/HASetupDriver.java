package oracle.install.ivw.crs.driver;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.driver.oui.ConfigHelper;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.OUIInstallDriver;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;

/**
 * The setup of the grid's high availability services on a standalone server (configured, or
 * upgraded from an earlier home). The grid's setup driver keeps one for those install options,
 * on its own setup bean: it gives the install session's details, made from the standalone
 * server's settings (with the grid's common bridge values) under the session's names.
 */
public class HASetupDriver extends OUIInstallDriver<CRSSetupBean>
{
  public static final String OUI_VAR_MAPPING_FILE = "/oracle/install/ivw/crs/resource/haoui_map.properties";

  private static final Logger logger = Logger.getLogger(HASetupDriver.class.getName());

  public HASetupDriver(CRSSetupBean setupBean)
  {
    this.setupBean = setupBean;
  }

  /**
   * The install session of the standalone server's home: its settings, the storage, inventory,
   * updates and Windows settings, the grid's common values, the session variables of the command
   * line; its top level component is the clusterware's.
   */
  public SessionDetails getHADetails() throws SetupDriverException
  {
    try
    {
      HashMap<String, Object> source = new HashMap<String, Object>();
      BeanStoreUtils.storeAsStringMap(source, setupBean.getHaInstallSettings(), setupBean.getAsmSettings(),
                                      setupBean.getCentralInventory(), setupBean.getAutoUpdatesInstallSettings(),
                                      setupBean.getWindowsSecureOptionSettings());
      CRSSetupDriver.populateCommonPropsToMap(source, setupBean);
      HashMap<String, Object> submitHAMap = DriverHelper.transform(source, OUI_VAR_MAPPING_FILE);
      ConfigHelper.populateConfigMap(submitHAMap);
      submitHAMap.put("TOPLEVEL_COMPONENT", new String[] { "oracle.crs", InstallConstants.VERSION.toString() });
      submitHAMap.put("COMPONENT_LANGUAGES", setupBean.getLanguages());
      submitHAMap.put("SELECTED_LANGUAGES", setupBean.getLanguages());
      if (InventoryInfo.getInstance().isInventoryExist())
      {
        submitHAMap.remove("INVENTORY_LOCATION");
        submitHAMap.remove("UNIX_GROUP_NAME");
      }
      submitHAMap.put("INSTALL_TYPE", "Complete");
      submitHAMap.put("oracle_install_crs_InstallOption", setupBean.getInstallOption().toString());
      submitHAMap.put("oracle_install_crs_ConfigureMgmtDB", "false");
      return new SessionDetails("HASetup", submitHAMap);
    }
    catch (Exception e)
    {
      logger.log(Level.SEVERE, "Unable to make the session of the high availability services setup", e);
      throw new SetupDriverException(e);
    }
  }

  public SessionDetails getSessionDetails() throws SetupDriverException
  {
    return getHADetails();
  }

  public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException
  {
    return getHADetails();
  }

  public ScriptExecutor<?> getRootScriptExecutor()
  {
    return RootScriptExecutor.getInstance(setupBean.getRootConfigurationSettings(),
                                          setupBean.getHaInstallSettings().getOracleHome());
  }

  /**
   * The standalone server's setup: its install session.
   */
  protected CompositeJob prepareJob() throws SetupDriverException
  {
    CompositeJob job = new CompositeJob();
    job.add(new SetupJob("hasetup", null, 0.8f, getHADetails(), false));
    return job;
  }
}
