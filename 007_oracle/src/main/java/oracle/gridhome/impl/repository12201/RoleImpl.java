/*
 * A JPA entity for table ROLES keyed by role name. Privileges are kept as strings in ROLEPRIVS,
 * and contained roles go through join table ROLE_ROLES. Contained roles and privileges load
 * eagerly. The parent list is the inverse side mapped by m_roles, so only m_roles decides the join
 * rows. Getters return copies, setters replace list contents casting each Role to RoleImpl, and
 * equality and hashing use only the name.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import oracle.gridhome.repository12201.ACEException;
import oracle.gridhome.repository12201.Privilege;
import oracle.gridhome.repository12201.Role;

/**
 * A role of the repository: its privileges and the roles it contains (a user
 * with the role has the contained roles too); its parents are the roles that
 * contain it.
 */
@Entity
@Table(name="ROLES")
public class RoleImpl extends StoreImpl implements Role
{
  private static final long serialVersionUID = 1L;

  @Id
  @Column(name="ROLENAME")
  private String m_roleName;

  /**
   * Owning side: PARENTNAME is this role and CHILDNAME each contained role. Changing this list is
   * what rewrites ROLE_ROLES when the role is stored or merged.
   */
  @ManyToMany(fetch = FetchType.EAGER)
  @JoinTable(name="ROLE_ROLES", joinColumns=@JoinColumn(name="PARENTNAME"),
                                inverseJoinColumns=@JoinColumn(name="CHILDNAME"))
  private List<RoleImpl> m_roles = new ArrayList<RoleImpl>();

  /**
   * Inverse side: editing this list alone changes no ROLE_ROLES rows.
   */
  @ManyToMany(mappedBy = "m_roles")
  private List<RoleImpl> m_parentRoles = new ArrayList<RoleImpl>();

  /**
   * Each privilege is stored in its toString form and rebuilt by Privilege.getEnumMember.
   */
  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="ROLEPRIVS")
  private List<String> m_privs = new ArrayList<String>();

  public RoleImpl()
  {
  }

  public RoleImpl(String name)
  {
    m_roleName = name;
  }

  @Override
  public void setRoleName(String name)
  {
    m_roleName = name;
  }

  @Override
  public String getRoleName()
  {
    return m_roleName;
  }

  /**
   * Each element must be a RoleImpl for the cast. Passing getRoles() of this same role works,
   * because that list is a copy.
   */
  @Override
  public void setRoles(List<Role> roles)
  {
    m_roles.clear();
    for (Role r : roles)
      m_roles.add((RoleImpl) r);
  }

  @Override
  public List<Role> getRoles()
  {
    return new ArrayList<Role>(m_roles);
  }

  @Override
  public void setParentRoles(List<Role> parentRoles)
  {
    m_parentRoles.clear();
    for (Role r : parentRoles)
      m_parentRoles.add((RoleImpl) r);
  }

  @Override
  public void setParentRole(Role parentRole)
  {
    // contains uses equals by name, so a second role with the same name is not added.
    if (!m_parentRoles.contains(parentRole))
      m_parentRoles.add((RoleImpl) parentRole);
  }

  @Override
  public void unsetParentRole(Role parentRole)
  {
    // Removes the first entry equal by name.
    m_parentRoles.remove(parentRole);
  }

  @Override
  public List<Role> getParentRoles()
  {
    return new ArrayList<Role>(m_parentRoles);
  }

  @Override
  public void setPrivileges(List<Privilege> privs)
  {
    m_privs.clear();
    for (Privilege p : privs)
      m_privs.add(p.toString());
  }

  /**
   * Rebuilds the enum members in stored order on each call.
   */
  @Override
  public List<Privilege> getPrivileges() throws ACEException
  {
    List<Privilege> privs = new ArrayList<Privilege>();
    for (String p : m_privs)
      privs.add(Privilege.getEnumMember(p));
    return privs;
  }

  /**
   * An overload taking Role, reached from equals(Object) for any Role. A RoleImpl equals any Role
   * with the same non-null name. Two roles with null names are not equal, although both hash to 0.
   */
  @Override
  public boolean equals(Role r)
  {
    return r != null && m_roleName != null && m_roleName.equals(r.getRoleName());
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof Role) && equals((Role) o);
  }

  @Override
  public int hashCode()
  {
    // Hashes the name alone, matching equals, so roles work as keys in hashed collections.
    return m_roleName == null ? 0 : m_roleName.hashCode();
  }

  /**
   * @return NAME:PRIV,PRIV,...
   */
  @Override
  public String toRoleString() throws ACEException
  {
    // Example: role R with privileges P1 and P2 gives "R:P1,P2"; with none it gives "R:".
    StringBuilder sb = new StringBuilder(m_roleName).append(':');
    List<Privilege> privs = getPrivileges();
    for (int i = 0; i < privs.size(); i++)
      sb.append(i > 0 ? "," : "").append(privs.get(i));
    return sb.toString();
  }

  @Override
  public String toString()
  {
    return m_roleName;
  }

  /**
   * @return the name followed by the contained roles, each with theirs, in brackets
   */
  @Override
  public String toStringAll()
  {
    StringBuilder sb = new StringBuilder(m_roleName);
    // Recurses through contained roles: R containing A, which contains B, gives "R [A [B]]", and a
    // role with no children is just its name.
    if (!m_roles.isEmpty())
    {
      sb.append(" [");
      for (int i = 0; i < m_roles.size(); i++)
        sb.append(i > 0 ? ", " : "").append(m_roles.get(i).toStringAll());
      sb.append(']');
    }
    return sb.toString();
  }
}
