// Stand-in for the database maker's security kit: keyed checksums, over the JDK's HMAC.
package oracle.security.misc;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Checksum
{
  /** The HMAC-SHA1 of the data under the key. */
  public static byte[] SHA(byte[] data, byte[] key) throws GeneralSecurityException
  {
    Mac mac = Mac.getInstance("HmacSHA1");
    mac.init(new SecretKeySpec(key, "HmacSHA1"));
    return mac.doFinal(data);
  }
}
