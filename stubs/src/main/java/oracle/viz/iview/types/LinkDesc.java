// Stand-in for the maker's graph kit (oracle.viz): how a link is drawn.
package oracle.viz.iview.types;

import java.util.HashMap;
import java.util.Map;

public class LinkDesc
{
  private final Map<LinkAttribute, Object> m_attributes = new HashMap<LinkAttribute, Object>();

  public void setAttribute(LinkAttribute attribute, Object value)
  {
    m_attributes.put(attribute, value);
  }

  public Object getAttribute(LinkAttribute attribute)
  {
    return m_attributes.get(attribute);
  }
}
