// Stand-in for the maker's UI kit servlet layer (oracle.cabo.servlet): a page of its page flow, its name and properties; only what the console's code calls.
package oracle.cabo.servlet;

import java.util.HashMap;
import java.util.Map;

/**
 * A page of the page flow: its name and its properties (the target, type, ... its link gave it).
 */
public class Page
{
  private final String m_name;
  private final Map<String, String> m_properties = new HashMap<String, String>();

  public Page(String name)
  {
    m_name = name;
  }

  /** A page of the name with a copy of the properties. */
  public Page(String name, Map<String, String> properties)
  {
    m_name = name;
    if (properties != null)
      m_properties.putAll(properties);
  }

  public String getName()
  {
    return m_name;
  }

  public String getProperty(String name)
  {
    return m_properties.get(name);
  }

  public void setProperty(String name, String value)
  {
    m_properties.put(name, value);
  }

  /** The page's properties by name. */
  public Map<String, String> getProperties()
  {
    return m_properties;
  }
}
