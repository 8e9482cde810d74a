package oracle.cluster.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import oracle.cluster.resources.PrCtMsgID;

/**
 * Hashes and hex strings for values the clusterware keeps as text (a policy's name, a key kept
 * in the registry).
 */
public class CryptoUtil
{
  private static final String HASH_ALGORITHM = "SHA-256";

  /**
   * @return the SHA-256 hash of the value's UTF-8 bytes
   * @throws CryptoUtilException if the JDK has no such digest
   */
  public byte[] getHash(String value) throws CryptoUtilException
  {
    try
    {
      return MessageDigest.getInstance(HASH_ALGORITHM).digest(value.getBytes(StandardCharsets.UTF_8));
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new CryptoUtilException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "CryptoUtil-getHash");
    }
  }

  /**
   * @return the bytes as a hex string, two lower-case digits each
   */
  public String byte2Hex(byte[] bytes)
  {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte b : bytes)
    {
      sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
    }
    return sb.toString();
  }
}
