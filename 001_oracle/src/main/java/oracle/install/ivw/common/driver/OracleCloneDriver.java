package oracle.install.ivw.common.driver;

import java.util.HashMap;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.OracleCloneBean;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.OUIInstallDriver;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;

/**
 * The driver of a clone session: the setup of the home that a gold image put in place
 * (the home registered in the central inventory, the product recorded in the home's inventory),
 * then the root scripts it leaves. An image setup driver delegates to it: it loads the driver
 * with its central inventory before the clone session's job runs and unloads it after.
 */
public class OracleCloneDriver extends OUIInstallDriver<OracleCloneBean>
{
  private static final Logger logger = Logger.getLogger(OracleCloneDriver.class.getName());

  private String inventoryLoc;
  private boolean loaded;

  public void setInventoryLoc(String inventoryLoc)
  {
    this.inventoryLoc = inventoryLoc;
  }

  public String getInventoryLoc()
  {
    return inventoryLoc;
  }

  /**
   * Loads the driver for the clone session, in the central inventory given.
   */
  @Override
  public void load() throws SetupDriverException
  {
    super.load();
    loaded = true;
    logger.info("Clone driver loaded, central inventory " + inventoryLoc);
  }

  /**
   * Unloads the driver once the clone session ran; the setup wizard goes on with the home, so the
   * inventory given stays.
   */
  public void unload(boolean isSetupWizard) throws SetupDriverException
  {
    super.unload();
    loaded = false;
    if (!isSetupWizard)
      inventoryLoc = null;
  }

  public boolean isLoaded()
  {
    return loaded;
  }

  /**
   * The clone session's job (the home set up) and the job of the root scripts it leaves.
   */
  @Override
  public CompositeJob prepareJob() throws SetupDriverException
  {
    CompositeJob job = new CompositeJob();
    SetupJob setupJob =
      new SetupJob("clone",
                   Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                          "setupJob.clone.text"), "Set up the home"),
                   0.9f, getSessionDetails(null), false);
    job.add(setupJob);
    job.add(new RootScriptJob(setupJob, false));
    return job;
  }

  /**
   * The clone session: the bean's home and base, in the central inventory given.
   */
  @Override
  public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException
  {
    HashMap<String, Object> variables = new HashMap<String, Object>();
    try
    {
      if (getSetupBean() != null)
        BeanStoreUtils.storeAsStringMap(variables, getSetupBean());
    }
    catch (BeanStoreException e)
    {
      throw new SetupDriverException(e);
    }
    if (inventoryLoc != null)
      variables.put("INVENTORY_LOCATION", inventoryLoc);
    return new SessionDetails("clone", variables);
  }

  /**
   * The clone session's root scripts are run by the image setup driver's root script job.
   */
  @Override
  public ScriptExecutor<?> getRootScriptExecutor()
  {
    return null;
  }
}
