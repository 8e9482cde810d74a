// Stand-in for the database maker's wallet kit: its security provider, which offers the auto-login wallet (cwallet.sso) as key store type SSO, over the JDK's PKCS12 key store.
package oracle.security.pki;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;

public class OraclePKIProvider extends Provider
{
  public OraclePKIProvider()
  {
    super("OraclePKI", "1.0", "Wallet key stores");
    // Only key store type SSO is registered; the vendor's provider also serves PKCS12, so
    // KeyStore.getInstance("PKCS12", provider) fails under this stub.
    put("KeyStore.SSO", SSOKeyStore.class.getName());
  }

  /** An auto-login wallet: a PKCS12 store opened without a password. */
  public static class SSOKeyStore extends KeyStoreSpi
  {
    private final KeyStore m_store;

    public SSOKeyStore() throws KeyStoreException
    {
      m_store = KeyStore.getInstance("PKCS12");
    }

    public void engineLoad(InputStream in, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException
    {
      // Here and in store, getKey and setKeyEntry the password is ignored for an empty one, and
      // the file is read as JDK PKCS12, unlike the vendor's own auto-login format, so real
      // cwallet.sso files fail to load.
      m_store.load(in, in == null ? null : new char[0]);
    }

    public void engineStore(OutputStream out, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException
    {
      try {
        m_store.store(out, new char[0]);
      }
      catch (KeyStoreException e) {
        throw new IOException(e);
      }
    }

    public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException
    {
      try {
        return m_store.getKey(alias, new char[0]);
      }
      catch (KeyStoreException e) {
        throw new UnrecoverableKeyException(e.getMessage());
      }
    }

    public Certificate[] engineGetCertificateChain(String alias) { return call(() -> m_store.getCertificateChain(alias)); }
    public Certificate engineGetCertificate(String alias) { return call(() -> m_store.getCertificate(alias)); }
    public Date engineGetCreationDate(String alias) { return call(() -> m_store.getCreationDate(alias)); }
    public Enumeration<String> engineAliases() { return call(() -> m_store.aliases()); }
    public boolean engineContainsAlias(String alias) { return call(() -> m_store.containsAlias(alias)); }
    public int engineSize() { return call(() -> m_store.size()); }
    public boolean engineIsKeyEntry(String alias) { return call(() -> m_store.isKeyEntry(alias)); }
    public boolean engineIsCertificateEntry(String alias) { return call(() -> m_store.isCertificateEntry(alias)); }
    public String engineGetCertificateAlias(Certificate cert) { return call(() -> m_store.getCertificateAlias(cert)); }

    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException
    {
      m_store.setKeyEntry(alias, key, new char[0], chain);
    }

    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException
    {
      m_store.setKeyEntry(alias, key, chain);
    }

    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException
    {
      m_store.setCertificateEntry(alias, cert);
    }

    public void engineDeleteEntry(String alias) throws KeyStoreException
    {
      m_store.deleteEntry(alias);
    }

    private interface Call<T>
    {
      T run() throws GeneralSecurityException;
    }

    private static <T> T call(Call<T> c)
    {
      try {
        return c.run();
      }
      catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
