// Stand-in for the maker's graph kit (oracle.viz): a node of a graph, with its id and label.
package oracle.viz.nodenet;

import java.util.ArrayList;
import java.util.List;

public class Node
{
  private final String m_id;
  private final String m_label;
  private final List<Link> m_links = new ArrayList<Link>();

  public Node(String id, String label)
  {
    m_id = id;
    m_label = label;
  }

  public String getId()
  {
    return m_id;
  }

  public String getLabel()
  {
    return m_label;
  }

  /** The links that start at this node. */
  public List<Link> getLinks()
  {
    return m_links;
  }

  public String toString()
  {
    return m_id;
  }
}
