/*
 * Produces a salted SHA-512 verifier by hashing the password bytes followed by a new random
 * 16-byte salt, then storing the 64-byte digest followed by the salt. The username is not used,
 * and toString puts "T:" before the hex form.
 */
package oracle.security.verifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class O5LogonVerifier extends Verifier
{
  private final MessageDigest sha512Digest = getSHA512Digest();

  private final MessageDigest getSHA512Digest() {
    MessageDigest result = null;
    try {
      result = MessageDigest.getInstance("SHA-512");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  public final void gen(String username, String password)
  {
    // Reset clears any state left from an earlier gen on this same digest instance.
    sha512Digest.reset();
    sha512Digest.update(password.getBytes());

    byte[] salt = generateSalt();
    sha512Digest.update(salt);

    byte[] key = sha512Digest.digest();
    // 64 digest bytes plus 16 salt bytes fill the 80-byte array exactly, with the digest at 0 to
    // 63 and the salt at 64 to 79.
    byte[] verifier = new byte[80];

    System.arraycopy(key, 0, verifier, 0, key.length);
    System.arraycopy(salt, 0, verifier, key.length, salt.length);

    setbytes(verifier);
  }

  private final byte[] generateSalt() {
    byte[] salt = new byte[16];
    try {
      SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
      random.nextBytes(salt);
    }
    catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return salt;
  }

  public String toString()
  {
    return "T:" + super.toString();
  }

  public static void main(String[] args)
  {
    O5LogonVerifier ov = new O5LogonVerifier();
    ov.gen(args[0], args[1]);
    System.out.println(ov);
  }
}
