package oracle.install.ivw.db.driver;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.ivw.db.bean.DBSetupBean;
import oracle.install.library.util.MachineInfo;

/**
 * The setup driver of the database configuration wizard (DBConfigWizard), which sets up the home
 * that the wizard runs from: the database software is already in place as the product image
 * (-Doracle.installer.sourceLoc, its descriptor), whose folder is the home unless one is
 * given; the setup then registers that home in the central inventory and records the server
 * product in it, the image's files staying where they are, and shows the image's root scripts
 * (DBImageRootScriptJob: orainstRoot.sh where the central inventory is new, the home's root.sh on
 * the setup's nodes); for a database to create it prepares the home's configuration tools, which
 * -executeConfigTools runs later (DBConfigToolsDriver), as the installer's setup does.
 */
public class DBImageSetupDriver extends DBSetupDriver
{
  private static final Logger logger = Logger.getLogger(DBImageSetupDriver.class.getName());

  private static final Map<DBSetupBean, DBNodeScalerBean> nodeScalerBeans = new WeakHashMap<DBSetupBean, DBNodeScalerBean>();

  /**
   * The settings of adding nodes to the setup's home (an image set up on more nodes): those
   * made for the setup bean earlier, else, when asked to create them, new ones for its home.
   *
   * @return null when there are none and none are to be created
   */
  public static synchronized DBNodeScalerBean getDBNodeScalerBean(DBSetupBean setupBean, boolean create)
  {
    if (setupBean == null)
      return null;
    DBNodeScalerBean nodeScalerBean = nodeScalerBeans.get(setupBean);
    if (nodeScalerBean == null && create)
    {
      nodeScalerBean = new DBNodeScalerBean();
      nodeScalerBean.setOracleHome(setupBean.getDBInstallSettings().getOracleHome());
      nodeScalerBeans.put(setupBean, nodeScalerBean);
    }
    return nodeScalerBean;
  }

  @Override
  public void load() throws SetupDriverException
  {
    super.load();
    DBInstallSettings dbSettings = setupBean.getDBInstallSettings();
    String descriptor = dbSettings.getProductDescriptorLocation();
    if (dbSettings.getOracleHome() == null && descriptor != null)
    {
      String imageHome = new File(descriptor).getAbsoluteFile().getParent();
      logger.log(Level.INFO, "Home of the image: " + imageHome);
      dbSettings.setOracleHome(imageHome);
    }
  }

  @Override
  protected CompositeJob prepareJob() throws SetupDriverException
  {
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    if (cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("executeConfigTools"))
      return new DBConfigToolsDriver(setupBean).prepareJob();
    CompositeJob installJob = new CompositeJob();
    SetupJob setupJob = createSetupJob();
    installJob.add(setupJob);
    DBInstallSettings dbSettings = setupBean.getDBInstallSettings();
    String[] selectedNodes = dbSettings.getListOfSelectedNodes();
    List<String> nodes = (dbSettings.isRACinstall() && selectedNodes != null && selectedNodes.length > 0)
                         ? Arrays.asList(selectedNodes)
                         : Collections.singletonList(MachineInfo.getInstance().getLocalMachineName());
    // shown, not run, as the database setup driver's root scripts are
    installJob.add(new DBImageRootScriptJob(setupJob, null, false, setupBean, null, nodes));
    if (dbSettings.getSelectedInstallOption() == DBInstallSettings.InstallOption.INSTALL_DB_AND_CONFIG)
      installJob.add(createPrepareConfigJob(setupJob.getSessionDetails()));
    return installJob;
  }
}
