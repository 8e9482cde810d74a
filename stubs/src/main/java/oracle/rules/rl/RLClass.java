// Stand-in for the maker's rules engine (oracle.rules.rl): a class declared in the rule language, with its superclass and properties.
package oracle.rules.rl;

import java.util.LinkedHashMap;
import java.util.Map;

public class RLClass
{
  private final String m_name;
  private final RLClass m_superclass;
  private final Map<String, RLProperty> m_properties = new LinkedHashMap<String, RLProperty>();

  RLClass(String name, RLClass superclass, String... propertyNames)
  {
    m_name = name;
    m_superclass = superclass;
    for (String p : propertyNames)
      m_properties.put(p, new RLProperty(this, p));
  }

  public String getName()
  {
    return m_name;
  }

  public RLClass getSuperclass()
  {
    return m_superclass;
  }

  /** The property declared in this class itself, null for none. */
  public RLProperty getDeclaredProperty(String name)
  {
    return m_properties.get(name);
  }
}
