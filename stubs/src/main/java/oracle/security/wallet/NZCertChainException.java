// Stand-in for the database maker's wallet kit: a certificate whose issuers are not all in the wallet.
package oracle.security.wallet;

public class NZCertChainException extends NZException
{
  public NZCertChainException(String message)
  {
    super(message);
  }
}
