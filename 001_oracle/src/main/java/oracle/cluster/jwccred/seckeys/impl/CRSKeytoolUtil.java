package oracle.cluster.jwccred.seckeys.impl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import oracle.cluster.jwccred.common.ClientException;
import oracle.cluster.jwccred.common.StoreException;
import oracle.cluster.jwccred.tls.TLSConfiguration;
import oracle.ops.mgmt.trace.Trace;

/**
 * The key tool of the clusterware's TLS stores: the key store holds this cluster's key and its
 * self-signed certificate (alias "crs"), the trust store the certificates accepted (its own and
 * the ones added). Keys are made by the JDK's keytool.
 */
public class CRSKeytoolUtil
{
  static final String KEY_ALIAS = "crs";

  private static final String PASSWORD_ENV = "CRS_KEYTOOL_STOREPASS";

  public CRSKeytoolUtil()
  {
  }

  /** makes the stores when the key store is missing */
  public synchronized void ensureStores() throws StoreException
  {
    if (!new File(TLSConfiguration.getInstance().getKeyStorePath()).isFile())
    {
      try
      {
        rekey();
      }
      catch (ClientException e)
      {
        throw new StoreException(e);
      }
    }
  }

  static void keytool(String... args) throws ClientException
  {
    keytool((char[]) null, args);
  }

  /** runs keytool with the password, when given, in the child's environment under PASSWORD_ENV */
  private static void keytool(char[] pwd, String... args) throws ClientException
  {
    List<String> cmd = new ArrayList<String>();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
    cmd.addAll(Arrays.asList(args));
    try
    {
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
      if (pwd != null)
      {
        pb.environment().put(PASSWORD_ENV, new String(pwd));
      }
      Process p = pb.start();
      byte[] out = p.getInputStream().readAllBytes();
      if (p.waitFor() != 0)
      {
        throw new ClientException("keytool " + args[0] + ": " + new String(out).trim());
      }
    }
    catch (IOException | InterruptedException e)
    {
      throw new ClientException(e);
    }
  }

  static KeyStore load(String path, char[] pwd) throws StoreException
  {
    try
    {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      if (new File(path).isFile())
      {
        try (InputStream in = new FileInputStream(path))
        {
          ks.load(in, pwd);
        }
      }
      else
      {
        ks.load(null, pwd);
      }
      return ks;
    }
    catch (IOException | GeneralSecurityException e)
    {
      throw new StoreException(e);
    }
  }

  static void store(KeyStore ks, String path, char[] pwd) throws StoreException
  {
    try (OutputStream out = new FileOutputStream(path))
    {
      ks.store(out, pwd);
    }
    catch (IOException | GeneralSecurityException e)
    {
      throw new StoreException(e);
    }
  }

  /**
   * Makes a new key and self-signed certificate for the cluster, replacing the old one, and puts
   * the certificate into the trust store.
   */
  public synchronized void rekey() throws StoreException, ClientException
  {
    TLSConfiguration conf = TLSConfiguration.getInstance();
    String keystore = conf.getKeyStorePath();
    char[] pwd = conf.getStorePassword();
    new File(keystore).getParentFile().mkdirs();
    new File(keystore).delete();
    String host;
    try
    {
      host = InetAddress.getLocalHost().getHostName();
    }
    catch (IOException e)
    {
      host = "localhost";
    }
    Trace.out("Making a new key for " + host + " in " + keystore);
    keytool(pwd, "-genkeypair", "-alias", KEY_ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=" + host, "-storetype", "PKCS12", "-keystore", keystore,
            "-storepass:env", PASSWORD_ENV, "-keypass:env", PASSWORD_ENV);
    try
    {
      Certificate cert = load(keystore, pwd).getCertificate(KEY_ALIAS);
      addTrustedCertificate(KEY_ALIAS, cert, conf.getTrustStorePath());
    }
    catch (GeneralSecurityException e)
    {
      throw new StoreException(e);
    }
  }

  /** adds a certificate (DER or PEM, the base64 of either) to the trust store under the alias */
  public synchronized void addTrustEntry(String certificate, String alias) throws StoreException
  {
    addTrustEntry(certificate, alias, TLSConfiguration.getInstance().getTrustStorePath());
  }

  /** as above, into the given trust store (opened with the stores' password) */
  public synchronized void addTrustEntry(String certificate, String alias, String trustStorePath) throws StoreException
  {
    try
    {
      String text = certificate.trim();
      byte[] bytes = text.startsWith("-----")
          ? text.getBytes("US-ASCII")
          : Base64.getMimeDecoder().decode(text);
      Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes));
      addTrustedCertificate(alias, cert, trustStorePath);
    }
    catch (IOException | GeneralSecurityException | IllegalArgumentException e)
    {
      throw new StoreException(e);
    }
  }

  private void addTrustedCertificate(String alias, Certificate cert, String trustStorePath)
    throws StoreException, GeneralSecurityException
  {
    char[] pwd = TLSConfiguration.getInstance().getStorePassword();
    KeyStore trust = load(trustStorePath, pwd);
    trust.setCertificateEntry(alias, cert);
    store(trust, trustStorePath, pwd);
  }
}
