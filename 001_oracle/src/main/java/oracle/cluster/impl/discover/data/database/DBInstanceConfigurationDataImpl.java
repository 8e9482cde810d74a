/*
 * Records one database instance's user-assigned name and the names of the nodes where its
 * clusterware resource is running, both fetched on the first call to discover. A failure in either
 * lookup marks the result FAILED, and any node names collected before the failure stay in the
 * list. The text output runs discovery first and builds a two-row table only in plain text mode.
 */
package oracle.cluster.impl.discover.data.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.discover.ConfigurationDiscovery;
import oracle.cluster.discover.DiscoveryStatus;
import oracle.cluster.discover.DiscoveryUtil;
import oracle.cluster.discover.data.database.DBInstanceConfigurationData;
import oracle.cluster.impl.discover.ConfigurationDataImpl;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The configuration of an instance of a database: its name and the nodes where it runs.
 */
public class DBInstanceConfigurationDataImpl extends ConfigurationDataImpl
    implements DBInstanceConfigurationData
{
  private final DatabaseInstance m_instance;
  private String m_name;
  private List<String> m_runningNodes = new ArrayList<String>();

  public DBInstanceConfigurationDataImpl(DatabaseInstance instance)
  {
    super(null);
    m_instance = instance;
  }

  public void discover()
  {
    // Discovery runs once; any status other than UNKNOWN means it has already been done.
    if (m_discoveryResult.getStatus() != DiscoveryStatus.UNKNOWN)
    {
      return;
    }
    try
    {
      m_name = m_instance.getUserAssignedName();
      // Node names are kept in the order the resource returns them; the list stays empty when the
      // instance runs nowhere.
      for (Node node : m_instance.crsResource().fetchRunningNodes())
      {
        m_runningNodes.add(node.getName());
      }
      m_discoveryResult.setStatus(DiscoveryStatus.SUCCESSFUL);
    }
    catch (NotExistsException | CRSException | SoftwareModuleException | NodeException e)
    {
      Trace.out("instance discovery failed: " + e.getMessage());
      m_discoveryResult.addError(e.getMessage());
      m_discoveryResult.setStatus(DiscoveryStatus.FAILED);
    }
  }

  protected List<String> toWellFormattedText()
  {
    discover();
    List<String> lines = new ArrayList<String>();
    // In JSON mode nothing is added here and an empty list is returned.
    if (!ConfigurationDiscovery.getInstance().isJSONOutputSet())
    {
      Map<String, String> keyValue = new LinkedHashMap<String, String>();
      keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.REPORT_TXT_NAME, false),
                   DiscoveryUtil.isStringGood(m_name) ? m_name : UNKNOWN);
      keyValue.put(m_msgBndl_PrCd.getMessage(PrCdMsgID.CLUSTER_NODES, false),
                   m_runningNodes.isEmpty() ? UNKNOWN : String.join(",", m_runningNodes));
      lines.addAll(DiscoveryUtil.mapToTextTable(keyValue, true));
    }
    return lines;
  }

  /**
   * Unlike toWellFormattedText, these getters do not run discover; before it has run, the name is
   * null, the node list is empty and isRunning is false.
   */
  public String getName()
  {
    return m_name;
  }

  public List<String> getInstanceRunningNodes()
  {
    return m_runningNodes;
  }

  public boolean isRunning()
  {
    return !m_runningNodes.isEmpty();
  }
}
