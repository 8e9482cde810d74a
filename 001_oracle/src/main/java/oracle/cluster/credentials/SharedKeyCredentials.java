package oracle.cluster.credentials;

import oracle.cluster.util.NotExistsException;

/**
 * A shared key member of a credential set.
 */
public interface SharedKeyCredentials extends Credentials
{
  public String getSharedKey() throws CredentialsException, NotExistsException;
}
