package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * An element with its attributes, text, properties and children, whose classes are named by tag
 * (the other elements' base).
 */
public abstract class ReportElement
    implements XmlParseable
{
  private final String m_tagName;
  private final HashMap m_childTypes = new HashMap();
  private final ArrayList m_children = new ArrayList();
  private final HashMap m_atts = new HashMap();
  private final StringBuffer m_text = new StringBuffer();

  /** tagAndClass: pairs of a child's tag and the class made for it. */
  protected ReportElement(String tagName, String[] tagAndClass)
  {
    m_tagName = tagName;
    for (int i = 0; i < tagAndClass.length; i += 2)
      m_childTypes.put(tagAndClass[i], tagAndClass[i + 1]);
  }

  public void init(Attributes atts)
      throws SAXException
  {
    for (int i = 0; i < atts.getLength(); i++)
      m_atts.put(atts.getQName(i), atts.getValue(i));
  }

  public String getTagName()
  {
    return m_tagName;
  }

  public Map childTypes()
  {
    return m_childTypes;
  }

  public void addSubElement(XmlParseable child)
      throws SAXException
  {
    m_children.add(child);
  }

  public void characters(char[] ch, int start, int length)
      throws SAXException
  {
    m_text.append(ch, start, length);
  }

  protected String attribute(String name)
  {
    return (String)m_atts.get(name);
  }

  /** The element's text, trimmed. */
  public String getValue()
  {
    return m_text.toString().trim();
  }

  /** The first child of the class, or null. */
  protected XmlParseable child(Class c)
  {
    ArrayList l = children(c);
    return l.isEmpty() ? null : (XmlParseable)l.get(0);
  }

  /** The children of the class, in the report's order. */
  protected ArrayList children(Class c)
  {
    ArrayList l = new ArrayList();
    for (Iterator itr = m_children.iterator(); itr.hasNext();)
    {
      java.lang.Object o = itr.next();
      if (c.isInstance(o))
        l.add(o);
    }
    return l;
  }

  public ArrayList getProperties()
  {
    return children(Property.class);
  }

  /** The value of the property of that name (any case), or null. */
  public String getPropertyValue(String name)
  {
    for (Iterator itr = getProperties().iterator(); itr.hasNext();)
    {
      Property p = (Property)itr.next();
      if (p.getName().equalsIgnoreCase(name))
        return p.getValue();
    }
    return null;
  }
}
