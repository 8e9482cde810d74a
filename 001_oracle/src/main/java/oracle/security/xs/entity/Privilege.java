/*
 * Holds a privilege's id and name plus the privileges it directly implies, and it counts as
 * aggregate when that list is nonempty. One fixed id, also reachable by the name ALL, marks the
 * all-privilege.
 */
package oracle.security.xs.entity;

import java.util.ArrayList;
import java.util.List;

public class Privilege
{
  private long id;
  private String name;

  static long XSAllPrivilegeID = 0x8000000BL;

  public static String XSAllPrivilegeName = "ALL";
  
  // these are privileges which are directly implied by this privilege
  List<Privilege> aggregatPrivileges = new ArrayList<Privilege>();

  public Privilege(long id, String name)
  {
    this.id = id;
    this.name = name;
  }

  public Privilege(long id)
  {
    this.id = id;
  }

  public boolean isXSAllPrivilege()
  {
    return (XSAllPrivilegeID == id) ? true : false;
  }

  /**
   * Replaces the list with the caller's own, so entries the caller appends afterwards still count
   * toward isAggregate.
   */
  public void setAggregatPrivileges(List<Privilege> aggregatPrivileges)
  {
    this.aggregatPrivileges = aggregatPrivileges;
  }

  public List<Privilege> getAggregatPrivileges()
  {
    return this.aggregatPrivileges;
  }

  public boolean isAggregate()
  {
    return this.aggregatPrivileges.size() > 0 ? true : false;
  }

  public long getId()
  {
    return this.id;
  }

  public String getName()
  {
    return this.name;
  }
}
