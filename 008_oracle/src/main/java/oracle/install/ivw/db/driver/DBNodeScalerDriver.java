package oracle.install.ivw.db.driver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.driver.oui.OUIInstallDriver;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.db.bean.DBNodeScalerBean;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.library.util.MachineInfo;

/**
 * The setup driver of adding nodes to a database home (the node scaler DBNodeScaler, addnode.sh,
 * and the database installer's add node route, through DBAddNodeLoadJob): the add node session
 * (SetupJob in the mode ADDNODE: the home copied to the new nodes unless -noCopy, and registered
 * with the nodes the central inventory lists for it and the new ones) and the root scripts it
 * leaves.
 */
public class DBNodeScalerDriver extends OUIInstallDriver<DBNodeScalerBean>
{
  private static final Logger logger = Logger.getLogger(DBNodeScalerDriver.class.getName());

  public DBNodeScalerDriver()
  {
    setupBean = new DBNodeScalerBean();
  }

  @Override
  protected CompositeJob prepareJob() throws SetupDriverException
  {
    String description =
      Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "ADDNODE_JOB_DESC"),
                                          "Addnode Configuration", new Object[] { });
    SetupJob setupJob = new SetupJob("Add node", description, 0.9f, getSessionDetails(SetupJob.OUISetupMode.ADDNODE),
                                     SetupJob.OUISetupMode.ADDNODE, true, false);
    CompositeJob job = new CompositeJob();
    job.add(setupJob);
    boolean executeRootScript = getSetupBean().getRootConfigurationSettings() != null
                                && getSetupBean().getRootConfigurationSettings().isExecuteRootScript();
    job.add(new RootScriptJob(setupJob, executeRootScript));
    return job;
  }

  /**
   * The add node session: the bean's home, base and new nodes, and the cluster's nodes (those the
   * central inventory lists for the home, else this node, then the new ones).
   */
  @Override
  public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException
  {
    HashMap<String, Object> variables = new HashMap<String, Object>();
    DBNodeScalerBean bean = getSetupBean();
    try
    {
      BeanStoreUtils.storeAsStringMap(variables, bean);
    }
    catch (BeanStoreException e)
    {
      throw new SetupDriverException(e);
    }
    List<String> nodes = new ArrayList<String>(InstallManager.getInventory().getNodes(bean.getOracleHome()));
    if (nodes.isEmpty())
      nodes.add(MachineInfo.getInstance().getLocalMachineName());
    for (String node : (bean.getClusterNewNodes() == null) ? new String[0] : bean.getClusterNewNodes())
    {
      if (!nodes.contains(node))
        nodes.add(node);
    }
    variables.put("CLUSTER_NODES", String.join(",", nodes));
    logger.info("Add node session: " + variables);
    return new SessionDetails("addnode", variables);
  }

  @Override
  public ScriptExecutor<?> getRootScriptExecutor()
  {
    return RootScriptExecutor.getInstance(getSetupBean().getRootConfigurationSettings(), getSetupBean().getOracleHome());
  }
}
