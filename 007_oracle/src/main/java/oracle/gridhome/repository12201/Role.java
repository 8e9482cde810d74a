/*
 * Describes a stored role that can contain other roles, name parent roles and carry a list of
 * privileges, with several text renderings.
 */
package oracle.gridhome.repository12201;

import java.util.List;

public interface Role extends Store
{
  public void setRoleName (String name) throws RoleException;

  public String getRoleName ();

  public void setRoles (List<Role> roles) throws RoleException;

  public List<Role> getRoles () throws RoleException;

  public void setParentRoles (List<Role> parentRoles);

  public void setParentRole (Role parentRole);

  public void unsetParentRole (Role parentRole);

  public List<Role> getParentRoles () throws RoleException;

  public void setPrivileges (List<Privilege> privs);

  public List<Privilege> getPrivileges () throws ACEException;

  /**
   * This signature does not override Object.equals, so it is picked only when the argument's
   * static type is Role.
   */
  public boolean equals (Role r);
  
  public String toRoleString () throws ACEException, RoleException;

  public String toString ();

  public String toStringAll ();
}
