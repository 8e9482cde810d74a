/*
 * Builds the single job that updates the central inventory after nodes leave the grid home's
 * cluster. prepareJob takes the cluster's public node names, drops those selected for deletion and
 * gives the remaining nodes to one UpdateNodelistJob for the grid home, run from this machine
 * against the setup bean's inventory location.
 */
package oracle.install.ivw.crs.driver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.driver.oui.UpdateNodelistJob;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.MachineInfo;

/**
 * The grid setup's deletion of nodes (CRS_DELETE_NODE), once they are deconfigured: the central
 * inventories of the nodes that stay register the grid home with those nodes alone.
 */
public class CRSDeleteNodeSetupDriver
{
  private final CRSSetupBean setupBean;
  private final ProgressUI<?> progressUI;

  public CRSDeleteNodeSetupDriver(CRSSetupBean setupBean, ProgressUI<?> progressUI)
  {
    this.setupBean = setupBean;
    this.progressUI = progressUI;
  }

  public CompositeJob prepareJob()
  {
    CRSInstallSettings settings = setupBean.getCrsInstallSettings();
    List<String> deleted = settings.getNodesSelected();
    List<String> staying = new ArrayList<String>();
    for (String node : settings.getClusterConfig().getPublicNodeNames(false))
    {
      // A null selection keeps every node; with nodes a, b and c and b selected, staying is [a,
      // c].
      if (deleted == null || !deleted.contains(node))
        staying.add(node);
    }
    Map<List<String>, List<String>> hosts = new HashMap<List<String>, List<String>>();
    // The staying list is both the key and the value of the map's one entry.
    hosts.put(staying, staying);
    UpdateNodelistJob update = new UpdateNodelistJob(settings.getOracleHome(), MachineInfo.getInstance().getLocalMachineName(),
                                                     true, false, false,
                                                     setupBean.getCentralInventory().getInventoryLocation());
    update.setHostsNodelistMap(hosts);
    CompositeJob job = new CompositeJob();
    job.add(update);
    return job;
  }
}
