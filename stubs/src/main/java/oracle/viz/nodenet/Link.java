// Stand-in for the maker's graph kit (oracle.viz): a link of a graph from one node to another.
package oracle.viz.nodenet;

public class Link
{
  private final Node m_from;
  private final Node m_to;

  public Link(Node from, Node to)
  {
    m_from = from;
    m_to = to;
    from.getLinks().add(this);
  }

  public Node getFrom()
  {
    return m_from;
  }

  public Node getTo()
  {
    return m_to;
  }
}
