package oracle.sysman.assistants.util.xmlParsing;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The content handler of a SAX parse that hands each element registered by name, with everything
 * inside it, to its element handler; when such an element ends, what its handler built is added to
 * the attribute list.
 */
public class ParseManager extends DefaultHandler
{
  private Map<String, BaseElementHandler> m_handlers = new HashMap<String, BaseElementHandler>();
  private Vector m_attributeList = new Vector();

  /** the element being handled and its handler (null outside registered elements) */
  private String m_currentElement = null;
  private BaseElementHandler m_current = null;
  private int m_depth = 0;

  public void setElementHandler(String elementName, BaseElementHandler handler)
  {
    m_handlers.put(elementName, handler);
  }

  public Vector getAttributeList()
  {
    return m_attributeList;
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes atts)
  {
    String name = getName(localName, qName);
    if (m_current == null)
    {
      m_current = m_handlers.get(name);
      if (m_current == null)
      {
        return;
      }
      m_currentElement = name;
      m_depth = 0;
    }
    if (name.equals(m_currentElement))
    {
      m_depth++;
    }
    m_current.startElement(name, atts);
  }

  @Override
  public void endElement(String uri, String localName, String qName)
  {
    if (m_current == null)
    {
      return;
    }
    String name = getName(localName, qName);
    m_current.endElement(name);
    if (name.equals(m_currentElement) && --m_depth == 0)
    {
      m_attributeList.addElement(m_current.getAttributes());
      m_current = null;
      m_currentElement = null;
    }
  }

  @Override
  public void characters(char[] ch, int start, int length)
  {
    if (m_current != null)
    {
      m_current.characters(ch, start, length);
    }
  }

  private static String getName(String localName, String qName)
  {
    return (localName != null && localName.length() > 0) ? localName : qName;
  }
}
