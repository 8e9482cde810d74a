/*
 * Creates user actions and moves them to and from the repository. Generic duplicate and not-found
 * errors are swapped for ones naming the user action. Lookups use UserActionImpl as the entity
 * class. Deleting by name fetches first, then passes the fetched copy to the overload that takes
 * an object. update replaces the repository for later calls.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.repository12201.UserAction;
import oracle.gridhome.repository12201.UserActionException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Builds, stores, fetches and deletes user actions through one Repository,
 * which update() can swap.
 */
public class UserActionFactoryImpl
{
  private Repository m_rep;

  public UserActionFactoryImpl(Repository rep)
  {
    m_rep = rep;
  }

  public void update(Repository rep)
  {
    m_rep = rep;
  }

  public UserAction buildUserAction(String name) throws UserActionException
  {
    // Null, empty and blank names are refused.
    if (null == name || name.trim().length() == 0)
    {
      throw new UserActionException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                    "GHRepos-buildUserAction-error_1");
    }
    return new UserActionImpl(name);
  }

  public void storeUserAction(UserAction ua) throws UserActionException,
                                                   RepositoryException,
                                                   EntityAlreadyExistsException
  {
    try
    {
      // Traced before the store, so the line appears even if the store then fails.
      Trace.out("Persisting user action ..." + ua.getUserActionName());
      m_rep.store(ua);
    }
    catch (EntityAlreadyExistsException eaee)
    {
      // The cause is kept and the message becomes USERACTION_ALREADY_EXISTS for this name.
      throw new EntityAlreadyExistsException(eaee, PrGrMsgID.USERACTION_ALREADY_EXISTS,
                                             ua.getUserActionName());
    }
  }

  public UserAction fetchUserAction(String name) throws UserActionException,
                                                        RepositoryException,
                                                        EntityNotExistsException
  {
    try
    {
      return (UserAction)m_rep.fetch(UserActionImpl.class, name);
    }
    catch (EntityNotExistsException enee)
    {
      // Rewrapped with NO_SUCH_USERACTION and the name, keeping the cause.
      throw new EntityNotExistsException(enee, PrGrMsgID.NO_SUCH_USERACTION, name);
    }
  }

  /**
   * @return the user action as stored
   */
  public UserAction updateUserAction(UserAction ua) throws UserActionException,
                                                           RepositoryException
  {
    // No existence check, unlike updateSite, so merging an action whose name is not stored inserts
    // it.
    return (UserAction)m_rep.update(ua);
  }

  public void deleteUserAction(String name) throws UserActionException,
                                                  RepositoryException,
                                                  EntityNotExistsException
  {
    // Fetching first makes an unknown name raise NO_SUCH_USERACTION before any delete.
    deleteUserAction(fetchUserAction(name));
  }

  public void deleteUserAction(UserAction userAction) throws UserActionException,
                                                             RepositoryException,
                                                             EntityNotExistsException
  {
    // Deletes the given object's own state, which the repository merges before removing; there is
    // no lookup by name.
    m_rep.delete(userAction);
  }

  public List<UserAction> fetchAllUserActions() throws UserActionException,
                                                      RepositoryException
  {
    List<UserAction> uaList = new ArrayList<UserAction>();
    // Each row of the UserActionImpl select-all is cast to UserAction.
    for (Object obj : m_rep.fetchAll("UserActionImpl"))
      uaList.add((UserAction)obj);
    return uaList;
  }
}
