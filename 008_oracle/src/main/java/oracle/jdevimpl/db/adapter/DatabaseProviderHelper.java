package oracle.jdevimpl.db.adapter;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.logging.Logger;

/**
 * Helpers of the database connection adapters: their logger, the default reference worker and the
 * legacy encoding of secrets (Base64 of their UTF-8 bytes).
 */
public class DatabaseProviderHelper {
  /**
   * The system property that holds the password from which the default worker derives its key;
   * without it, secrets are written in the legacy encoding.
   */
  public static final String KEY_PROPERTY = "oracle.jdeveloper.db.adapter.key";

  private static final Logger s_logger = Logger.getLogger("oracle.jdeveloper.db.adapter");

  private DatabaseProviderHelper() {
  }

  public static Logger getLogger() {
    return s_logger;
  }

  /** The worker that encrypts (for_encrypt) or decrypts the secrets of references. */
  public static ReferenceWorker getDefaultWorker(boolean for_encrypt) {
    String key = System.getProperty(KEY_PROPERTY);
    return key != null && key.length() > 0 ? ReferenceWorker.createDefaultWorker(key)
                                           : ReferenceWorker.createLegacyWorker();
  }

  /** A secret in the legacy encoding. */
  public static String goingOut(String cleartext) {
    return Base64.getEncoder().encodeToString(cleartext.getBytes(StandardCharsets.UTF_8));
  }

  /** A secret from the legacy encoding, null when the text is not in it. */
  public static String comingIn(String encoded) {
    try {
      return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
