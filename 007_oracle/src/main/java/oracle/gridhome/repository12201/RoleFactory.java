/*
 * Exposes one process-wide role factory. It forwards building, storing, fetching, updating and
 * deleting roles, and storing the built-in roles, to a RoleFactoryImpl. getInstance builds the
 * impl on the first call. On every later call it rebinds the facade and the impl to the repository
 * given, so the most recent repository applies to all holders of the instance. Trace lines mark
 * the start and end of construction.
 */
package oracle.gridhome.repository12201;

import java.util.List;

import oracle.gridhome.impl.repository12201.RoleFactoryImpl;
import oracle.ops.mgmt.trace.Trace;

public class RoleFactory
{
  private static RoleFactory s_instance = null;
  /**
   * This is an instance field, created once with the first repository; later repositories reach it
   * only through update.
   */
  private RoleFactoryImpl s_factoryImpl;
  private Repository m_rep = null;

  private RoleFactory ()
  {}

  private RoleFactory (Repository rep)
  {
    m_rep = rep;
    Trace.out("Instantiating new RoleFactoryImpl...");
    s_factoryImpl = new RoleFactoryImpl(rep);
    Trace.out("New RoleFactoryImpl instantiated.");
  }

  /**
   * Gets the singleton factory instance.
   */
  public static RoleFactory getInstance (Repository rep)
  {
    // Logged on every call, not only when a new instance is built.
    Trace.out("Instantiating new RoleFactory - getInstance...");
    if (s_instance == null)
    {
      Trace.out("Instantiating new RoleFactory...");
      s_instance = new RoleFactory(rep);
      Trace.out("New RoleFactory instantiated.");
    }
    else
    {
      // Any later call rebinds the impl, even one passing the same repository; a null repository
      // is passed on to the impl's update as well.
      s_instance.update(rep);
    }

    return s_instance;
  }

  /**
   * Updates the {@link Repository} instance associated with the factory with a new
   * repository instance
   */
  private void update (Repository rep)
  {
    m_rep = rep;
    // Both the facade's repository and the impl's are replaced together, so the two stay in step.
    s_factoryImpl.update(rep);
  }

  /**
   * Builds a new {@link Role} instance with the given name.
   */
  public Role buildRole (String name) throws RoleException
  {
    return s_factoryImpl.buildRole(name);
  }

  public void storeRole (Role rs) throws RoleException, RepositoryException,
                                 EntityAlreadyExistsException
  {
    s_factoryImpl.storeRole(rs);
  }

  public Role fetchRole (String name) throws RoleException, RepositoryException,
                                     EntityNotExistsException
  {
    return s_factoryImpl.fetchRole(name);
  }

  public Role updateRole (Role role) throws RoleException, RepositoryException
  {
    return s_factoryImpl.updateRole(role);
  }

  public void deleteRole (String name) throws RoleException, RepositoryException,
                                      EntityNotExistsException
  {
    s_factoryImpl.deleteRole(name);
  }

  public List<Role> fetchAllRoles () throws RoleException, RepositoryException
  {
    return s_factoryImpl.fetchAllRoles();
  }
  
  /**
   * This variant passes a user name through to the impl's matching fetchAllRoles.
   */
  public List<Role> fetchAllRoles (String userName) throws RoleException, RepositoryException
  {
    return s_factoryImpl.fetchAllRoles( userName );
  }

  public void storeBuiltInRoles () throws RoleException, RepositoryException
  {
    s_factoryImpl.storeBuiltInRoles();
  }
}
