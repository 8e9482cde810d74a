package oracle.install.ivw.crs.driver;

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
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;

/**
 * The setup driver of adding nodes to the grid home's cluster (the node scaler, addnode.sh, and
 * the image setup's remote nodes): the add node session (SetupJob in the mode ADDNODE: the home
 * registered with the cluster's nodes, the new ones among them) and the root scripts it leaves.
 * Unless the installer copies the home to the new nodes itself
 * (oracle.installer.remotecopy.standalone), its AddNodeSetupJob's session copies it.
 */
public class CRSNodeScalerDriver extends OUIInstallDriver<CRSNodeScalerBean>
{
  private static final Logger logger = Logger.getLogger(CRSNodeScalerDriver.class.getName());

  private String inventoryLoc;

  public CRSNodeScalerDriver()
  {
    setupBean = new CRSNodeScalerBean();
  }

  public void setInventoryLoc(String inventoryLoc)
  {
    this.inventoryLoc = inventoryLoc;
  }

  public String getInventoryLoc()
  {
    return inventoryLoc;
  }

  @Override
  public CompositeJob prepareJob() throws SetupDriverException
  {
    String description =
      Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "ADDNODE_JOB_DESC"),
                                          "Addnode Configuration", new Object[] { });
    SetupJob setupJob;
    if (Boolean.getBoolean("oracle.installer.remotecopy.standalone"))
      setupJob = new SetupJob("Add node", description, 0.9f, getSessionDetails(SetupJob.OUISetupMode.ADDNODE),
                              SetupJob.OUISetupMode.ADDNODE, true, false);
    else
      setupJob = new AddNodeSetupJob(description, getSessionDetails(SetupJob.OUISetupMode.ADDNODE));
    CompositeJob job = new CompositeJob();
    job.add(setupJob);
    boolean executeRootScript = getSetupBean().getRootConfigurationSettings() != null
                                && getSetupBean().getRootConfigurationSettings().isExecuteRootScript();
    job.add(new RootScriptJob(setupJob, executeRootScript));
    return job;
  }

  /**
   * The add node session: the bean's home, base and new nodes (with their virtual host names,
   * roles and sites), the cluster's nodes and the central inventory given.
   */
  @Override
  public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException
  {
    HashMap<String, Object> variables = new HashMap<String, Object>();
    CRSNodeScalerBean bean = getSetupBean();
    try
    {
      BeanStoreUtils.storeAsStringMap(variables, bean);
    }
    catch (BeanStoreException e)
    {
      throw new SetupDriverException(e);
    }
    // the nodes that the home is on (the central inventory's node list, else this node), then the
    // cluster's nodes given (the setup wizard's add node gives the new ones alone) and the new ones
    List<String> nodes = new ArrayList<String>(InventoryInfo.getInstance().getNodeList(bean.getOracleHome()));
    if (nodes.isEmpty())
      nodes.add(MachineInfo.getInstance().getLocalMachineName());
    for (String node : (bean.getClusterConfig() == null) ? new ArrayList<String>() : bean.getClusterConfig().getPublicNodeNames(false))
    {
      if (!nodes.contains(node))
        nodes.add(node);
    }
    for (String node : (bean.getClusterNewNodes() == null) ? new String[0] : bean.getClusterNewNodes())
    {
      if (!nodes.contains(node))
        nodes.add(node);
    }
    variables.put("CLUSTER_NODES", String.join(",", nodes));
    if (inventoryLoc != null)
      variables.put("INVENTORY_LOCATION", inventoryLoc);
    logger.info("Add node session: " + variables);
    return new SessionDetails("addnode", variables);
  }

  @Override
  public ScriptExecutor<?> getRootScriptExecutor()
  {
    return RootScriptExecutor.getInstance(getSetupBean().getRootConfigurationSettings(), getSetupBean().getOracleHome());
  }

  /**
   * The node scaler's own add node session, whose copy step copies the home to the new nodes
   * (an image setup copies it itself, RemoteCopyJob, and takes the plain SetupJob).
   */
  public static class AddNodeSetupJob extends SetupJob
  {
    public AddNodeSetupJob(String description, SessionDetails sessionDetails)
    {
      super("Add node", description, 0.9f, sessionDetails, SetupJob.OUISetupMode.ADDNODE, true, false);
    }
  }
}
