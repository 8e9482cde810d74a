// Stand-in for the maker's graph kit (oracle.viz): the nodes and links a topology shows, and its root.
package oracle.viz.iview.ds;

import java.util.ArrayList;
import java.util.List;

import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

public class DataSource
{
  private final List<Node> m_nodes = new ArrayList<Node>();
  private final List<Link> m_links = new ArrayList<Link>();
  private Node m_root;
  private boolean m_expand;

  public void clearAllData()
  {
    m_nodes.clear();
    m_links.clear();
    m_root = null;
  }

  /** Whether nodes show their children at first. */
  public void setDefaultExpandNode(boolean expand)
  {
    m_expand = expand;
  }

  public Node createNode(String id, String label)
  {
    Node node = new Node(id, label);
    m_nodes.add(node);
    return node;
  }

  public Link createLink(Node from, Node to)
  {
    Link link = new Link(from, to);
    m_links.add(link);
    return link;
  }

  public void setRoot(Node root)
  {
    m_root = root;
  }

  public Node getRoot()
  {
    return m_root;
  }

  public List<Node> getNodes()
  {
    return m_nodes;
  }

  public List<Link> getLinks()
  {
    return m_links;
  }
}
