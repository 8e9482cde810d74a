// Stand-in for the maker's UI kit (oracle.cabo): a page node that keeps the attributes and children it is given.
package oracle.cabo.ui;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node whose attributes and children are set by the code that builds the page. Subclasses
 * write their own HTML around the children's.
 */
public abstract class BaseMutableUINode implements MutableUINode
{
  private final Map m_attrs = new LinkedHashMap();
  private final List m_children = new ArrayList();

  public Object getAttributeValue(String attrName)
  {
    return m_attrs.get(attrName);
  }

  public void setAttributeValue(String attrName, Object value)
  {
    m_attrs.put(attrName, value);
  }

  public int getIndexedChildCount()
  {
    return m_children.size();
  }

  /** The number of children (the context is not needed to count them). */
  public int getIndexedChildCount(RenderingContext context)
  {
    return m_children.size();
  }

  public UINode getIndexedChild(int childIndex)
  {
    return (UINode)m_children.get(childIndex);
  }

  public void addIndexedChild(UINode child)
  {
    m_children.add(child);
  }

  /** Writes the node and its children as HTML. */
  public abstract void render(StringBuffer out);

  public void render(RenderingContext context, Writer out) throws IOException
  {
    StringBuffer sb = new StringBuffer();
    render(sb);
    out.write(sb.toString());
  }

  protected void renderChildren(StringBuffer out)
  {
    for (int i = 0; i < m_children.size(); i++)
      renderChild(i, out);
  }

  /** Writes the child at the index as HTML. */
  protected void renderChild(int childIndex, StringBuffer out)
  {
    UINode child = (UINode)m_children.get(childIndex);
    if (child instanceof BaseMutableUINode)
      ((BaseMutableUINode)child).render(out);
    else
    {
      StringWriter w = new StringWriter();
      try
      {
        child.render(null, w);
      }
      catch (IOException e)
      {
        throw new IllegalStateException(e);
      }
      out.append(w);
    }
  }

  protected static String escape(Object value)
  {
    return value == null ? "" : String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
      .replace(">", "&gt;").replace("\"", "&quot;");
  }

  public String toString()
  {
    StringBuffer out = new StringBuffer();
    render(out);
    return out.toString();
  }
}
