/*
 * Holds a named property of a report element, looked up by ReportElement.getPropertyValue in any
 * case. The SAX handler calls init with the start tag's attributes, then characters for each text
 * chunk; the value is the joined text, trimmed.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmlParseable representation of property element: &lt;property name="..."&gt;value&lt;/property&gt;
 */
public class Property
    implements XmlParseable
{
  static final String TAGNAME = "property";
  private static final String ATTR_NAME = "name";

  private String m_name = null;
  private StringBuffer m_value = new StringBuffer();

  public void init(Attributes atts)
      throws SAXException
  {
    m_name = atts.getValue(ATTR_NAME);
    // A missing or empty name ends the whole parse; getPropertyValue calls getName on every
    // property, so each must have one.
    if (m_name == null || m_name.equals(""))
    {
      throw new SAXException("Invalid value for name in property");
    }
  }

  public String getName()
  {
    return m_name;
  }

  /** The property's text, trimmed. */
  public String getValue()
  {
    return m_value.toString().trim();
  }

  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    // The empty map makes ReportHandler skip any nested element, so addSubElement is not reached
    // through it.
    return new HashMap();
  }

  public void addSubElement(XmlParseable child)
      throws SAXException
  {
    throw new SAXException("property has no child elements");
  }

  public void characters(char[] ch, int start, int length)
      throws SAXException
  {
    m_value.append(ch, start, length);
  }
}
