// Stand-in for the database maker's wallet kit: the settings read from a PKCS#11 wallet description.
package oracle.security.wallet;

public class WalletCache
{
  public String myLdapDN;
  public int mySecurePolicy;
  public int myOpenPolicy;
}
