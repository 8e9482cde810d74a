package oracle.security.verifier;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class O5LogonVerifierTest
{
  private static String run(Runnable main)
  {
    PrintStream saved = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      main.run();
    }
    finally {
      System.setOut(saved);
    }
    return out.toString().trim();
  }

  /** The verifier is SHA-512 of the password and a 16-byte salt, followed by that salt. */
  private static void assertVerifies(String hex, String password) throws Exception
  {
    byte[] verifier = HexFormat.of().parseHex(hex);
    byte[] salt = Arrays.copyOfRange(verifier, 64, 80);
    MessageDigest sha = MessageDigest.getInstance("SHA-512");
    sha.update(password.getBytes());
    sha.update(salt);
    assertArrayEquals(sha.digest(), Arrays.copyOf(verifier, 64));
  }

  @Test
  void printsSaltedVerifierOfPassword() throws Exception
  {
    String line = run(() -> O5LogonVerifier.main(new String[] {"scott", "tiger"}));
    assertTrue(line.matches("T:[0-9A-F]{160}"), line);
    assertVerifies(line.substring(2), "tiger");
  }

  @Test
  void ldapFormPrefixesTagVersionAndDelimiter() throws Exception
  {
    String line = run(() -> O5LogonLDAPVerifier.main(new String[] {"scott", "s3cret"}));
    assertTrue(line.startsWith("{SHA-512}1.0:T:"), line);
    assertVerifies(line.substring("{SHA-512}1.0:T:".length()), "s3cret");
  }
}
