package oracle.security.xs.internal;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import oracle.jdbc.internal.OracleConnection;
import oracle.security.xs.XSException;
import oracle.sql.CharacterSet;

/**
 * The key that signs the session manager's requests on application sessions: agreed with the
 * database for the dispatcher session (Diffie-Hellman, 2048 bits; the shared secret's SHA-256 is
 * the key of an HMAC-SHA256). Each request is signed with a new nonce, one above the last: its MAC
 * is that of the request's fields followed by the nonce's four bytes (big-endian). Text in the
 * fields is in the database's character set.
 */
class KeyManager
{
  private static final String EXCHANGE_KEY_SQL = "begin ? := dbms_xs_sessions.exchange_key(?, ?); end;";
  private static final String CHARACTER_SET_SQL =
    "select value from nls_database_parameters where parameter = 'NLS_CHARACTERSET'";

  private byte[] key;
  private int nonce;
  private CharacterSet destCharSet;

  KeyManager()
  {
  }

  /**
   * Agrees a new key with the database for the dispatcher session; a key agreed earlier is
   * replaced, and the nonces start again at a random number.
   */
  synchronized void initManager(OracleConnection conn, String dispatcherSid)
    throws SQLException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
           InvalidKeySpecException, InvalidKeyException
  {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("DH");
    generator.initialize(2048);
    KeyPair ours = generator.generateKeyPair();

    byte[] theirs;
    CallableStatement stmt = conn.prepareCall(EXCHANGE_KEY_SQL);
    try
    {
      stmt.registerOutParameter(1, Types.VARBINARY);
      stmt.setString(2, dispatcherSid);
      stmt.setBytes(3, ours.getPublic().getEncoded());
      stmt.execute();
      theirs = stmt.getBytes(1);
    }
    finally
    {
      stmt.close();
    }
    PublicKey databaseKey = KeyFactory.getInstance("DH").generatePublic(new X509EncodedKeySpec(theirs));
    KeyAgreement agreement = KeyAgreement.getInstance("DH");
    agreement.init(ours.getPrivate());
    agreement.doPhase(databaseKey, true);
    key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
    nonce = new SecureRandom().nextInt(1 << 30) + 1;
    destCharSet = databaseCharacterSet(conn);
  }

  /**
   * The database's character set: UTF-8 for AL32UTF8 and UTF8; none (the JVM's own is used)
   * for any other.
   */
  private static CharacterSet databaseCharacterSet(OracleConnection conn) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(CHARACTER_SET_SQL);
    try
    {
      ResultSet rs = stmt.executeQuery();
      String name = rs.next() ? rs.getString(1) : null;
      rs.close();
      return "AL32UTF8".equalsIgnoreCase(name) || "UTF8".equalsIgnoreCase(name)
             ? new CharacterSet(StandardCharsets.UTF_8) : null;
    }
    finally
    {
      stmt.close();
    }
  }

  CharacterSet getDestCharSet()
  {
    return destCharSet;
  }

  /**
   * The MAC of the message and the nonce it was made with: [0] the MAC, [1] the nonce's four
   * bytes.
   */
  synchronized byte[][] doHash(byte[] message) throws XSException, NoSuchAlgorithmException, InvalidKeyException
  {
    if (key == null)
      throw new XSException("KEY_MANAGER_NOT_INITIALIZED", null, null);
    nonce++;
    byte[] nonceBytes = RequestSigner.intToByteArray(nonce);
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(key, "HmacSHA256"));
    mac.update(message);
    return new byte[][] { mac.doFinal(nonceBytes), nonceBytes };
  }
}
