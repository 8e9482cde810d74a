package oracle.sysman.assistants.util.hasi;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.net.config.AddressConfig;
import oracle.net.config.SOExceptionConfig;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A listener the clusterware (or the high availability configuration) runs, by its name, through the cluster library:
 * whether it is registered and running, its home, its endpoints, starting it.
 */
public class HAListenerUtils
{
  private final String m_name;

  public HAListenerUtils(String listenerName)
  {
    m_name = listenerName;
  }

  private Listener listener() throws SoftwareModuleException, NotExistsException
  {
    return NodeAppsFactory.getInstance().getListener(m_name, true);
  }

  /** whether the clusterware has the listener */
  public boolean exists() throws SoftwareModuleException
  {
    try
    {
      listener();
      return true;
    }
    catch (NotExistsException nee)
    {
      return false;
    }
  }

  public boolean isRunning() throws SoftwareModuleException, NotExistsException
  {
    return listener().isRunning();
  }

  public void startListener() throws SoftwareModuleException, NotExistsException, AlreadyRunningException
  {
    listener().start();
  }

  /** the home the listener runs from on this node */
  public String getListenerHome()
    throws SoftwareModuleException, NotExistsException, ServerException, NodeException, ClusterUtilException
  {
    return getListenerHome(HAUtils.getInstance().getLocalNode());
  }

  /** the home the listener runs from on a node */
  public String getListenerHome(String nodeName)
    throws SoftwareModuleException, NotExistsException, ServerException, NodeException
  {
    return listener().getOracleHome(ServerFactory.getInstance().getNode(nodeName));
  }

  /** the listener's endpoints as the clusterware writes them, e.g. TCP:1521/TCPS:2484 */
  public String getLsnrEndPointsStr() throws SoftwareModuleException, NotExistsException
  {
    return listener().getEndpoints().toString();
  }

  /**
   * @return the address on the host of the first TCP endpoint (else the first endpoint) of
   *         endpoints written PROTOCOL:port[/PROTOCOL:port...], or null when there is none
   */
  public AddressConfig getOneLocalListenerProtocolAddress(String endpoints, String host)
  {
    String best = null;
    for (String endpoint : (endpoints == null ? "" : endpoints).split("/"))
    {
      String[] parts = endpoint.trim().split(":");
      if (parts.length < 2)
      {
        continue;
      }
      if (best == null || parts[0].equalsIgnoreCase("TCP") && !best.startsWith("TCP:"))
      {
        best = parts[0].toUpperCase() + ":" + parts[1].split(",")[0].trim();
      }
    }
    if (best == null)
    {
      return null;
    }
    String[] parts = best.split(":");
    try
    {
      return new AddressConfig("(ADDRESS=(PROTOCOL=" + parts[0] + ")(HOST=" + host + ")(PORT=" + parts[1] + "))", null);
    }
    catch (SOExceptionConfig e)
    {
      Trace.out(e.getMessage());
      return null;
    }
  }

  /** the listener of that name the clusterware has, or null when it has none */
  public static Listener getListenerHandle(String listenerName) throws SoftwareModuleException
  {
    try
    {
      return new HAListenerUtils(listenerName).listener();
    }
    catch (NotExistsException nee)
    {
      return null;
    }
  }

  /** the TCP ports of the listener's endpoints (TCP:1521/TCPS:2484 gives 1521) */
  public int[] getListenerPort() throws SoftwareModuleException, NotExistsException
  {
    java.util.List<Integer> ports = new java.util.ArrayList<Integer>();
    for (String endpoint : getLsnrEndPointsStr().split("/"))
    {
      String[] parts = endpoint.trim().split(":");
      if (parts.length == 2 && parts[0].equalsIgnoreCase("TCP"))
      {
        for (String port : parts[1].split(","))
        {
          ports.add(Integer.valueOf(port.trim()));
        }
      }
    }
    int[] result = new int[ports.size()];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = ports.get(i);
    }
    return result;
  }
}
