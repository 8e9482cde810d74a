/*
 * Collects a key store, its password and a trust store through chained calls, then builds an
 * SSLContext and returns its client or server socket factory. keystore() and truststore() load
 * their files immediately, so a later change on disk is seen only by a new builder. Each build()
 * or buildServer() makes a new context from the stores already loaded.
 */
package oracle.cluster.jwccred.tls;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import oracle.cluster.jwccred.common.StoreException;

/**
 * Builds the JDK's TLS socket factories from a key store (this side's key and certificate) and
 * a trust store (the certificates it accepts), both PKCS12 files.
 */
public class TLSHttpSocketFactoryBuilder
{
  /**
   * Left null unless set; SSLContext.init then uses its default source of randomness.
   */
  private SecureRandom m_random;
  private KeyStore m_keyStore;
  private char[] m_keyPassword;
  private KeyStore m_trustStore;

  private TLSHttpSocketFactoryBuilder()
  {
  }

  public static TLSHttpSocketFactoryBuilder builder()
  {
    return new TLSHttpSocketFactoryBuilder();
  }

  public TLSHttpSocketFactoryBuilder secureRandom(SecureRandom random)
  {
    m_random = random;
    return this;
  }

  /**
   * Unlike CRSKeytoolUtil.load, a missing file is an error here, wrapped in a StoreException,
   * rather than an empty store.
   */
  static KeyStore load(String path, char[] password) throws StoreException
  {
    try (InputStream in = new FileInputStream(path))
    {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(in, password);
      return ks;
    }
    catch (IOException | GeneralSecurityException e)
    {
      throw new StoreException(e);
    }
  }

  public TLSHttpSocketFactoryBuilder keystore(String path, char[] password) throws StoreException
  {
    m_keyStore = load(path, password);
    // The same password later unlocks the private keys, so key entries must use the store's
    // password.
    m_keyPassword = password;
    return this;
  }

  public TLSHttpSocketFactoryBuilder truststore(String path, char[] password) throws StoreException
  {
    m_trustStore = load(path, password);
    return this;
  }

  private SSLContext context() throws StoreException, NoSuchAlgorithmException, KeyManagementException
  {
    try
    {
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(m_keyStore, m_keyPassword);
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(m_trustStore);
      // Only the protocol family is chosen here; the versions and suites enabled on a socket
      // aren't set by this class.
      SSLContext ctx = SSLContext.getInstance("TLS");
      ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), m_random);
      return ctx;
    }
    catch (NoSuchAlgorithmException | KeyManagementException e)
    {
      // The specific exceptions are caught first and rethrown unwrapped; any other
      // GeneralSecurityException, such as an unrecoverable key, becomes a StoreException.
      throw e;
    }
    catch (GeneralSecurityException e)
    {
      throw new StoreException(e);
    }
  }

  public SSLSocketFactory build() throws StoreException, NoSuchAlgorithmException, KeyManagementException
  {
    return context().getSocketFactory();
  }

  public SSLServerSocketFactory buildServer() throws StoreException, NoSuchAlgorithmException, KeyManagementException
  {
    return context().getServerSocketFactory();
  }
}
