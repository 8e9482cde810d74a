package oracle.ldap.util;

import java.util.ArrayList;
import java.util.List;

/**
 * One attribute of a directory entry and its values.
 */
public class Property
{
  private final String m_name;
  private final List<Object> m_values = new ArrayList<Object>();

  Property(String name)
  {
    m_name = name;
  }

  void addValue(Object value)
  {
    m_values.add(value);
  }

  public String getName()
  {
    return m_name;
  }

  public int size()
  {
    return m_values.size();
  }

  /** The i-th value, or null when the attribute has fewer. */
  public Object getValue(int i)
  {
    return i < m_values.size() ? m_values.get(i) : null;
  }
}
