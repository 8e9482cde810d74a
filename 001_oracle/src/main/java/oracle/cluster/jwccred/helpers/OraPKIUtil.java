package oracle.cluster.jwccred.helpers;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

/**
 * Reads the secrets of an auto-login wallet: the file cwallet.sso of the wallet directory, a
 * PKCS12 store opened without a password whose secret entries are named by their aliases.
 */
public class OraPKIUtil
{
  private OraPKIUtil()
  {
  }

  /** the secret kept in the wallet under the alias */
  public static char[] getSecret(String walletDir, String alias) throws OraPKIUtilException
  {
    try (InputStream in = new FileInputStream(walletDir + "/cwallet.sso"))
    {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(in, new char[0]);
      Key key = ks.getKey(alias, new char[0]);
      if (key == null)
      {
        throw new OraPKIUtilException("no secret " + alias + " in wallet " + walletDir);
      }
      return new String(key.getEncoded(), StandardCharsets.UTF_8).toCharArray();
    }
    catch (IOException | GeneralSecurityException e)
    {
      throw new OraPKIUtilException(e);
    }
  }
}
