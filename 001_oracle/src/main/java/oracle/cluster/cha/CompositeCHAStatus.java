package oracle.cluster.cha;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The outcome of a CHA operation on each node: the node's status message.
 */
public class CompositeCHAStatus
{
  private final Map<String, String> m_statusByNode = new LinkedHashMap<String, String>();

  public void addStatus(String node, String status)
  {
    m_statusByNode.put(node, status);
  }

  /** the status of each node, in the order they were reported */
  public Map<String, String> getStatusByNode()
  {
    return m_statusByNode;
  }

  @Override
  public String toString()
  {
    return m_statusByNode.toString();
  }
}
