package oracle.sysman.util.crypt;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * The console's digests, seeds and obfuscated values: MD5 digests of passwords (hexadecimal),
 * random seeds (decimal digits), the agent key that the agent and the console derive from their
 * two seeds and the digest of the registration password, and the obfuscated form in which the
 * tools hand passwords and keys to each other on command lines (Base64 of the value's UTF-8 bytes
 * in reverse order).
 */
public class Verifier
{
  private static final SecureRandom s_random = new SecureRandom();

  /** A fresh random seed: a positive number of up to 128 bits, in decimal digits. */
  public static String generateSeedStr()
  {
    return new BigInteger(128, s_random).add(BigInteger.ONE).toString();
  }

  /** The MD5 digest (32 hexadecimal digits) of the elements, one after the other. */
  public static String getMD5String(String[] elements)
    throws NoSuchAlgorithmException
  {
    MessageDigest md = MessageDigest.getInstance("MD5");
    for (int i = 0; i < elements.length; i++)
    {
      if (elements[i] != null)
        md.update(elements[i].getBytes(StandardCharsets.UTF_8));
    }
    return String.format("%032x", new BigInteger(1, md.digest()));
  }

  /** The agent key of an agent's seed, the console's seed and the digest of the password. */
  public static String generateAgtKey(String agtSeed, String omsSeed, String md5Pwd)
  {
    try
    {
      return getMD5String(new String[] {agtSeed, ":", omsSeed, ":", md5Pwd});
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The obfuscated form of a value (see decypher). */
  public static String cypher(String value)
  {
    byte[] b = value.getBytes(StandardCharsets.UTF_8);
    byte[] r = new byte[b.length];
    for (int i = 0; i < b.length; i++)
      r[i] = b[b.length - 1 - i];
    return Base64.getEncoder().encodeToString(r);
  }

  /** The value of an obfuscated form; an IllegalArgumentException when it is no such form. */
  public static String decypher(String obfuscated)
  {
    byte[] r = Base64.getDecoder().decode(obfuscated.trim());
    byte[] b = new byte[r.length];
    for (int i = 0; i < r.length; i++)
      b[i] = r[r.length - 1 - i];
    return new String(b, StandardCharsets.UTF_8);
  }
}
