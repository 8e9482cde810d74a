// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): the values of the properties of a dictionary.
package oracle.sysman.emgc.provision.component.properties;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values of the properties that its dictionary names, each of the property's type; a value of a
 * name the dictionary lacks is refused (IllegalArgumentException).
 */
public class PropertySetter
{
  private final PropertyDictionary m_dict;
  private final Map m_values = new LinkedHashMap();

  PropertySetter(PropertyDictionary dict)
  {
    m_dict = dict;
  }

  public PropertyDictionary getPropertyDictionary()
  {
    return m_dict;
  }

  /** Sets the property from its text: a BOOLEAN is true or false, a NUMERIC a number. */
  public void setFromString(String name, String value)
  {
    TypeCode type = type(name);
    Object v = value;
    if (value != null && type == TypeCode.BOOLEAN)
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new IllegalArgumentException("Property " + name + " is true or false, not " + value);
      v = Boolean.valueOf(value);
    }
    else if (value != null && type == TypeCode.NUMERIC)
    {
      try
      {
        v = new BigDecimal(value.trim());
      }
      catch (NumberFormatException e)
      {
        throw new IllegalArgumentException("Property " + name + " is a number, not " + value);
      }
    }
    m_values.put(name, v);
  }

  /** All values set, by name. */
  public Object get()
  {
    return new LinkedHashMap(m_values);
  }

  /**
   * Sets the property; values given as a map (as get gives them) set the properties of the group
   * of that name (name.key).
   */
  public void set(String name, Object value)
  {
    if (value instanceof Map)
    {
      for (Iterator it = ((Map)value).entrySet().iterator(); it.hasNext();)
      {
        Map.Entry e = (Map.Entry)it.next();
        set(name + "." + e.getKey(), e.getValue());
      }
      return;
    }
    type(name);
    m_values.put(name, value);
  }

  /** The values as lines name=value, in the dictionary's order. */
  public String toNamedValues()
  {
    StringBuffer out = new StringBuffer();
    for (Iterator it = m_dict.names(); it.hasNext();)
    {
      String name = (String)it.next();
      if (m_values.containsKey(name))
        out.append(name).append('=').append(m_values.get(name) == null ? "" : m_values.get(name)).append('\n');
    }
    return out.toString();
  }

  private TypeCode type(String name)
  {
    TypeCode type = m_dict.getPropertyType(name);
    if (type == null)
      throw new IllegalArgumentException("No property " + name);
    return type;
  }
}
