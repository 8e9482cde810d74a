package oracle.install.ivw.crs.driver.job;

import java.util.List;

import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;

/**
 * The install of the new grid home for the upgrade of a cluster's clusterware on the nodes
 * selected: installed on this node and, on several nodes without a shared home, copied to the
 * others (as CRSSetupJob does).
 */
public class UpgradeJob extends SetupJob
{
  private final List<String> nodesSelected;

  public UpgradeJob(Object id, String description, float weightage, SessionDetails sessionDetails,
                    boolean multinodeSetup, boolean sharedHome, List<String> nodesSelected)
  {
    super(id, description, weightage, sessionDetails, multinodeSetup, sharedHome);
    this.nodesSelected = nodesSelected;
  }

  public UpgradeJob(Object id, String description, float weightage, SessionDetails sessionDetails,
                    boolean multinodeSetup, boolean sharedHome, List<String> nodesSelected, String oracleHome,
                    String oracleBase, String[] remoteNodes, String excludeListPath, boolean required)
  {
    this(id, description, weightage, sessionDetails, multinodeSetup, sharedHome, nodesSelected);
    if (multinodeSetup && !sharedHome && remoteNodes != null && remoteNodes.length > 0)
    {
      CRSSetupJob.RemoteCopyJob remoteCopy = new CRSSetupJob.RemoteCopyJob(oracleHome, remoteNodes, excludeListPath);
      remoteCopy.setRequired(required);
      add(remoteCopy);
    }
  }

  public List<String> getNodesSelected()
  {
    return nodesSelected;
  }
}
