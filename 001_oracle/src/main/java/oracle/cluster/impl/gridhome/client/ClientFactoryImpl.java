package oracle.cluster.impl.gridhome.client;

import oracle.cluster.util.CryptoUtil;
import oracle.cluster.util.CryptoUtilException;

/**
 * The fleet server's client side.
 */
public class ClientFactoryImpl
{
  /**
   * @return the password as the fleet server keeps it: the hex SHA-256 hash of its text
   */
  public static String encryptPassword(String password) throws CryptoUtilException
  {
    CryptoUtil crypto = new CryptoUtil();
    return crypto.byte2Hex(crypto.getHash(password));
  }
}
