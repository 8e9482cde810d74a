package oracle.cluster.impl.credentials;

import oracle.cluster.credentials.KeyPairCredentials;

/**
 * A public and private key member of a credential set.
 */
class KeyPairCredentialsImpl extends CredentialsImpl implements KeyPairCredentials
{
    KeyPairCredentialsImpl(CredentialsSetImpl credSet)
    {
        super(credSet);
    }
}
