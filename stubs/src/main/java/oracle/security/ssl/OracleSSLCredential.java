// Stand-in for the database maker's SSL kit: the credentials of an SSL peer, its key and trust points, taken from a wallet (the wallet stand-in) and handed to JSSE.
package oracle.security.ssl;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import oracle.security.pki.OracleWallet;

public class OracleSSLCredential
{
  private OracleWallet m_wallet;
  private char[] m_password;

  /** Uses the wallet of a folder (or file: location); without a password its auto-login file. */
  public void setWallet(String location, String password) throws IOException
  {
    OracleWallet wallet = new OracleWallet();
    char[] pw = password == null ? null : password.toCharArray();
    wallet.open(location, pw);
    m_wallet = wallet;
    m_password = pw;
  }

  public boolean hasWallet()
  {
    return m_wallet != null;
  }

  /** The key managers of the wallet's key pairs that have certificates; null without a wallet. */
  KeyManager[] keyManagers() throws IOException, GeneralSecurityException
  {
    if (m_wallet == null)
      return null;
    KeyStore store = KeyStore.getInstance("PKCS12");
    char[] pw = m_password == null ? new char[0] : m_password;
    store.load(m_wallet.getWalletArray(m_password == null), pw);
    for (String alias : java.util.Collections.list(store.aliases()))
      if (alias.startsWith("request."))
        store.deleteEntry(alias);
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(store, pw);
    return kmf.getKeyManagers();
  }

  /** The trust managers of the wallet's trust points; the JDK's own trust points without a wallet. */
  TrustManager[] trustManagers() throws IOException, GeneralSecurityException
  {
    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    if (m_wallet == null) {
      tmf.init((KeyStore)null);
    }
    else {
      KeyStore trusted = KeyStore.getInstance("PKCS12");
      trusted.load(null, null);
      char[] pw = m_password == null ? new char[0] : m_password;
      KeyStore store = KeyStore.getInstance("PKCS12");
      store.load(m_wallet.getWalletArray(m_password == null), pw);
      for (String alias : java.util.Collections.list(store.aliases()))
        if (store.isCertificateEntry(alias))
          trusted.setCertificateEntry(alias, store.getCertificate(alias));
      tmf.init(trusted);
    }
    return tmf.getTrustManagers();
  }
}
