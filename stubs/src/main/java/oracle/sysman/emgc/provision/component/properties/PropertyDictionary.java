// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): a dictionary of property names and their types.
package oracle.sysman.emgc.provision.component.properties;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties that a set of values (PropertySetter) may hold: each name with its type. A name
 * of a group's property is the group's name, a dot and the property's name.
 */
public class PropertyDictionary
{
  private final Map m_types = new LinkedHashMap();

  /** A new, empty dictionary. */
  public PropertyDictionary newDictionary()
  {
    return new PropertyDictionary();
  }

  public void addPropertyType(String name, TypeCode type)
  {
    m_types.put(name, type);
  }

  /** The type of the name, or null when the dictionary has no such property. */
  public TypeCode getPropertyType(String name)
  {
    return (TypeCode)m_types.get(name);
  }

  /** The names, in the order they were added. */
  public Iterator names()
  {
    return m_types.keySet().iterator();
  }

  /** Adds the other dictionary's properties as a group: each as prefix.name. */
  public void importPropertyTypes(PropertyDictionary other, String prefix)
  {
    for (Iterator it = other.m_types.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      m_types.put(prefix + "." + e.getKey(), e.getValue());
    }
  }

  /** A set of values of this dictionary's properties, none set yet. */
  public PropertySetter newProperties()
  {
    return new PropertySetter(this);
  }
}
