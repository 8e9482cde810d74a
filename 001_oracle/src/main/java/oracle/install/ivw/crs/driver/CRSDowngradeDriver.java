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
 * The grid setup's -downgrade, once the clusterware runs from the earlier home again (the root
 * script's downgrade on each node): the central inventories register the earlier home (the
 * downgrade start page's) as the clusterware's home on the nodes downgraded, and this home no
 * longer.
 */
public class CRSDowngradeDriver
{
  private final CRSSetupBean setupBean;
  private final ProgressUI<?> progressUI;

  public CRSDowngradeDriver(CRSSetupBean setupBean, ProgressUI<?> progressUI)
  {
    this.setupBean = setupBean;
    this.progressUI = progressUI;
  }

  public CompositeJob prepareJob()
  {
    CRSInstallSettings settings = setupBean.getCrsInstallSettings();
    String localNode = MachineInfo.getInstance().getLocalMachineName();
    String inventory = setupBean.getCentralInventory().getInventoryLocation();
    List<String> nodes = new ArrayList<String>(settings.getNodesSelectedForDowngrade());
    if (nodes.isEmpty())
      nodes.add(localNode);
    Map<List<String>, List<String>> hosts = new HashMap<List<String>, List<String>>();
    hosts.put(nodes, nodes);

    CompositeJob job = new CompositeJob();
    UpdateNodelistJob oldHome = new UpdateNodelistJob(settings.getOldCRSHome(), localNode, true, false, false, inventory);
    oldHome.setHostsNodelistMap(hosts);
    job.add(oldHome);
    UpdateNodelistJob newHome = new UpdateNodelistJob(System.getProperty("ORACLE_HOME"), localNode, false, false, false,
                                                      inventory);
    newHome.setHostsNodelistMap(hosts);
    newHome.setDoNotUpdateNodeList(true);
    job.add(newHome);
    return job;
  }
}
