package oracle.cluster.impl.server;

import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;

/**
 * A server of the clusterware, known by the node it is.
 */
public class ServerImpl implements Server
{
  private final Node m_node;

  private final String m_name;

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
  public boolean equals(Object obj)
  {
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
