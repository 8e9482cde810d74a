package oracle.sysman.eml.sec;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

import oracle.security.pki.OracleWallet;
import oracle.sysman.eml.sec.util.RootCert;
import oracle.sysman.eml.sec.util.SecConstants;

import org.apache.log4j.Category;

/**
 * Wallets and certificates made with the console's certificate authority, the CA given or the
 * one that RootCert wrote to the root key folder (its certificate ca-cert.der and its key
 * enc-ca-key.der, encrypted under the root key password).
 */
public class WalletUtilFS implements SecConstants
{
  public static final Category m_log = Category.getInstance("sec.WalletUtilFS");

  /** Days that a wallet's certificate is valid. */
  public static final int CERT_VALIDITY_DAYS = PhaosWallet.CERT_VALIDITY_DAYS;

  /** Size in bits of a wallet's key. */
  public static final int KEY_SIZE = 2048;

  private boolean m_debug = false;

  public WalletUtilFS(boolean debug)
  {
    m_debug = debug;
  }

  /**
   * Creates the wallet (ewallet.p12 under the password) of the distinguished name in the folder
   * walletLoc: a new key pair with its certificate, signed by the CA, and the CA's certificate as
   * its trust point; writes the CA's certificate (Base64) to the file caLoc as well. The CA is
   * ca (key bytes, key password, certificate bytes); without its key and certificate, the one in
   * the root key folder (system property rootKeyDir), opened with ca's key password.
   */
  public void createLocalWallet(String dn, String walletLoc, String password, int validity, Object[] ca, String caLoc)
    throws Exception
  {
    Object[] caInfo = ca;
    if (caInfo[0] == null || caInfo[2] == null)
      caInfo = readRootCA(System.getProperty(ROOTKEY_DIR), (String)ca[1]);

    PrivateKey caKey = PhaosWallet.readPrivateKey((byte[])caInfo[0], (String)caInfo[1]);
    X509Certificate caCert = PhaosWallet.readCertificate((byte[])caInfo[2]);

    X500Principal subject = new X500Principal(dn);
    OracleWallet wallet = new OracleWallet();
    wallet.create(password.toCharArray());
    wallet.addCertRequest(subject, KEY_SIZE);
    byte[] req = wallet.exportCertReqB64(subject).getBytes();
    X509Certificate cert = PhaosWallet.signRequest(req, caKey, caCert, validity);
    wallet.importCert(new ByteArrayInputStream(caCert.getEncoded()), true);
    wallet.importCert(new ByteArrayInputStream(cert.getEncoded()), false);
    new File(walletLoc).mkdirs();
    wallet.saveAs(walletLoc);
    if (m_debug)
      m_log.debug("createLocalWallet: wallet of " + dn + " in " + walletLoc);

    if (caLoc != null)
      PhaosWallet.writeCertificate(caCert, caLoc);
  }

  /**
   * Signs the certificate request in the file certReqLoc with the CA of the root key folder and
   * writes the certificate (Base64) to the file certLoc.
   */
  public void createCertificateByFilesystem(String certReqLoc, String certLoc, String rootKeyDir, String rootKeyPassword)
    throws Exception
  {
    PhaosWallet w = new PhaosWallet();
    w.setDebug(m_debug);
    w.createCertificate(readRootCA(rootKeyDir, rootKeyPassword), certReqLoc, certLoc);
  }

  /** The CA of the root key folder: key bytes, key password, certificate bytes. */
  private Object[] readRootCA(String rootKeyDir, String rootKeyPassword)
    throws Exception
  {
    if (rootKeyDir == null)
      throw new Exception("missing property: rootKeyDir");
    File dir = new File(rootKeyDir);
    Object[] ca = new Object[3];
    ca[0] = Files.readAllBytes(new File(dir, RootCert.ENC_KEY_NAME).toPath());
    ca[1] = rootKeyPassword;
    ca[2] = Files.readAllBytes(new File(dir, RootCert.CERT_NAME).toPath());
    return ca;
  }
}
