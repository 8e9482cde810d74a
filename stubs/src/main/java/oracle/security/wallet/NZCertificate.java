// Stand-in for the database maker's wallet kit: a certificate of a persona (user certificate or trust point) and its details.
package oracle.security.wallet;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAKey;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.Base64;

public class NZCertificate
{
  private static final String[] KEY_USAGES = {
    "digitalSignature", "nonRepudiation", "keyEncipherment", "dataEncipherment", "keyAgreement",
    "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };

  private final X509Certificate m_cert;
  private final String m_identityType;
  private final int m_keyPairCount;

  NZCertificate(X509Certificate cert, String identityType, int keyPairCount)
  {
    m_cert = cert;
    m_identityType = identityType;
    m_keyPairCount = keyPairCount;
  }

  /** NZDST_CERTIFICATE for a user certificate, NZDST_CLEAR_PTP for a trust point. */
  public String getIdentityType()
  {
    return m_identityType;
  }

  /** The key pair of a user certificate; -1 for a trust point. */
  public int getKeyPairCount()
  {
    return m_keyPairCount;
  }

  public String getSubName()
  {
    return m_cert.getSubjectX500Principal().getName();
  }

  public String getIssuerName()
  {
    return m_cert.getIssuerX500Principal().getName();
  }

  public int getVersion()
  {
    return m_cert.getVersion();
  }

  public String getSerialNumber()
  {
    return m_cert.getSerialNumber().toString(16).toUpperCase();
  }

  public String getExpiryDate()
  {
    return m_cert.getNotAfter().toString();
  }

  public int getKeySize()
  {
    return keySize(m_cert.getPublicKey());
  }

  public String getKeyType()
  {
    return m_cert.getPublicKey().getAlgorithm();
  }

  /** The key usages the certificate names, comma separated; empty when it names none. */
  public String getKeyUsage()
  {
    boolean[] usage = m_cert.getKeyUsage();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; usage != null && i < usage.length && i < KEY_USAGES.length; i++) {
      if (usage[i])
        sb.append(sb.length() > 0 ? ", " : "").append(KEY_USAGES[i]);
    }
    return sb.toString();
  }

  public String getMD5Digest()
  {
    return digest("MD5");
  }

  public String getSHA1Digest()
  {
    return digest("SHA-1");
  }

  /** The certificate in Base64, its body on one line between the certificate markers. */
  public String toB64Format()
  {
    try {
      return "-----BEGIN CERTIFICATE-----\n" + Base64.getEncoder().encodeToString(m_cert.getEncoded())
        + "\n-----END CERTIFICATE-----";
    }
    catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The Base64 form as bytes. */
  public byte[] b()
  {
    return toB64Format().getBytes();
  }

  public String toString()
  {
    return m_identityType + ": " + getSubName() + " (issuer " + getIssuerName() + ")\n";
  }

  private String digest(String algorithm)
  {
    try {
      byte[] d = MessageDigest.getInstance(algorithm).digest(m_cert.getEncoded());
      StringBuilder sb = new StringBuilder();
      for (byte b : d)
        sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
      return sb.toString();
    }
    catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  static int keySize(PublicKey key)
  {
    if (key instanceof RSAKey)
      return ((RSAKey)key).getModulus().bitLength();
    if (key instanceof DSAKey)
      return ((DSAKey)key).getParams().getP().bitLength();
    if (key instanceof ECKey)
      return ((ECKey)key).getParams().getOrder().bitLength();
    return 0;
  }
}
