// Stand-in for the database maker's wallet kit: a failure of the secret store.
package oracle.security.pki;

public class OracleSecretStoreException extends Exception
{
  public OracleSecretStoreException(String message)
  {
    super(message);
  }
}
