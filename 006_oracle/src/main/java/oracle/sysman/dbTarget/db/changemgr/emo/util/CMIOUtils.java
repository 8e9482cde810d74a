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
   */
  public static String getEncodedKey(String text)
  {
    if (text == null)
      return null;
    try
    {
      byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
      return HexFormat.of().withUpperCase().formatHex(digest);
    }
    catch (NoSuchAlgorithmException e)
    {
      // every Java runtime has MD5
      throw new IllegalStateException(e);
    }
  }
}
