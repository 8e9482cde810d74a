package oracle.cluster.gns;

import oracle.gridnamingservice.QueryTypes;

/**
 * What can be asked about a GNS: each type but NETWORK is answered by the GNS itself (a query
 * type of the GNS client), NETWORK by the GNS VIP's network.
 */
public enum GNSQueryTypes
{
  ALL_EXCEPT_CONFIG(QueryTypes.ALL_EXCEPT_CONFIG),
  SUBDOMAIN(QueryTypes.SUBDOMAIN),
  STATUS(QueryTypes.STATUS),
  BRIDGE_PORT(QueryTypes.BRIDGE_PORT),
  MULTICAST_PORT(QueryTypes.MULTICAST_PORT),
  VERSION(QueryTypes.VERSION),
  CLUSTER_NAME(QueryTypes.CLUSTER_NAME),
  CLUSTER_GUID(QueryTypes.CLUSTER_GUID),
  CLUSTER_TYPE(QueryTypes.CLUSTER_TYPE),
  LOG_LEVEL(QueryTypes.LOG_LEVEL),
  NETWORK(null);

  private final QueryTypes m_gnsType;

  GNSQueryTypes(QueryTypes gnsType)
  {
    m_gnsType = gnsType;
  }

  /** whether the GNS answers this type */
  public boolean isGNS()
  {
    return m_gnsType != null;
  }

  /** the GNS client's query type, null for NETWORK */
  public QueryTypes getGNSQueryType()
  {
    return m_gnsType;
  }

  public static GNSQueryTypes[] getValues()
  {
    return values();
  }
}
