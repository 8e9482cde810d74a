/*
 * Collects the cluster's SCAN configuration once and on demand. The outer discover asks the SCAN
 * factory for every SCAN VIP and keeps each distinct SCAN name once, in the order first seen. For
 * each name it runs a nested discovery that gathers that SCAN's network, its VIP addresses and the
 * listener on each VIP. Each nested result is uploaded into the outer result, so one failed SCAN
 * marks the whole discovery FAILED. The getters and the text output call discover first, and the
 * status check keeps repeated calls from redoing the work.
 */
package oracle.cluster.impl.discover.data.cluster;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.discover.ConfigurationDiscovery;
import oracle.cluster.discover.DiscoveryStatus;
import oracle.cluster.discover.data.cluster.ClusterwareConfigurationData;
import oracle.cluster.discover.data.cluster.ScanConfigurationData;
import oracle.cluster.impl.discover.ConfigurationDataImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The SCANs of the cluster: for each SCAN name its network and its VIPs, each VIP with the SCAN
 * listener that runs on it.
 */
public class ScanConfigurationDataImpl extends ConfigurationDataImpl
    implements ScanConfigurationData
{
  private final ClusterwareConfigurationData m_clusterData;
  private final List<ScanData> m_scans = new ArrayList<ScanData>();
  /**
   * Set from the SCAN factory during discover; false until discover has run.
   */
  private boolean m_isScanClient;

  public ScanConfigurationDataImpl(ClusterwareConfigurationData clusterwareData)
  {
    super(null);
    m_clusterData = clusterwareData;
  }

  /** the SCAN VIPs registered, grouped by their SCAN name in the order found */
  public void discover()
  {
    // Discovery runs once: any status other than UNKNOWN means a result is already recorded, so
    // later calls from the getters and from the text output return at once.
    if (m_discoveryResult.getStatus() != DiscoveryStatus.UNKNOWN)
    {
      return;
    }
    try
    {
      ScanFactoryImpl sf = ScanFactoryImpl.getInstance();
      m_isScanClient = sf.isScanClient();
      // A list rather than a set keeps the first-seen order of the names; for example, VIPs of
      // scanA, scanB, scanA give [scanA, scanB].
      List<String> names = new ArrayList<String>();
      for (ScanVIP vip : sf.getAllScanVIPs())
      {
        if (!names.contains(vip.getScanName()))
        {
          names.add(vip.getScanName());
        }
      }
      boolean scanFailed = false;
      for (String name : names)
      {
        ScanDataImpl scan = new ScanDataImpl(name);
        scan.discover();
        // Uploading the nested result carries that SCAN's errors up into this one; the SCAN is
        // still added to m_scans even when it failed.
        m_discoveryResult.upload(scan.getDiscoveryResult());
        if (scan.getDiscoveryResult().getStatus() == DiscoveryStatus.FAILED)
        {
          scanFailed = true;
        }
        m_scans.add(scan);
      }
      // With no SCAN VIPs the loop adds nothing and the status is still SUCCESSFUL.
      m_discoveryResult.setStatus(scanFailed ? DiscoveryStatus.FAILED : DiscoveryStatus.SUCCESSFUL);
    }
    catch (NotExistsException nee)
    {
      // no SCAN is configured: nothing to report
      Trace.out("no SCAN: " + nee.getMessage());
      // The status becomes SUCCESSFUL with m_scans empty, so getScans returns an empty list
      // instead of an error.
      m_discoveryResult.setStatus(DiscoveryStatus.SUCCESSFUL);
    }
    catch (SoftwareModuleException sme)
    {
      // The message is kept for the report, and the FAILED status stops later calls from trying
      // again.
      m_discoveryResult.addError(sme.getMessage());
      m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
    }
  }

  protected List<String> toWellFormattedText()
  {
    // Discovery runs first so the text is built from a finished result; each SCAN contributes its
    // own lines in m_scans order.
    discover();
    List<String> lines = new ArrayList<String>();
    for (ScanData scan : m_scans)
    {
      lines.addAll(scan.dataText());
    }
    return lines;
  }

  public List<ScanData> getScans()
  {
    discover();
    // Returns the field itself, so callers see, and can change, the same list this object holds.
    return m_scans;
  }

  public boolean isScanClient()
  {
    discover();
    return m_isScanClient;
  }

  /** a SCAN name with its network and VIPs */
  private static class ScanDataImpl extends ConfigurationDataImpl implements ScanData
  {
    private final String m_scanName;
    /**
     * Network of the first VIP found; null when the SCAN has no VIPs.
     */
    private Network m_network;
    /**
     * Name of the first listener found; null when no VIP has a listener, and then printed as
     * UNKNOWN.
     */
    private String m_listenerName;
    private final List<ScanVIPData> m_vips = new ArrayList<ScanVIPData>();

    ScanDataImpl(String scanName)
    {
      super(null);
      m_scanName = scanName;
    }

    /** the SCAN's VIPs, its network and the listener on each VIP (none when not registered) */
    public void discover()
    {
      // Same run-once rule as the outer discover; the outer one calls this directly on a fresh
      // object.
      if (m_discoveryResult.getStatus() != DiscoveryStatus.UNKNOWN)
      {
        return;
      }
      try
      {
        for (ScanVIP vip : ScanFactoryImpl.getInstance().getScanVIPsByScanName(m_scanName))
        {
          // Every VIP of this SCAN is reported under the network of the first VIP.
          if (m_network == null)
          {
            m_network = vip.network();
          }
          ScanListenerDataImpl lsnrData = null;
          // A VIP without a listener is still recorded, with null listener data, so m_vips holds
          // one entry for each VIP the factory returned.
          try
          {
            ScanListener lsnr = vip.listener();
            // The server flag is the opposite of isClientScanLsnr.
            lsnrData = new ScanListenerDataImpl(lsnr.getListenerName(), lsnr.getEndpoints(),
                                                lsnr.getConfiguredClient(), vip.address(),
                                                !lsnr.isClientScanLsnr());
            if (m_listenerName == null)
            {
              m_listenerName = lsnr.getListenerName();
            }
          }
          catch (NotExistsException | ScanListenerException e)
          {
            Trace.out("SCAN VIP without listener: " + e.getMessage());
          }
          m_vips.add(new ScanVIPDataImpl(vip.address(), lsnrData));
        }
        // SUCCESSFUL also when the factory returns no VIPs for this name.
        m_discoveryResult.setStatus(DiscoveryStatus.SUCCESSFUL);
      }
      catch (NotExistsException | SoftwareModuleException e)
      {
        m_discoveryResult.addError(e.getMessage());
        m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
      }
    }

    /**
     * The keys and values lists run in parallel, and index 0 is always scan_name; discover is not
     * called here, because the outer class runs it before asking for text.
     */
    protected List<String> toWellFormattedText()
    {
      List<String> lines = new ArrayList<String>();
      List<String> keys = new ArrayList<String>();
      List<String> values = new ArrayList<String>();
      keys.add("scan_name");
      values.add(m_scanName);
      keys.add("network");
      // UNKNOWN stays when no network was found or when reading its number fails; in the second
      // case the error is added to this SCAN's result.
      String netnum = UNKNOWN;
      try
      {
        if (m_network != null)
        {
          netnum = String.valueOf(m_network.getNumber());
        }
      }
      catch (NetworkException ne)
      {
        m_discoveryResult.addError(ne.getMessage());
      }
      values.add(netnum);
      keys.add("listener");
      values.add(m_listenerName != null ? m_listenerName : UNKNOWN);
      // Example: two VIPs, only the second with endpoints, give the keys vip1, vip2 and
      // vip2_endpoints.
      for (int i = 0; i < m_vips.size(); i++)
      {
        ScanVIPData vip = m_vips.get(i);
        keys.add("vip" + (i + 1));
        values.add(vip.getVIPAddress() != null ? vip.getVIPAddress().getHostAddress() : UNKNOWN);
        if (vip.getScanListenerData() != null && vip.getScanListenerData().getEndPoints() != null)
        {
          keys.add("vip" + (i + 1) + "_endpoints");
          values.add(vip.getScanListenerData().getEndPoints().toString());
        }
      }
      ConfigurationDiscovery discover = ConfigurationDiscovery.getInstance();
      if (discover.isJSONOutputSet())
      {
        // JSON mode: the pairs are registered with the shared discovery object under "scan_" plus
        // the name, and no text lines are returned.
        discover.addResAttrMap("scan_" + m_scanName, keys, values);
      }
      else
      {
        Map<String, String> keyValue = new LinkedHashMap<String, String>();
        // Text mode replaces the scan_name key with the localized name label, which is why the
        // loop below starts at index 1.
        keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_NAME, false), m_scanName);
        for (int i = 1; i < keys.size(); i++)
        {
          keyValue.put(keys.get(i), values.get(i));
        }
        lines.addAll(oracle.cluster.discover.DiscoveryUtil.mapToTextTable(keyValue, true));
      }
      return lines;
    }

    public String getScanName()
    {
      return m_scanName;
    }

    public String getListenerName()
    {
      return m_listenerName;
    }

    public Network getScanNetwork()
    {
      return m_network;
    }

    public List<ScanVIPData> getScanVIPs()
    {
      return m_vips;
    }
  }

  private static class ScanVIPDataImpl implements ScanData.ScanVIPData
  {
    private final InetAddress m_address;
    private final ScanListenerData m_listener;

    ScanVIPDataImpl(InetAddress address, ScanListenerData listener)
    {
      m_address = address;
      m_listener = listener;
    }

    public ScanListenerData getScanListenerData()
    {
      return m_listener;
    }

    public InetAddress getVIPAddress()
    {
      return m_address;
    }
  }

  private static class ScanListenerDataImpl implements ScanData.ScanVIPData.ScanListenerData
  {
    private final String m_name;
    private final Endpoints m_endpoints;
    private final String m_clientCluster;
    private final InetAddress m_address;
    private final boolean m_isServer;

    ScanListenerDataImpl(String name, Endpoints endpoints, String clientCluster, InetAddress address,
                         boolean isServer)
    {
      m_name = name;
      m_endpoints = endpoints;
      m_clientCluster = clientCluster;
      m_address = address;
      m_isServer = isServer;
    }

    public String getName()
    {
      return m_name;
    }

    public Endpoints getEndPoints()
    {
      return m_endpoints;
    }

    public String getClientClusterName()
    {
      return m_clientCluster;
    }

    public InetAddress getVIPAddress()
    {
      return m_address;
    }

    public boolean isServer()
    {
      return m_isServer;
    }
  }
}
