/*
 * Holds one process-wide factory that hands all OS user building, storing, fetching, updating and
 * deleting to an OSUserFactoryImpl bound to a Repository. getInstance creates the instance on the
 * first call. On each later call it rebinds both the facade and the impl to the repository passed
 * in. So the repository last given to getInstance is the one every holder of the instance then
 * uses.
 */
package oracle.gridhome.repository12201;

import java.util.List;

import oracle.gridhome.impl.repository12201.OSUserFactoryImpl;

/**
 * Singleton factory for {@link OSUser} instances.
 */
public class OSUserFactory
{
  private static OSUserFactory s_instance = null;
  /**
   * This is an instance field, created once with the first repository; later repositories reach it
   * only through update.
   */
  private OSUserFactoryImpl s_factoryImpl;
  private Repository m_rep = null;

  private OSUserFactory ()
  {}
  
  private OSUserFactory (Repository rep) throws OSUserException
  {
    m_rep = rep;
    s_factoryImpl = new OSUserFactoryImpl(rep);
  }

  /**
   * Gets the singleton factory instance.
   */
  public static OSUserFactory getInstance (Repository rep) throws OSUserException
  {
    // The first call builds the impl, and that construction may throw OSUserException. Later calls
    // keep the same impl and only rebind its repository.
    if (s_instance == null)
    {
      s_instance = new OSUserFactory(rep);
    }
    else
    {
      s_instance.update(rep);
    }
    return s_instance;
  }

  /**
   * Updates the {@link Repository} instance associated with the factory with a new repository instance
   */
  private void update (Repository rep)
  {
    // Both the facade's repository and the impl's are replaced together, so the two stay in step.
    m_rep = rep;
    s_factoryImpl.update(rep);
  }

  /**
   * Builds a new {@link OSUser} instance.
   */
  public OSUser buildUser (String name) throws OSUserException
  {
    return s_factoryImpl.buildUser(name);
  }

  public void storeUser (OSUser us) throws OSUserException, RepositoryException,
                                                          EntityAlreadyExistsException
  {
    s_factoryImpl.storeUser(us);
  }

  public OSUser fetchUser (String username) throws OSUserException, RepositoryException,
                                           EntityNotExistsException
  {
    return s_factoryImpl.fetchUser(username);
  }

  public List<OSUser> fetchAllUsers () throws OSUserException, RepositoryException
  {
    return s_factoryImpl.fetchAllUsers();
  }

  public OSUser updateUser (OSUser user) throws OSUserException, RepositoryException
  {
    return s_factoryImpl.updateUser(user);
  }

  public void deleteUser (String name) throws OSUserException, RepositoryException,
                                      EntityNotExistsException
  {
    s_factoryImpl.deleteUser(name);
  }
}
