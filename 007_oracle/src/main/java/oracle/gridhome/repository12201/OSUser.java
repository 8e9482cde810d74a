package oracle.gridhome.repository12201;

import java.util.List;

/**
 * Persisted OS user. Every accessor except getUserName and toString may throw OSUserException.
 */
public interface OSUser extends Store
{
  public String getUserName ();

  public void setUserName (String name) throws OSUserException;

  public boolean isBuiltIn () throws OSUserException;

  public void setBuiltIn (boolean built) throws OSUserException;

  public List<Role> getRoles () throws OSUserException;

  public void setRoles (List<Role> roles) throws OSUserException;
  
  public String getEmailAddress () throws OSUserException;
  
  public void setEmailAddress (String email) throws OSUserException;
  
  /**
   * @return for a user of the REST service, the fleet server's user it acts as ("USER@CLUSTER")
   */
  public String getRHPUserName () throws OSUserException;

  public void setRHPUserName (String rhpUser) throws OSUserException;

  public String toString ();
}
