/*
 * Creates, stores, fetches, updates and deletes OSUser entities through one held Repository.
 * Not-found and already-exists errors from the repository are rethrown with user-specific message
 * IDs and the user name, with the original exception chained. The built-in admin and internal
 * users are stored so that calling again is harmless: an existing row is only traced.
 * update(Repository) swaps the repository, and every later call uses the new one.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.OSUserException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

public class OSUserFactoryImpl
{
  private Repository m_rep;
  
  public OSUserFactoryImpl(Repository rep)
  {
    m_rep = rep;
  }

  public OSUser buildUser(String name) throws OSUserException
  {
    // A null, empty or whitespace-only name is rejected; for example "  " trims to length 0. A
    // name that passes is stored untrimmed.
    if (null == name || name.trim().length() == 0)
    { 
      throw new OSUserException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, "GHRepos-buildUser-error_1");
    }
    return new OSUserImpl(name);  		     
  }
  
  public void storeUser(OSUser us) throws OSUserException,
    RepositoryException,
    EntityAlreadyExistsException
  {
    try {
      m_rep.store(us);
    }
    catch(EntityAlreadyExistsException eaee)
    {
      // The original exception is chained, so the caller gets both the repository cause and the
      // user name.
      throw new EntityAlreadyExistsException(eaee,PrGrMsgID.OSUSER_ALREADY_EXISTS, 
        us.getUserName());
    }
  }  
  
  public OSUser fetchUser(String username) throws OSUserException,
    RepositoryException,
    EntityNotExistsException
  {
    OSUser osu = null;
    try {
      osu = (OSUser)m_rep.fetch(OSUserImpl.class, username); 
    }
    catch(EntityNotExistsException enee)
    {
      throw new EntityNotExistsException(enee,PrGrMsgID.NO_SUCH_OSUSER,username);
    }

    return osu;
  }  
  
  public List<OSUser> fetchAllUsers() throws OSUserException, RepositoryException 
  {
    // Users are looked up by the entity name string, not the class. Each element is cast, so a
    // non-OSUser element would throw ClassCastException.
    List<Object> olist = m_rep.fetchAll("OSUserImpl");
    List<OSUser> usrList = new ArrayList<OSUser>();
    for (Object o: olist) 
    {
      usrList.add((OSUser)o);
    }
    return usrList;
  }
  
  public void storeAdminUser() throws OSUserException, RepositoryException
   {
     OSUserImpl usi = new OSUserImpl();
     usi.makeAdminUser();
     try
     {
       storeUser(usi);
     }
     catch (EntityAlreadyExistsException eae)
     {
       // An existing admin user is not an error here, so startup can call this repeatedly.
       Trace.out("Admin user already exists in repository");
     }
                  
  }

  public void storeInternalUser() throws OSUserException, RepositoryException
  {
    OSUserImpl usi = new OSUserImpl();
    usi.makeInternalUser();
    try
    {
      storeUser(usi);
    }
    catch (EntityAlreadyExistsException eae)
    {
      Trace.out("internal-user already exists in repository");
    }
                 
  }
  
  public OSUser updateUser(OSUser user) throws OSUserException,
      RepositoryException
  {
    return (OSUser) m_rep.update(user);
  }

  public void deleteUser(String uname) throws OSUserException,
    RepositoryException,
    EntityNotExistsException
   {
     // Fetching first means a missing user raises EntityNotExistsException with NO_SUCH_OSUSER
     // before any delete is attempted.
     m_rep.delete(fetchUser(uname));
   }
  
  public void update(Repository rep)
  {
    m_rep = rep;
  }
  
}
