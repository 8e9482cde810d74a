package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Text helpers of change management: the key under which a definition (its DDL, a list of
 * grants or comments) is kept, so that two equal definitions have the same key.
 */
public class CMIOUtils
{
  /**
   * The key of a text: its MD5 digest as 32 upper-case hexadecimal digits; null for no text.
   * NoSuchAlgorithmException when the runtime offers no MD5.
   */
  public static String getEncodedKey(String text) throws NoSuchAlgorithmException
  {
    if (text == null)
      return null;
    byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    return HexFormat.of().withUpperCase().formatHex(digest);
  }
}
