package oracle.sysman.util.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the secrets the console keeps in the repository (passwords of backup hosts, of the
 * recovery catalog...) under a key text, with AES-GCM of the JDK; the key is the SHA-256 digest
 * of the key text. The encrypted form of a text is the hexadecimal digits of a random 12-byte IV
 * followed by the cipher text.
 */
public class Crypt
{
  private static final int IV_LENGTH = 12;
  private static final int TAG_BITS = 128;

  private final SecureRandom m_random = new SecureRandom();

  /** The encrypted form (hexadecimal digits) of the text under the key. */
  public String encrypt(String text, String key)
  {
    try
    {
      byte[] iv = new byte[IV_LENGTH];
      m_random.nextBytes(iv);
      Cipher c = cipher(Cipher.ENCRYPT_MODE, key.getBytes(StandardCharsets.UTF_8), iv);
      byte[] enc = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
      byte[] all = new byte[iv.length + enc.length];
      System.arraycopy(iv, 0, all, 0, iv.length);
      System.arraycopy(enc, 0, all, iv.length, enc.length);
      return toHex(all);
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalStateException("cannot encrypt", e);
    }
  }

  /** The text of an encrypted form (see encrypt) under the key. */
  public String decrypt(String encrypted, String key)
  {
    return new String(decryptAsByteArray(fromHex(encrypted), key.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
  }

  /**
   * The plain bytes of the encrypted bytes (IV and cipher text) under the key; an
   * IllegalArgumentException when they were not encrypted under it.
   */
  public byte[] decryptAsByteArray(byte[] encrypted, byte[] key)
  {
    if (encrypted == null || encrypted.length <= IV_LENGTH)
      throw new IllegalArgumentException("not an encrypted value");
    try
    {
      byte[] iv = new byte[IV_LENGTH];
      System.arraycopy(encrypted, 0, iv, 0, IV_LENGTH);
      return cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalArgumentException("cannot decrypt: wrong key or damaged value", e);
    }
  }

  private static Cipher cipher(int mode, byte[] key, byte[] iv) throws GeneralSecurityException
  {
    byte[] k = MessageDigest.getInstance("SHA-256").digest(key);
    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
    c.init(mode, new SecretKeySpec(k, "AES"), new GCMParameterSpec(TAG_BITS, iv));
    return c;
  }

  private static String toHex(byte[] b)
  {
    StringBuffer sb = new StringBuffer(b.length * 2);
    for (int i = 0; i < b.length; i++)
      sb.append(Character.forDigit((b[i] >> 4) & 0xF, 16)).append(Character.forDigit(b[i] & 0xF, 16));
    return sb.toString();
  }

  private static byte[] fromHex(String s)
  {
    if (s == null || s.length() % 2 != 0)
      throw new IllegalArgumentException("not an encrypted value");
    byte[] b = new byte[s.length() / 2];
    for (int i = 0; i < b.length; i++)
    {
      int hi = Character.digit(s.charAt(2 * i), 16), lo = Character.digit(s.charAt(2 * i + 1), 16);
      if (hi < 0 || lo < 0)
        throw new IllegalArgumentException("not an encrypted value");
      b[i] = (byte)((hi << 4) | lo);
    }
    return b;
  }
}
