package oracle.sysman.emSDK.nav;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * A link of the console (a breadcrumb, a tab, a related link): its name, the text shown and
 * where it leads. Properties set on it are added to the destination as "$name=value".
 */
public class Link
{
  private String m_name;
  private String m_text;
  private String m_destination;
  private final Map m_properties = new LinkedHashMap();

  public Link()
  {
  }

  public Link(String text, String destination)
  {
    m_text = text;
    m_destination = destination;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  /** Where the link leads, with its properties. */
  public String getDestination()
  {
    if (m_destination == null || m_properties.isEmpty())
      return m_destination;
    return URLUtil.getURL(m_destination, m_properties);
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public void setProperty(String name, String value)
  {
    m_properties.put(name, value);
  }

  /** The link's properties (a copy), by name. */
  public Map getProperties()
  {
    return new LinkedHashMap(m_properties);
  }

  public String getProperty(String name)
  {
    return (String)m_properties.get(name);
  }

  public String toString()
  {
    return m_text + " -> " + getDestination();
  }
}
