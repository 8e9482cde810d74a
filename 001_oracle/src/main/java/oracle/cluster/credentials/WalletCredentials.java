package oracle.cluster.credentials;

/**
 * A wallet member of a credential set.
 */
public interface WalletCredentials extends Credentials
{
}
