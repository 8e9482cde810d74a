// Stand-in for the database maker's O3LOGON kit: the DES password verifier, computed with the JDK's DES cipher.
package oracle.security.o3logon;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class O3LoginProtocolHelper
{
  private static final byte[] FIRST_KEY =
    { 0x01, 0x23, 0x45, 0x67, (byte)0x89, (byte)0xAB, (byte)0xCD, (byte)0xEF };

  /**
   * The 8-byte verifier of a user and a password: the upper-cased user name and password, in
   * UTF-16 big-endian and zero-padded to whole blocks, are DES-CBC encrypted under a fixed key; the
   * last block becomes the key of a second pass whose last block is the verifier.
   */
  public byte[] getVerifier(String username, String password)
  {
    byte[] text = (username + password).toUpperCase().getBytes(StandardCharsets.UTF_16BE);
    text = Arrays.copyOf(text, (text.length + 7) / 8 * 8);
    byte[] key = lastBlock(encrypt(FIRST_KEY, text));
    return lastBlock(encrypt(key, text));
  }

  private static byte[] encrypt(byte[] key, byte[] text)
  {
    try {
      Cipher des = Cipher.getInstance("DES/CBC/NoPadding");
      des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"), new IvParameterSpec(new byte[8]));
      return des.doFinal(text);
    }
    catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private static byte[] lastBlock(byte[] data)
  {
    return Arrays.copyOfRange(data, data.length - 8, data.length);
  }
}
