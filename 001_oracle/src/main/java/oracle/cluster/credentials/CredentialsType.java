package oracle.cluster.credentials;

/**
 * The kind of the credentials of a set: a wallet, a user and password, a shared key or a key pair.
 */
public enum CredentialsType
{
  WALLET, USERPASS, SHAREDKEY, KEYPAIR
}
