/*
 * Keeps a username and a password in memory, each encrypted with AES/CBC under its own random key,
 * inside one shared instance. Each put call encrypts the bytes with a new key and stores the
 * ciphertext together with the encoded cipher parameters. The matching get call uses those
 * parameters to decrypt. newInstance creates the instance lazily and reset drops it, so the next
 * newInstance starts empty. The logger is optional and receives only the messages of crypto errors
 * before they are rethrown as SEC100.
 */
package oracle.commonx.security;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import oracle.commons.utils.errors.CommonException;
import oracle.commons.utils.errors.SEC100;
import oracle.commonx.logger.UpgLogger;

public class Security {

    /**
     * A non-static inner class, so its error paths can reach the outer logger.
     */
    private class SecurityItem {
        private SecretKeySpec pbeKey;
        private byte[] secret = null;
        private byte[] encodedAlgParams;

        private void addSecret(byte[] pass) throws CommonException {
            try {
                // A new key on every call, so adding a secret again replaces both the key and the
                // previous ciphertext.
                pbeKey = new SecretKeySpec(getRandomKey(), AES);
                // Create and initialize the encryption engine
                final Cipher pbeCipher = Cipher.getInstance(CBC);
                pbeCipher.init(Cipher.ENCRYPT_MODE, pbeKey);
                // Encrypt the cleartext
                secret = pbeCipher.doFinal(pass);
                // When no parameters are passed to an AES/CBC encrypt init, the provider generates
                // a random IV. Those parameters hold the IV, and decryption needs it.
                AlgorithmParameters algParams = pbeCipher.getParameters();
                encodedAlgParams = algParams.getEncoded();
            } catch (Exception e) {
                if (logger != null)
                    logger.error(e.getMessage());
                throw new SEC100(e);
            }
        }

        private byte[] getSecret() throws CommonException {
            // An item that was never set yields a zero-length array rather than an exception.
            if (secret == null)
                return "".getBytes();
            try {
                final AlgorithmParameters algParams = AlgorithmParameters.getInstance(AES);
                algParams.init(encodedAlgParams);
                // Create and initialize the decryption engine
                Cipher pbeCipher = Cipher.getInstance(CBC);
                pbeCipher.init(Cipher.DECRYPT_MODE, pbeKey, algParams);
                // Decrypt the ciphertext
                return pbeCipher.doFinal(secret);
            } catch (Exception e) {
                if (logger != null)
                    logger.error(e.getMessage());
                throw new SEC100(e);
            }
        }

        /**
         * nextInt(57) gives 0..56, so each char falls in 65..121 ('A' through 'y'). These are
         * single-byte characters, so the 32 chars become 32 bytes, an AES-256 key.
         */
        private byte[] getRandomKey() {
            final int l = 32;
            char[] key = new char[l];
            SecureRandom rnd = new SecureRandom();
            for (int i = 0; i < l; i++) {
                char c = (char) (rnd.nextInt(57) + 65);
                key[i] = c;
            }
            return new String(key).getBytes();
        }
    }

    private final SecurityItem username = new SecurityItem();
    private final SecurityItem password = new SecurityItem();
    private UpgLogger logger;

    /**
     * Shared by newInstance, passwordBeingUsed and reset.
     */
    private static Security security = null;

    private Security() {
    }

    public static Security newInstance() {
        if (security == null)
            security = new Security();
        return security;
    }

    public static boolean passwordBeingUsed() {
        // True only when the instance exists and both a username and a password have been stored.
        return (security != null) && ((security.username.secret != null) && (security.password.secret != null));
    }

    public static void reset() {
        security = null;
    }

    private static final String AES = "AES";
    private static final String CBC = "AES/CBC/PKCS5Padding";


    public void putPass(byte[] pass) throws CommonException {
        password.addSecret(pass);
    }

    public void putPass(final Supplier<char[]> pass) throws CommonException {
        final char[] secret = pass.get();
        // The encoder's backing array can be longer than the encoded data, so only the bytes up to
        // limit are copied. Example: "pa" encodes to 2 bytes even if the array has spare capacity.
        final ByteBuffer byteBuffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(secret));
        password.addSecret(Arrays.copyOf(byteBuffer.array(), byteBuffer.limit()));
    }

    public byte[] getPass() throws CommonException {
        return password.getSecret();
    }

    public void putUser(byte[] user) throws CommonException {
        username.addSecret(user);
    }

    public byte[] getUser() throws CommonException {
        return username.getSecret();
    }

    public void setLogger(UpgLogger logger) {
        this.logger = logger;
    }

}
