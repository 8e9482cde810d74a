// Stand-in for the application server maker's user store (JAZN): the roles of a realm of the XML data file and their members.
package oracle.security.jazn.spi.xml;

import oracle.security.jazn.JAZNException;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RoleManager;

import org.w3c.dom.Element;

public class XMLRoleManager implements RoleManager
{
  private final XMLRealm m_realm;

  XMLRoleManager(XMLRealm realm)
  {
    m_realm = realm;
  }

  public RealmRole getRole(String name)
  {
    return m_realm.find("roles", "role", name) == null ? null : new XMLRealm.Principal(m_realm, name, "role");
  }

  /** Makes the user or role a member of the role (once); a JAZNException when either is not in the realm. */
  public void grantRole(RealmPrincipal principal, RealmRole role) throws JAZNException
  {
    if (principal == null || role == null)
      throw new JAZNException("no " + (principal == null ? "user or role" : "role") + " to grant");
    Element r = m_realm.find("roles", "role", role.getName());
    if (r == null)
      throw new JAZNException("role " + role.getName() + " is not in realm " + m_realm.getName());
    String type = principal instanceof XMLRealm.Principal ? ((XMLRealm.Principal)principal).getType() : "user";
    if (m_realm.find(type + "s", type, principal.getName()) == null)
      throw new JAZNException(type + " " + principal.getName() + " is not in realm " + m_realm.getName());
    XMLRealmManager m = m_realm.manager();
    Element members = m.childAdded(r, "members");
    for (org.w3c.dom.Node n = members.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && type.equals(XMLRealmManager.text(XMLRealmManager.child((Element)n, "type")))
          && principal.getName().equals(XMLRealmManager.text(XMLRealmManager.child((Element)n, "name"))))
        return;
    Element member = m.document().createElement("member");
    member.appendChild(m.element("type", type));
    member.appendChild(m.element("name", principal.getName()));
    members.appendChild(member);
    m.save();
  }
}
