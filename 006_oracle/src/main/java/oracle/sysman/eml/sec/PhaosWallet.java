package oracle.sysman.eml.sec;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Date;

import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.util.crypt.Verifier;

import org.apache.log4j.Category;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

/**
 * The console's certificate authority at work: signs the certificate requests of agents and users
 * with the root key (RootCert's CA), given as its key bytes (PKCS#8, plain or encrypted under its
 * password), its password and its certificate (DER or Base64).
 */
public class PhaosWallet implements SecConstants
{
  public static final Category m_log = Category.getInstance("sec.PhaosWallet");

  /** Days that a certificate signed by the CA is valid. */
  public static final int CERT_VALIDITY_DAYS = 3650;

  private boolean m_debug = false;

  public void setDebug(boolean debug)
  {
    m_debug = debug;
  }

  /**
   * Signs the certificate request in the file certReqLocation (PKCS#10, DER or Base64) with the CA
   * (key bytes, key password, certificate bytes) and writes the certificate, Base64 between
   * certificate markers, to the file certLocation.
   */
  public void createCertificate(Object[] ca, String certReqLocation, String certLocation)
    throws Exception
  {
    if (ca == null || ca[0] == null || ca[2] == null)
      throw new Exception("createCertificate: no CA key or certificate");
    PrivateKey caKey = readPrivateKey((byte[])ca[0], (String)ca[1]);
    X509Certificate caCert = readCertificate((byte[])ca[2]);
    byte[] req = Files.readAllBytes(new File(certReqLocation).toPath());
    X509Certificate cert = signRequest(req, caKey, caCert, CERT_VALIDITY_DAYS);
    if (m_debug)
      m_log.debug("createCertificate: signed " + cert.getSubjectX500Principal() + " by " + caCert.getSubjectX500Principal());
    writeCertificate(cert, certLocation);
  }

  /** A certificate signed by the CA for the key and name of a PKCS#10 request (DER or Base64). */
  public static X509Certificate signRequest(byte[] request, PrivateKey caKey, X509Certificate caCert, int validityDays)
    throws Exception
  {
    JcaPKCS10CertificationRequest req = new JcaPKCS10CertificationRequest(new PKCS10CertificationRequest(der(request)));
    if (!req.isSignatureValid(new org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder().build(req.getPublicKey())))
      throw new Exception("the certificate request's signature is not valid");
    Date now = new Date();
    X509v3CertificateBuilder b =
      new JcaX509v3CertificateBuilder(org.bouncycastle.asn1.x500.X500Name.getInstance(caCert.getSubjectX500Principal().getEncoded()),
                                      new BigInteger(Verifier.generateSeedStr()), now,
                                      new Date(now.getTime() + validityDays * 86400000L), req.getSubject(), req.getPublicKey());
    b.addExtension(Extension.basicConstraints, false, new BasicConstraints(false));
    String alg = "SHA256with" + caKey.getAlgorithm();
    return new JcaX509CertificateConverter().getCertificate(b.build(new JcaContentSignerBuilder(alg).build(caKey)));
  }

  /** The private key of PKCS#8 bytes: an EncryptedPrivateKeyInfo is decrypted with the password. */
  public static PrivateKey readPrivateKey(byte[] der, String password)
    throws Exception
  {
    PrivateKeyInfo info;
    try
    {
      PKCS8EncryptedPrivateKeyInfo enc = new PKCS8EncryptedPrivateKeyInfo(der);
      if (password == null)
        throw new Exception("the CA key is encrypted and no password was given");
      info = enc.decryptPrivateKeyInfo(new JceOpenSSLPKCS8DecryptorProviderBuilder().setProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider())
                                                  .build(password.toCharArray()));
    }
    catch (IllegalArgumentException | ClassCastException | IOException notEncrypted)
    {
      info = PrivateKeyInfo.getInstance(der);
    }
    catch (org.bouncycastle.pkcs.PKCSException e)
    {
      throw new Exception("wrong password of the CA key", e);
    }
    String alg = info.getPrivateKeyAlgorithm().getAlgorithm().equals(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.rsaEncryption)
                 ? "RSA" : info.getPrivateKeyAlgorithm().getAlgorithm().getId();
    return KeyFactory.getInstance(alg).generatePrivate(new PKCS8EncodedKeySpec(info.getEncoded()));
  }

  /** The certificate of DER or Base64 bytes. */
  public static X509Certificate readCertificate(byte[] data)
    throws Exception
  {
    return (X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(data));
  }

  /** Writes the certificate to a file, Base64 between certificate markers. */
  public static void writeCertificate(X509Certificate cert, String fileName)
    throws Exception
  {
    String text = CERT_START + "\n" + com.phaos.utils.Utils.toBase64(cert.getEncoded(), true) + CERT_END + "\n";
    FileOutputStream out = new FileOutputStream(fileName);
    try
    {
      out.write(text.getBytes());
    }
    finally
    {
      out.close();
    }
  }

  /** The DER bytes of a request given as DER or as Base64 between markers. */
  private static byte[] der(byte[] data)
  {
    String text = new String(data, java.nio.charset.StandardCharsets.ISO_8859_1);
    if (!text.contains("-----BEGIN"))
      return data;
    String b64 = text.replaceAll("(?s).*?-----BEGIN[^\n]*-----", "").replaceAll("(?s)-----END.*", "");
    return java.util.Base64.getMimeDecoder().decode(b64);
  }
}
