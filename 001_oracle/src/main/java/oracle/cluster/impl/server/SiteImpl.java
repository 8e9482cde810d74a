package oracle.cluster.impl.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import oracle.cluster.server.Site;

/**
 * A site of the cluster, with the nodes the clusterware places in it. Its GUID is derived from
 * the cluster's and the site's names.
 */
public class SiteImpl implements Site
{
  private final String m_name;
  private final String m_guid;
  private final List<String> m_nodes = new ArrayList<String>();

  SiteImpl(String clusterName, String name)
  {
    m_name = name;
    m_guid = UUID.nameUUIDFromBytes((clusterName + "/" + name).getBytes(StandardCharsets.UTF_8))
                 .toString().replace("-", "");
  }

  void addNode(String node)
  {
    m_nodes.add(node);
  }

  public String getSiteName()
  {
    return m_name;
  }

  public String getSiteGUID()
  {
    return m_guid;
  }

  public List<String> getNodeNames()
  {
    return new ArrayList<String>(m_nodes);
  }

  @Override
  public String toString()
  {
    return m_name + " " + m_nodes;
  }
}
