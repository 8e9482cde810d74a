package oracle.cluster.credentials;

/**
 * A public and private key member of a credential set.
 */
public interface KeyPairCredentials extends Credentials
{
}
