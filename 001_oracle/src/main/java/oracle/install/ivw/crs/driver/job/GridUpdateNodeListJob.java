/*
 * Records the nodes that hold a grid home by passing a node list to InstallSession.updateHome. The
 * job is its own work item: getWork returns the instance, and call picks a cluster's public node
 * names for a CRS_CONFIG install or a CRS_UPGRADE upgrade, and otherwise a one-element list of the
 * node given at construction. The status is set to in progress before the update and to succeeded
 * after it.
 */
package oracle.install.ivw.crs.driver.job;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.engine.InstallSession;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * Records the nodes of the grid home in the central inventory after its install (the
 * preference oracle.install.crs.enableNodelistJob turns it on): a cluster's public nodes, or this
 * node for a standalone server.
 */
public class GridUpdateNodeListJob extends Job implements Callable<Void>
{
  private static final Logger logger = Logger.getLogger(GridUpdateNodeListJob.class.getName());

  private final CRSSetupBean setupBean;
  private final String oracleHome;
  private final String localNode;
  /**
   * Used only to word the log line as shared or not shared; the node list and the update do not
   * depend on it.
   */
  private final boolean sharedHome;

  public GridUpdateNodeListJob(CRSSetupBean setupBean, String oracleHome, String localNode, boolean sharedHome)
  {
    super("updateNodeList",
          Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                 "updateNodelistJob.text"), "Update Inventory"), 0.01f);
    this.setupBean = setupBean;
    this.oracleHome = oracleHome;
    this.localNode = localNode;
    this.sharedHome = sharedHome;
  }

  public Callable<?> getWork()
  {
    return this;
  }

  public Void call() throws Exception
  {
    setStatus(Status.INPROGRESS);
    CRSSetupBean.InstallOption option = setupBean.getInstallOption();
    // An UPGRADE whose upgrade option is anything but CRS_UPGRADE, and any install option other
    // than CRS_CONFIG or UPGRADE, leaves only the local node.
    boolean cluster = option == CRSSetupBean.InstallOption.CRS_CONFIG
      || (option == CRSSetupBean.InstallOption.UPGRADE && setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE);
    List<String> nodes = cluster ? setupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false)
                                 : Collections.singletonList(localNode);
    logger.log(Level.INFO, "Updating the nodes of {0} ({1}shared) to {2}",
               new Object[] { oracleHome, sharedHome ? "" : "not ", nodes });
    InstallSession.updateHome(null, oracleHome, null, nodes);
    // If updateHome throws, this line is skipped and the exception leaves call with the status
    // still in progress.
    setStatus(Status.SUCCEEDED);
    return null;
  }
}
