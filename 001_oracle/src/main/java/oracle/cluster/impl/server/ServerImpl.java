/*
 * Represents one clusterware server by a node and a name, and reads or writes the attributes of
 * the server's entity in the clusterware on each call instead of keeping them. state() and role()
 * both go through attribute(), which searches the server entities for the one whose NAME equals
 * m_name and returns the trimmed value, or an empty string when there is none.
 * setFailureResourcePlacement writes one attribute through the entity operations. Equality, hash
 * code and text form rest on the name alone, so two objects with the same name and different nodes
 * are equal.
 */
package oracle.cluster.impl.server;

import java.util.Collections;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;

/**
 * A server of the clusterware, known by the node it is.
 */
public class ServerImpl implements Server
{
  /**
   * Node given at construction and returned as is by node(); it plays no part in equals or
   * hashCode.
   */
  private final Node m_node;

  private final String m_name;

  /**
   * Package-private; ServerPoolImpl.toServers builds one of these for each name it reads from a
   * pool attribute.
   */
  ServerImpl(Node node, String name)
  {
    m_node = node;
    m_name = name;
  }

  @Override
  public String getName()
  {
    return m_name;
  }

  @Override
  public Node node() throws ServerException
  {
    return m_node;
  }

  @Override
  public String getUserAssignedName()
  {
    return m_name;
  }

  /** an attribute of the server's entity in the clusterware, empty when it has none */
  private String attribute(String name) throws ServerException
  {
    try
    {
      // Asks only for the one attribute named, limited by an equality filter on NAME; the result
      // is keyed by server name, so m_name is looked up in it.
      Map<String, Map<String, String>> servers = CRSFactoryImpl.getInstance()
          .searchEntities(CRSEntity.Type.Server, true, CRSFactoryImpl.getInstance()
              .getFilter(Filter.Comparator.EQ, ResourceType.Server.NAME.name(), m_name), name);
      Map<String, String> attrs = servers.get(m_name);
      String v = (attrs == null) ? null : attrs.get(name);
      // An absent entity or attribute gives an empty string, which lets state() and role() fall
      // through to their defaults.
      return v == null ? "" : v.trim();
    }
    catch (CRSException e)
    {
      throw new ServerException(PrCsMsgID.SVR_GET_FAILED, e, m_name);
    }
  }

  @Override
  public ServerState state() throws ServerException
  {
    String st = attribute(ResourceType.Server.STATE.name());
    // Matches ignoring case, so a stored "online" gives ONLINE; an empty or unknown value gives
    // OFFLINE.
    for (ServerState s : ServerState.values())
    {
      if (s.name().equalsIgnoreCase(st))
      {
        return s;
      }
    }
    return ServerState.OFFLINE;
  }

  @Override
  public ServerRole role() throws ServerException
  {
    // Only a role of "leaf" (any case) gives LEAF; every other value, empty included, gives HUB.
    return "leaf".equalsIgnoreCase(attribute("ACTIVE_CSS_ROLE")) ? ServerRole.LEAF : ServerRole.HUB;
  }

  /** the server's attribute that keeps where its resources go when it fails */
  private static final String FAILURE_RESOURCE_PLACEMENT = "FAILURE_RESOURCE_PLACEMENT";

  /**
   * Keeps in the server's entity, as resource=server pairs, the server each resource is placed on
   * when this server fails.
   */
  @Override
  public void setFailureResourcePlacement(Map<String, String> failoverMap) throws ServerException
  {
    // Builds space-separated pairs in the map's iteration order, e.g. {db1=n2, db2=n3} gives
    // "db1=n2 db2=n3"; an empty map writes an empty value.
    StringBuilder placement = new StringBuilder();
    for (Map.Entry<String, String> e : failoverMap.entrySet())
    {
      if (placement.length() > 0)
      {
        placement.append(' ');
      }
      placement.append(e.getKey()).append('=').append(e.getValue());
    }
    try
    {
      EntityOperations.getInstance(EntityOperations.EntityOpsMode.CRS).update(CRSEntity.Type.Server, m_name,
          Collections.singletonList(CRSFactoryImpl.getInstance().create(FAILURE_RESOURCE_PLACEMENT,
                                                                         placement.toString())), null, false);
    }
    catch (CRSException e)
    {
      throw new ServerException(PrCsMsgID.SVR_GET_FAILED, e, m_name);
    }
  }

  @Override
  public boolean equals(Object obj)
  {
    // Compares names case-sensitively, unlike ServerPoolImpl.equals.
    return (obj instanceof ServerImpl) && m_name.equals(((ServerImpl) obj).m_name);
  }

  @Override
  public int hashCode()
  {
    return m_name.hashCode();
  }

  @Override
  public String toString()
  {
    return m_name;
  }
}
