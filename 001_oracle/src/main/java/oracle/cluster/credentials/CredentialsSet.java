package oracle.cluster.credentials;

import java.util.List;
import java.util.Map;

import oracle.cluster.util.NotExistsException;

/**
 * The credentials of one type (CredentialsType) in a credential domain; its members are numbered
 * from 0.
 */
public interface CredentialsSet
{
  public List<Credentials> getAllCredentials() throws CredentialsException;

  public SharedKeyCredentials getSharedKeyCredentials(int credID) throws CredentialsException, NotExistsException;

  public UserPassCredentials createUserPassCredentials(String username, String password) throws CredentialsException;

  public UserPassCredentials createUserPassCredentials(String username, String password, Map<String, String> attrKeyValue)
    throws CredentialsException;

  /** each member with the values it has of the given attributes */
  public Map<Credentials, Map<String, String>> getAllCredsWAttrs(List<String> keyList)
    throws CredentialsException, NotExistsException;

  public SharedKeyCredentials createSharedKeyCredentials(String sharedKey) throws CredentialsException;

  public void removeCredentials(int memberID) throws CredentialsException, NotExistsException;
}
