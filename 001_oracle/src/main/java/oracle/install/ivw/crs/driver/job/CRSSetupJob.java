package oracle.install.ivw.crs.driver.job;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * The install of the grid home for a cluster: the home is installed on this node; on a cluster of
 * several nodes whose home is not on a shared file system, the home is then copied to the other
 * nodes through the cluster commands, leaving out the files that the exclude list names.
 */
public class CRSSetupJob extends SetupJob
{
  private static final Logger logger = Logger.getLogger(CRSSetupJob.class.getName());

  private final CRSSetupBean setupBean;

  public CRSSetupJob(Object id, String description, float weightage, SessionDetails sessionDetails,
                     boolean multinodeSetup, boolean sharedHome, CRSSetupBean setupBean)
  {
    super(id, description, weightage, sessionDetails, multinodeSetup, sharedHome);
    this.setupBean = setupBean;
  }

  /**
   * With the remote nodes to copy the home to (unless it is shared) and the file of the paths left
   * out of the copy.
   */
  public CRSSetupJob(Object id, String description, float weightage, SessionDetails sessionDetails,
                     boolean multinodeSetup, boolean sharedHome, CRSSetupBean setupBean, String oracleHome,
                     String oracleBase, String[] remoteNodes, String excludeListPath, boolean required)
    throws SetupDriverException
  {
    this(id, description, weightage, sessionDetails, multinodeSetup, sharedHome, setupBean);
    if (multinodeSetup && !sharedHome && remoteNodes != null && remoteNodes.length > 0)
    {
      RemoteCopyJob remoteCopy = new RemoteCopyJob(oracleHome, remoteNodes, excludeListPath);
      remoteCopy.setRequired(required);
      add(remoteCopy);
    }
  }

  public CRSSetupBean getSetupBean()
  {
    return setupBean;
  }

  /**
   * Copies the home to the remote nodes.
   */
  static class RemoteCopyJob extends Job
  {
    private final String oracleHome;
    private final String[] remoteNodes;
    private final String excludeListPath;

    RemoteCopyJob(String oracleHome, String[] remoteNodes, String excludeListPath)
    {
      super("remotecopy",
            Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                   "setupJob.install.remotesetup.text"),
                                                "Perform remote operations"), 0.2f);
      this.oracleHome = oracleHome;
      this.remoteNodes = remoteNodes;
      this.excludeListPath = excludeListPath;
    }

    public Callable<?> getWork()
    {
      return new Callable<Void>()
      {
        public Void call() throws Exception
        {
          logger.log(Level.INFO, "Copying {0} to the nodes {1}", new Object[] { oracleHome, String.join(",", remoteNodes) });
          new ClusterCmd().transferDirToNodes(oracleHome, remoteNodes, oracleHome, excludeListPath);
          setStatus(Status.SUCCEEDED);
          return null;
        }
      };
    }
  }
}
