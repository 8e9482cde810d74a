/*
 * Builds an LDAP verifier tagged "{x- orcldbpwd}" with version "1.0" and delimiter ":", backed by
 * an O3LogonVerifier; main prints it for a username and password given as the first two arguments.
 */
package oracle.security.verifier;

public class O3LogonLDAPVerifier extends LDAPVerifier
{
  private static final String O3LV_CRYPTOTAG = "{x- orcldbpwd}";
  private static final String O3LV_VERSION = "1.0";
  private static final String O3LV_DELIMITER = ":";

  public void gen(String username, String password)
  {
    setvf(new O3LogonVerifier());
    super.setct("{x- orcldbpwd}");
    super.setvd("1.0");
    super.setd(":");

    super.gen(username, password);
  }

  public static void main(String[] args)
  {
    O3LogonLDAPVerifier ov = new O3LogonLDAPVerifier();
    ov.gen(args[0], args[1]);
    System.out.println(ov);
  }
}
