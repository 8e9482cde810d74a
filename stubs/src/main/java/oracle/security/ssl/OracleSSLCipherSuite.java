// Stand-in for the database maker's SSL kit: facts about the cipher suites this JDK offers.
package oracle.security.ssl;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;

public class OracleSSLCipherSuite
{
  /** Domestic (strong) cryptography: the JDK's policy allows AES keys of 256 bits. */
  public static boolean isSSLLibDomestic()
  {
    try {
      return Cipher.getMaxAllowedKeyLength("AES") >= 256;
    }
    catch (NoSuchAlgorithmException e) {
      return false;
    }
  }
}
