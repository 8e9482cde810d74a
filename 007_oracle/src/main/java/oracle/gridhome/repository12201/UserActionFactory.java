/*
 * Gives one process-wide factory that forwards building, storing, fetching, updating and deleting
 * user actions to a UserActionFactoryImpl. getInstance creates the impl on the first call. On each
 * later call it rebinds the facade and the impl to the repository passed in, so the last
 * repository given applies to every holder. Deletion can go either by name or by the action object
 * itself.
 */
package oracle.gridhome.repository12201;

import java.util.List;

import oracle.gridhome.impl.repository12201.UserActionFactoryImpl;
import oracle.ops.mgmt.trace.Trace;

public class UserActionFactory
{
  private static UserActionFactory s_instance = null;
  /**
   * This is an instance field built once with the first repository; afterwards only its repository
   * changes, through update.
   */
  private UserActionFactoryImpl s_factoryImpl;
  private Repository m_rep = null;

  private UserActionFactory ()
  {}

  private UserActionFactory (Repository rep)
  {
    m_rep = rep;
    Trace.out("Instantiating new UserActionFactoryImpl...");
    s_factoryImpl = new UserActionFactoryImpl(rep);
    Trace.out("New UserActionFactoryImpl instantiated.");
  }

  /**
   * Gets the singleton factory instance.
   */
  public static UserActionFactory getInstance (Repository rep) throws UserActionException
  {
    // Logged on every call, not only when a new instance is built.
    Trace.out("Instantiating new UserActionFactory - getInstance...");
    if (s_instance == null)
    {
      s_instance = new UserActionFactory(rep);
    }
    else
    {
      // Any later call rebinds the impl to the given repository, even when it is the same one
      // already bound.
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
   * Builds a new {@link UserAction} instance with the given name.
   */
  public UserAction buildUserAction (String name) throws UserActionException
  {
    return s_factoryImpl.buildUserAction(name);
  }

  public void storeUserAction (UserAction ua) throws UserActionException, RepositoryException,
                                                     EntityAlreadyExistsException
  {
    s_factoryImpl.storeUserAction(ua);
  }

  public UserAction fetchUserAction (String name) throws UserActionException, RepositoryException,
                                                         EntityNotExistsException
  {
    return s_factoryImpl.fetchUserAction(name);
  }

  public UserAction updateUserAction (UserAction ua) throws UserActionException, RepositoryException
  {
    return s_factoryImpl.updateUserAction(ua);
  }

  public void deleteUserAction (String name) throws UserActionException, RepositoryException,
                                                    EntityNotExistsException
  {
    s_factoryImpl.deleteUserAction(name);
  }

  /**
   * This overload takes the entity itself rather than its name and forwards it to the impl's
   * matching delete.
   */
  public void deleteUserAction (UserAction userAction) throws UserActionException, RepositoryException,
                                                              EntityNotExistsException
  {
    s_factoryImpl.deleteUserAction(userAction);
  }

  public List<UserAction> fetchAllUserActions () throws UserActionException, RepositoryException
  {
    return s_factoryImpl.fetchAllUserActions();
  }
}
