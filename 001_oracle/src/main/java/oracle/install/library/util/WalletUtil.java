package oracle.install.library.util;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.pki.OracleSecretStoreException;
import oracle.security.pki.OracleWallet;

/**
 * Reads the passwords that the installer may be given in a password wallet instead of a response
 * file: each under its own key (such as oracle.dbsecurity.sysPassword) in the wallet's secret store.
 */
public class WalletUtil
{
  private static final Logger logger = Logger.getLogger(WalletUtil.class.getName());

  private static WalletUtil instance;

  public static synchronized WalletUtil getInstance()
  {
    if (instance == null)
      instance = new WalletUtil();
    return instance;
  }

  /**
   * The secret stored under key in the wallet at walletLocation, opened with walletPassword.
   *
   * @throws InstallException when the wallet cannot be opened or holds no such key
   */
  public String getPasswordFromWallet(String walletLocation, String walletPassword, String key) throws InstallException
  {
    try
    {
      OracleWallet wallet = new OracleWallet();
      wallet.open(walletLocation, (walletPassword == null) ? null : walletPassword.toCharArray());
      char[] secret = wallet.getSecretStore().getSecret(key);
      if (secret == null)
        throw new InstallException("The wallet " + walletLocation + " has no entry " + key);
      return new String(secret);
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not open the wallet " + walletLocation, e);
      throw new InstallException(e);
    }
    catch (OracleSecretStoreException e)
    {
      logger.log(Level.WARNING, "Could not read " + key + " from the wallet " + walletLocation, e);
      throw new InstallException(e);
    }
  }
}
