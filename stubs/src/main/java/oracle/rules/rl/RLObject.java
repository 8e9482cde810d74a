// Stand-in for the maker's rules engine (oracle.rules.rl): an instance of a class declared in the rule language, its property values by name.
package oracle.rules.rl;

import java.util.HashMap;
import java.util.Map;

public class RLObject
{
  private final RLClass m_class;
  private final Map<String, Object> m_values = new HashMap<String, Object>();

  RLObject(RLClass rlClass)
  {
    m_class = rlClass;
  }

  public RLClass getRLClass()
  {
    return m_class;
  }

  Map<String, Object> values()
  {
    return m_values;
  }
}
