/*
 * Builds an LDAP verifier tagged "{SHA-512}" with version "1.0" and delimiter ":", backed by an
 * O5LogonVerifier, so the printed form is the tag, then "1.0:", then "T:" and the hex verifier.
 */
package oracle.security.verifier;

public class O5LogonLDAPVerifier extends LDAPVerifier
{
  private static final String O5LV_CRYPTOTAG = "{SHA-512}";
  private static final String O5LV_VERSION= "1.0";
  private static final String O5LV_DELIMITER= ":";

  public void gen(String username, String password)
  {
    setvf(new O5LogonVerifier());
    super.setct(O5LV_CRYPTOTAG);
    super.setvd(O5LV_VERSION);
    super.setd(O5LV_DELIMITER);

    super.gen(username, password);
  }

  public static void main(String[] args)
  {
    O5LogonLDAPVerifier ov = new O5LogonLDAPVerifier();
    ov.gen(args[0], args[1]);
    System.out.println(ov);
  }
}
