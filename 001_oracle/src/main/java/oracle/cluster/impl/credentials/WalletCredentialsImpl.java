package oracle.cluster.impl.credentials;

import oracle.cluster.credentials.WalletCredentials;

/**
 * A wallet member of a credential set.
 */
class WalletCredentialsImpl extends CredentialsImpl implements WalletCredentials
{
    WalletCredentialsImpl(CredentialsSetImpl credSet)
    {
        super(credSet);
    }
}
