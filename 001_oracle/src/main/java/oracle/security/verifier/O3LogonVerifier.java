/*
 * Stores as its verifier bytes whatever O3LoginProtocolHelper.getVerifier returns for the username
 * and password; main prints them as hex.
 */
package oracle.security.verifier;

import oracle.security.o3logon.O3LoginProtocolHelper;

public class O3LogonVerifier extends Verifier
{
  public final void gen(String username, String password)
  {
    O3LoginProtocolHelper op = new O3LoginProtocolHelper();
    setbytes(op.getVerifier(username, password));
  }

  public static void main(String[] args)
  {
    O3LogonVerifier ov = new O3LogonVerifier();
    ov.gen(args[0], args[1]);
    System.out.println(ov);
  }
}
