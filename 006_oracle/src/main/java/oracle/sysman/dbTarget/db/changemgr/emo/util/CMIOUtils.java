package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Text helpers of change management: the key under which a definition (its DDL, a list of
 * grants or comments) is kept, so that two equal definitions have the same key; copying a
 * stream (e.g. a version's DDL to the browser).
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

  /**
   * Copies the input to the output: all of it when max is negative, else at most max bytes.
   * Gives the number of bytes copied; closes neither stream.
   */
  public static int pipe(java.io.InputStream in, java.io.OutputStream out, int max) throws java.io.IOException
  {
    byte[] buf = new byte[8192];
    int total = 0;
    int n;
    while ((max < 0 || total < max)
           && (n = in.read(buf, 0, max < 0 ? buf.length : Math.min(buf.length, max - total))) > 0)
    {
      out.write(buf, 0, n);
      total += n;
    }
    out.flush();
    return total;
  }
}
