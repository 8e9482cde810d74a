package oracle.cluster.credentials;

import oracle.cluster.util.NotExistsException;

/**
 * A user name and password member of a credential set.
 */
public interface UserPassCredentials extends Credentials
{
  public String getUsername() throws CredentialsException, NotExistsException;

  public String getPassword() throws CredentialsException, NotExistsException;
}
