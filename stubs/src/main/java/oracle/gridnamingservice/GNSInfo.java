// Stand-in for the maker's GNS client: the answers of a GNS query, by query type.
package oracle.gridnamingservice;

import java.util.EnumMap;
import java.util.Map;

public class GNSInfo
{
  private final Map<QueryTypes, String> m_values = new EnumMap<QueryTypes, String>(QueryTypes.class);

  void put(QueryTypes type, String value)
  {
    m_values.put(type, value);
  }

  /** the answer for one query type, null when it was not asked */
  public String get(QueryTypes type)
  {
    return m_values.get(type);
  }

  public String getSubdomain()
  {
    return get(QueryTypes.SUBDOMAIN);
  }

  public String getStatus()
  {
    return get(QueryTypes.STATUS);
  }

  public Integer getBridgePort()
  {
    return number(QueryTypes.BRIDGE_PORT);
  }

  public Integer getMulticastPort()
  {
    return number(QueryTypes.MULTICAST_PORT);
  }

  public String getVersion()
  {
    return get(QueryTypes.VERSION);
  }

  public String getClusterName()
  {
    return get(QueryTypes.CLUSTER_NAME);
  }

  public String getClusterGUID()
  {
    return get(QueryTypes.CLUSTER_GUID);
  }

  public String getClusterType()
  {
    return get(QueryTypes.CLUSTER_TYPE);
  }

  public Integer getLogLevel()
  {
    return number(QueryTypes.LOG_LEVEL);
  }

  /** the addresses GNS answers on */
  public String getListeningAddresses()
  {
    return get(QueryTypes.LISTENING_ADDRESSES);
  }

  /** the answer for a number, null when it was not asked or is not one */
  private Integer number(QueryTypes type)
  {
    String v = get(type);
    try
    {
      return v == null ? null : Integer.valueOf(v.trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  public String toString()
  {
    return m_values.toString();
  }
}
