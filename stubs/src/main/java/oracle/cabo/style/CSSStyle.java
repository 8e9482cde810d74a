// Stand-in for the maker's UI kit (oracle.cabo): a CSS style, its properties by name.
package oracle.cabo.style;

import java.util.LinkedHashMap;
import java.util.Map;

public class CSSStyle
{
  private final Map<String, String> m_properties = new LinkedHashMap<String, String>();

  public void setProperty(String name, String value)
  {
    m_properties.put(name, value);
  }

  public String getProperty(String name)
  {
    return m_properties.get(name);
  }
}
