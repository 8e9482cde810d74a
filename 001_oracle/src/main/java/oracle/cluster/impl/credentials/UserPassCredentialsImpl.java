/*
 * A set member whose user name and password are fetched on each call, each with its own read of
 * the set's member attributes.
 */
package oracle.cluster.impl.credentials;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.UserPassCredentials;
import oracle.cluster.util.NotExistsException;

/**
 * A user name and password member of a credential set.
 */
class UserPassCredentialsImpl extends CredentialsImpl implements UserPassCredentials
{
    UserPassCredentialsImpl(CredentialsSetImpl credSet)
    {
        super(credSet);
    }

    public String getUsername() throws CredentialsException, NotExistsException
    {
        // Throws NotExistsException when this member has no USERNAME attribute; getPassword does
        // the same for PASSWORD.
        return getMemberAttribute(CredentialsAttribute.USERNAME);
    }

    public String getPassword() throws CredentialsException, NotExistsException
    {
        return getMemberAttribute(CredentialsAttribute.PASSWORD);
    }
}
