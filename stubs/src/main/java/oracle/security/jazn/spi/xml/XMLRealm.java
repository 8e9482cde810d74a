// Stand-in for the application server maker's user store (JAZN): a realm of the XML data file, with its users and roles.
package oracle.security.jazn.spi.xml;

import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.realm.RoleManager;
import oracle.security.jazn.realm.UserManager;

import org.w3c.dom.Element;

public class XMLRealm implements Realm
{
  private final XMLRealmManager m_manager;
  private final Element m_realm;

  XMLRealm(XMLRealmManager manager, Element realm)
  {
    m_manager = manager;
    m_realm = realm;
  }

  public String getName()
  {
    return XMLRealmManager.text(XMLRealmManager.child(m_realm, "name"));
  }

  public UserManager getUserManager()
  {
    return new XMLUserManager(this);
  }

  public RoleManager getRoleManager()
  {
    return new XMLRoleManager(this);
  }

  XMLRealmManager manager()
  {
    return m_manager;
  }

  Element element()
  {
    return m_realm;
  }

  /** The element of the user or role of that name under users or roles, null when there is none. */
  Element find(String list, String item, String name)
  {
    Element parent = XMLRealmManager.child(m_realm, list);
    if (parent == null)
      return null;
    for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && item.equals(((Element)n).getTagName())
          && name.equals(XMLRealmManager.text(XMLRealmManager.child((Element)n, "name"))))
        return (Element)n;
    return null;
  }

  /** A user or role of the realm, by name. */
  static class Principal implements RealmUser, RealmRole
  {
    private final XMLRealm m_realm;
    private final String m_name;
    private final String m_type;

    Principal(XMLRealm realm, String name, String type)
    {
      m_realm = realm;
      m_name = name;
      m_type = type;
    }

    public String getName()
    {
      return m_name;
    }

    public Realm getRealm()
    {
      return m_realm;
    }

    /** "user" or "role". */
    String getType()
    {
      return m_type;
    }

    public String toString()
    {
      return m_realm.getName() + "/" + m_name;
    }
  }
}
