/*
 * A set member whose shared key is read from the store on each call rather than cached.
 */
package oracle.cluster.impl.credentials;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.SharedKeyCredentials;
import oracle.cluster.util.NotExistsException;

/**
 * A shared key member of a credential set.
 */
class SharedKeyCredentialsImpl extends CredentialsImpl implements SharedKeyCredentials
{
    SharedKeyCredentialsImpl(CredentialsSetImpl credSet)
    {
        super(credSet);
    }

    public String getSharedKey() throws CredentialsException, NotExistsException
    {
        // Throws NotExistsException when no member with this ID carries SHAREDKEY.
        return getMemberAttribute(CredentialsAttribute.SHAREDKEY);
    }
}
