/*
 * Discovers the cluster's configuration in one pass. The inherited clusterware discovery runs
 * first. Then the SCAN, ASM and network parts are built from this object and discovered in turn.
 * Their errors are merged into this result, and any failed part marks the whole discovery FAILED.
 * The accessors and the report call discover themselves, and the UNKNOWN-status guard keeps that
 * discovery from repeating.
 */
package oracle.cluster.impl.discover.data;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.discover.DiscoveryStatus;
import oracle.cluster.discover.data.ClusterConfigurationData;
import oracle.cluster.discover.data.cluster.ASMConfigurationData;
import oracle.cluster.discover.data.cluster.ClusterwareConfigurationData;
import oracle.cluster.discover.data.cluster.NetworkConfigurationData;
import oracle.cluster.discover.data.cluster.ScanConfigurationData;
import oracle.cluster.impl.discover.data.cluster.ASMConfigurationDataImpl;
import oracle.cluster.impl.discover.data.cluster.ClusterwareConfigurationDataImpl;
import oracle.cluster.impl.discover.data.cluster.NetworkConfigurationDataImpl;
import oracle.cluster.impl.discover.data.cluster.ScanConfigurationDataImpl;

/**
 * The configuration of the cluster: its clusterware (this class is its clusterware data), then
 * its SCAN, ASM and networks, each discovered from the clusterware data found first.
 */
public class ClusterConfigurationDataImpl extends ClusterwareConfigurationDataImpl
    implements ClusterConfigurationData
{
  private ScanConfigurationDataImpl m_scanData;
  private ASMConfigurationDataImpl m_asmData;
  private NetworkConfigurationDataImpl m_networkData;

  public ClusterConfigurationDataImpl()
  {
    super();
  }

  /** the clusterware first, then its parts; the parts' errors are the cluster's too */
  public void discover()
  {
    // Any status other than UNKNOWN means discovery has already run, so repeated calls from the
    // accessors return at once and keep the same part objects.
    if (m_discoveryResult.getStatus() != DiscoveryStatus.UNKNOWN)
    {
      return;
    }
    super.discover();
    // The clusterware's own status is captured before the parts run. It stays the final status
    // unless a part fails, so a FAILED clusterware status is never turned into success here.
    DiscoveryStatus status = m_discoveryResult.getStatus();
    // Each part is handed this object as its clusterware data, which by this point holds the
    // results of the clusterware discovery.
    m_scanData = new ScanConfigurationDataImpl((ClusterwareConfigurationData) this);
    m_asmData = new ASMConfigurationDataImpl((ClusterwareConfigurationData) this);
    m_networkData = new NetworkConfigurationDataImpl((ClusterwareConfigurationData) this);
    m_scanData.discover();
    m_asmData.discover();
    m_networkData.discover();
    m_discoveryResult.upload(m_scanData.getDiscoveryResult());
    m_discoveryResult.upload(m_asmData.getDiscoveryResult());
    m_discoveryResult.upload(m_networkData.getDiscoveryResult());
    // For example, SCAN SUCCESSFUL, ASM FAILED and network SUCCESSFUL gives FAILED, even when the
    // clusterware itself succeeded.
    if (m_scanData.getDiscoveryResult().getStatus() == DiscoveryStatus.FAILED
        || m_asmData.getDiscoveryResult().getStatus() == DiscoveryStatus.FAILED
        || m_networkData.getDiscoveryResult().getStatus() == DiscoveryStatus.FAILED)
    {
      status = DiscoveryStatus.FAILED;
    }
    m_discoveryResult.setStatus(status);
  }

  /** the clusterware's report, then each part's with its header */
  public List<String> dataText()
  {
    // Discovery runs first so that the part fields are set; on a fresh object they would otherwise
    // still be null here.
    discover();
    List<String> lines = new ArrayList<String>(super.dataText());
    lines.add(NEWLINE);
    lines.addAll(m_scanData.dataText());
    lines.add(NEWLINE);
    lines.addAll(m_asmData.dataText());
    lines.add(NEWLINE);
    lines.addAll(m_networkData.dataText());
    return lines;
  }

  public ClusterwareConfigurationData getClusterwareConfiguration()
  {
    return this;
  }

  public ScanConfigurationData getScanConfiguration()
  {
    discover();
    return m_scanData;
  }

  public ASMConfigurationData getASMConfiguration()
  {
    discover();
    return m_asmData;
  }

  public NetworkConfigurationData getClusterNetworkConfiguration()
  {
    discover();
    return m_networkData;
  }
}
