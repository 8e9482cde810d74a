// Stand-in for the maker's graph kit (oracle.viz): how a node is drawn (its attributes, its place once laid out).
package oracle.viz.iview.types;

import java.util.HashMap;
import java.util.Map;

public class NodeDesc
{
  private final Map<NodeAttribute, Object> m_attributes = new HashMap<NodeAttribute, Object>();
  public int x;
  public int y;

  public void setAttribute(NodeAttribute attribute, Object value)
  {
    m_attributes.put(attribute, value);
  }

  public Object getAttribute(NodeAttribute attribute)
  {
    return m_attributes.get(attribute);
  }
}
