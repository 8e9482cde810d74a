package oracle.ldap.util;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/**
 * The attributes of one directory entry, each a property with its values.
 */
public class PropertySet
{
  private final String m_dn;
  private final Map<String, Property> m_props = new LinkedHashMap<String, Property>();

  /**
   * The entry's attributes, named as asked for (requested, may be null: as the entry names them);
   * unless onlyValued, the names asked for that the entry lacks are given too, without values.
   */
  PropertySet(String dn, Attributes attrs, String[] requested, boolean onlyValued) throws NamingException
  {
    m_dn = dn;
    Map<String, String> asked = new LinkedHashMap<String, String>();
    if (requested != null)
      for (String name : requested)
        asked.put(name.toLowerCase(), name);
    NamingEnumeration<? extends Attribute> all = attrs.getAll();
    while (all.hasMore()) {
      Attribute a = all.next();
      String id = asked.containsKey(a.getID().toLowerCase()) ? asked.get(a.getID().toLowerCase()) : a.getID();
      Property p = new Property(id);
      for (int i = 0; i < a.size(); i++)
        p.addValue(a.get(i));
      m_props.put(a.getID().toLowerCase(), p);
    }
    if (!onlyValued)
      for (String name : asked.values())
        if (!m_props.containsKey(name.toLowerCase()))
          m_props.put(name.toLowerCase(), new Property(name));
  }

  public String getDN()
  {
    return m_dn;
  }

  public String[] getAttributeNames()
  {
    String[] names = new String[m_props.size()];
    int i = 0;
    for (Property p : m_props.values())
      names[i++] = p.getName();
    return names;
  }

  public Property getProperty(String name)
  {
    return m_props.get(name.toLowerCase());
  }

  public int size()
  {
    return m_props.size();
  }
}
