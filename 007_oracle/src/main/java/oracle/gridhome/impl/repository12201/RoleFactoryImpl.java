/*
 * Creates role objects and passes them to the repository to store, load, merge, remove and list,
 * and seeds the built-in roles. Every method calls whatever m_rep holds at that moment, so a swap
 * by update affects only later calls. Lookups by name use RoleImpl as the entity class.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.BuiltInRoles;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.OSUserException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.repository12201.Role;
import oracle.gridhome.repository12201.RoleException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Builds, stores, fetches and deletes roles through one Repository, which
 * update() can swap.
 */
public class RoleFactoryImpl
{
  private Repository m_rep;

  public RoleFactoryImpl(Repository rep)
  {
    m_rep = rep;
  }

  public void update(Repository rep)
  {
    m_rep = rep;
  }

  public Role buildRole(String name) throws RoleException
  {
    // Rejects null, empty and blank names such as "  ". Any other name is kept untrimmed.
    if (null == name || name.trim().length() == 0)
      throw new RoleException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, "GHRepos-buildRole-error_1");
    return new RoleImpl(name);
  }

  public void storeRole(Role rs) throws RoleException, RepositoryException,
                                        EntityAlreadyExistsException
  {
    m_rep.store(rs);
  }

  public Role fetchRole(String name) throws RoleException, RepositoryException,
                                            EntityNotExistsException
  {
    return (Role) m_rep.fetch(RoleImpl.class, name);
  }

  public Role updateRole(Role role) throws RoleException, RepositoryException
  {
    return (Role) m_rep.update(role);
  }

  public void deleteRole(String name) throws RoleException, RepositoryException,
                                             EntityNotExistsException
  {
    // Fetching first makes an unknown name raise EntityNotExistsException instead of reaching
    // delete.
    m_rep.delete(fetchRole(name));
  }

  public List<Role> fetchAllRoles() throws RoleException, RepositoryException
  {
    List<Role> roles = new ArrayList<Role>();
    // RoleImpl becomes the FROM of a select-all query, and each row is cast to Role.
    for (Object o : m_rep.fetchAll("RoleImpl"))
      roles.add((Role) o);
    return roles;
  }

  /**
   * @return the roles granted to the user
   */
  public List<Role> fetchAllRoles(String userName) throws RoleException, RepositoryException
  {
    // Loads every user and scans them in list order.
    try
    {
      for (Object o : m_rep.fetchAll("OSUserImpl"))
      {
        OSUser user = (OSUser) o;
        // Returns the roles of the first user whose name equals userName. A null userName matches
        // no one.
        if (user.getUserName().equals(userName))
          return user.getRoles();
      }
    }
    catch (OSUserException e)
    {
      // Only the message is kept from the OSUserException; the cause is not passed on.
      throw new RoleException(e.getMessage());
    }
    // Reached when no user matched, including when there are no users at all.
    throw new RoleException(PrGrMsgID.NO_SUCH_OSUSER, userName);
  }

  /**
   * Stores each built-in role that the repository does not hold yet.
   */
  public void storeBuiltInRoles() throws RoleException, RepositoryException
  {
    // Goes through every BuiltInRoles constant in declaration order.
    for (BuiltInRoles br : BuiltInRoles.values())
    {
      try
      {
        // Each role commits separately. An exception other than a duplicate stops the loop, and
        // the roles before it stay stored.
        storeRole(buildRole(br.toString()));
      }
      catch (EntityAlreadyExistsException eaee)
      {
        // A duplicate is only traced, so running this again on a seeded repository succeeds.
        Trace.out("Built-in role " + br + " already exists in repository");
      }
    }
  }
}
