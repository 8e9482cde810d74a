package oracle.gridhome.impl.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Checks of the passwords the fleet server keeps.
 */
public class CryptoPasswordUtil
{
  /**
   * @param password the password given, as the server keeps passwords
   * @param stored the password kept
   * @return whether they are the same (compared in constant time)
   * @throws CryptoPasswordUtilException if no password is kept
   */
  public static boolean validatePassword(String password, String stored)
    throws CryptoPasswordUtilException
  {
    if (stored == null)
      throw new CryptoPasswordUtilException("no password is kept");
    return password != null && MessageDigest.isEqual(password.getBytes(StandardCharsets.UTF_8),
                                                      stored.getBytes(StandardCharsets.UTF_8));
  }
}
