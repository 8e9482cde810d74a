package oracle.ldap.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Property sets read from the directory, one per entry.
 */
public class PropertySetCollection
{
  private final List<PropertySet> m_sets = new ArrayList<PropertySet>();

  void add(PropertySet set)
  {
    m_sets.add(set);
  }

  public int size()
  {
    return m_sets.size();
  }

  public PropertySet getPropertySet(int i)
  {
    return m_sets.get(i);
  }
}
