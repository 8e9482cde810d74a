package oracle.sysman.emSDK.emd;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * GUIDs of the repository's objects made from their names: the MD5 digest of the name, as 32
 * uppercase hexadecimal digits, so that a name always gives the same GUID.
 */
public class GUIDGen
{
  public static String generateGUID(String name)
  {
    try
    {
      byte[] digest = MessageDigest.getInstance("MD5").digest(name.getBytes(StandardCharsets.UTF_8));
      StringBuffer guid = new StringBuffer();
      for (int i = 0; i < digest.length; i++)
        guid.append(String.format("%02X", digest[i] & 0xff));
      return guid.toString();
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
