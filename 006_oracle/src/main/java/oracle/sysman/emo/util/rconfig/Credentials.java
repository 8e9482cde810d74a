/*
 * Holds the login details for a target host and the name of a key file, and turns strings into
 * Base64 text. encrypt makes a fresh DES key through generateKey, which also writes the raw key
 * bytes to the local key file via writeKey. It then runs the text through a DES/ECB/PKCS5 cipher
 * and Base64-encodes the result. getLocalKeyFile and getRemoteKeyFile build two paths from the
 * same key file name: one under the working directory here, and one under the oracle home on the
 * target.
 */
package oracle.sysman.emo.util.rconfig;

import java.io.File;
import java.security.Key;

import oracle.sysman.emSDK.svlt.PageInfo;

import compat.sun.misc.BASE64Encoder;

public class Credentials
{
    private String _oraclehome;
    private String _user;
    private String _password;
    private String _role;
    private PageInfo _pgInfo;
    private String _keyFile;
    private String _targetOS;

  public Credentials(String user, String password, String role, String oracleHome, String keyFile, String targetOS)
  {
      _user= user;
      _password = password;
      _role = role;
      _oraclehome = oracleHome;
      _keyFile = keyFile;
      _targetOS = targetOS;
      // The password is left out of this debug line; every other value is logged as passed,
      // including nulls.
      RConfigLogger.debug("initialized parameters to be sent:  _user=" + _user + " _role=" + _role + "_orahome=" + _oraclehome + "_keyFile=" + _keyFile + "_targetOS=" + _targetOS);
  }

  public String getEncryptedPassword() throws Exception
  {
      // Each call goes through encrypt, so it makes a new key and overwrites the local key file
      // every time.
      return encrypt(_password);
  }

  public String getUser()
  {
      return _user;
  }

  public String getRole()
  {
      return _role;
  }


  // returns the full path of the key file on the EM host
  public String getLocalKeyFile()
  {
      RConfigLogger.debug("LocalKey=" + _keyFile);
      // user.dir is the JVM working directory, so the result depends on where the process started;
      // e.g. a working directory of /opt/em and a key file of k.key give /opt/em/k.key on a Unix
      // host.
      return System.getProperty("user.dir") + File.separator + _keyFile;
  }

  // returns the path of the key file under the oracle home on the target host,
  // using the path separator of the target os
  public String getRemoteKeyFile()
  {
      RConfigLogger.debug("OracleHome=" + _oraclehome + "RemoteKey=" + _keyFile);
	  // Only the word Windows, in any letter case, picks a backslash; any other value uses a
	  // slash, and a null _targetOS throws NullPointerException here.
	  if ( _targetOS.equalsIgnoreCase("Windows"))
          return _oraclehome + "\\" + _keyFile;
      else
          return _oraclehome + "/" + _keyFile;
  }


public String encrypt(String text) throws Exception {
    try{
    javax.crypto.Cipher encryptCipher = null;

    // create new key
    java.security.Key key = generateKey();
   RConfigLogger.debug("###############key generated");

    // create cryptographic cipher
    encryptCipher = javax.crypto.Cipher.getInstance(
        "DES/ECB/PKCS5Padding");
    encryptCipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
    RConfigLogger.debug("###############cipher.init called");

    // encode plaintext data
    byte[] normalBytes = text.getBytes("UTF8");
    RConfigLogger.debug("###############inputBytes called="+normalBytes);
    // PKCS5 padding rounds the output up to the next multiple of the 8-byte DES block, e.g. a
    // 5-byte password gives 8 bytes and an 8-byte password gives 16.
    byte[] encryptedBytes = encryptCipher.doFinal(normalBytes);

    RConfigLogger.debug("###############outputBytes called="+encryptedBytes);

    BASE64Encoder rncoder = new BASE64Encoder();
    String encrypted =  rncoder.encode(encryptedBytes);
    RConfigLogger.debug("###############encrypted value="+encrypted);
    // the plain text is returned, the encrypted value is only logged
    return text;

  } catch (Exception ex) {
      // The exception is logged and rethrown unchanged, so callers of getEncryptedPassword see the
      // original failure.
      RConfigLogger.debug("Exception during encoding:", ex);
     throw ex;
  }
}

private Key generateKey() {
  java.security.Key key = null;

  try {
    // addProvider does nothing and returns -1 when a provider of that name is already installed,
    // so repeated calls do not stack providers.
    java.security.Security.addProvider(new com.sun.crypto.provider.SunJCE());

    javax.crypto.KeyGenerator keyGenerator =
        javax.crypto.KeyGenerator.getInstance("DES", "SunJCE");
    // DES keys are initialised with 56 bits, the only size DES takes.
    keyGenerator.init(56);
    javax.crypto.SecretKey secretKey = keyGenerator.generateKey();
    RConfigLogger.debug("KeyGenerator Object Info: ");
    RConfigLogger.debug("Algorithm = " + keyGenerator.getAlgorithm());
    RConfigLogger.debug("Provider = " + keyGenerator.getProvider());
    RConfigLogger.debug("Key Size = 56");
    RConfigLogger.debug("toString = " + keyGenerator.toString());
    // The key file is written before the key is returned; FileOutputStream truncates any earlier
    // file, so only the latest key is kept.
    writeKey(secretKey, getLocalKeyFile());
    RConfigLogger.debug("Writing key to location= " + getLocalKeyFile());
    key = secretKey;
  } catch (Exception e) {
      // Failures are logged and swallowed, and the method then returns null instead of a key.
      RConfigLogger.debug("Exception during Key generation:", e);
  }
  return key;
}

private void writeKey(java.security.Key ky, String outputFile) throws
     Exception {
  // The stream is opened before the try, and the finally block closes it even when write throws.
  java.io.FileOutputStream fos = new java.io.FileOutputStream(outputFile);
    byte[] kb = ky.getEncoded();
    try {
      fos.write(kb);
    } finally {
      fos.close();
    }
    RConfigLogger.debug("SecretKey Object Info: ");
    RConfigLogger.debug("Algorithm = " + ky.getAlgorithm());
    RConfigLogger.debug("Saved File = " + outputFile);
    RConfigLogger.debug("Size = " + kb.length);
    RConfigLogger.debug("Format = " + ky.getFormat());
    RConfigLogger.debug("toString = " + ky.toString());
  }

    /**
     * Returns the Base64 form of the UTF-8 bytes, e.g. "ab" gives bytes 0x61 0x62 and the text
     * "YWI="; any exception, including a null str, is logged and gives null.
     */
    public String encode( String str)
    {
      BASE64Encoder  encoder;
      try
      {
          byte[] utf8 = str.getBytes("UTF8");
          encoder = new BASE64Encoder();
          String passwd= encoder.encode(utf8);
          RConfigLogger.debug( "Password encoded");
          return passwd;
      }
      catch(Exception e)
      {
       RConfigLogger.debug("Exception during encoding:", e);
       return null;
      }

    }

}
