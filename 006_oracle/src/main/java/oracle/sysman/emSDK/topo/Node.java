package oracle.sysman.emSDK.topo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;

/**
 * A node of a topology graph: its attributes by name (in the order added; adding one of the same
 * name replaces it), the icons on it, its image and whether it is highlighted. A kind of node
 * gives its own image, icons and texts.
 */
public class Node
{
  private final Map m_attributes = new LinkedHashMap();
  private final List m_decorations = new ArrayList();

  public void addAttribute(Attribute attribute)
  {
    m_attributes.put(attribute.getName(), attribute);
  }

  /** The attribute of the name; null when the node has none. */
  public Attribute getAttribute(String name)
  {
    return (Attribute)m_attributes.get(name);
  }

  public Collection getAttributes()
  {
    return m_attributes.values();
  }

  public void addDecoration(Decoration decoration)
  {
    m_decorations.add(decoration);
  }

  /** The icons added to the node; null when it has none. */
  public Decoration[] getDecorations()
  {
    return m_decorations.isEmpty() ? null : (Decoration[])m_decorations.toArray(new Decoration[0]);
  }

  /** The node's image; none by default. */
  public String getImage()
  {
    return null;
  }

  public boolean isHighlighted()
  {
    return false;
  }

  /**
   * Sets the texts shown for the request's locale; by default an attribute that has no display
   * name is shown under its name.
   */
  public void updateDisplayStrings(ServletRequest request)
  {
    Object[] attributes = m_attributes.values().toArray();
    for (int i = 0; i < attributes.length; i++)
    {
      Attribute attribute = (Attribute)attributes[i];
      if (attribute.getDisplayName() == null)
        attribute.setDisplayName(attribute.getName());
    }
  }
}
