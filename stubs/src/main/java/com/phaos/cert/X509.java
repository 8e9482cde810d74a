// Stand-in for the database maker's crypto kit: an X.509 certificate built from names, keys, a serial number and a validity, with extensions, signed with the issuer's key (Bouncy Castle).
package com.phaos.cert;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public class X509
{
  private final X500Name m_subject;
  private final PublicKey m_subjectKey;
  private final X500Name m_issuer;
  private final PrivateKey m_issuerKey;
  private final BigInteger m_serial;
  private final Date m_notBefore;
  private final Date m_notAfter;
  /** The extensions by identifier: one added again replaces the earlier one. */
  private final Map<String, X509Extension> m_extensions = new LinkedHashMap<String, X509Extension>();
  private byte[] m_encoded;

  public X509(X500Name subject, PublicKey subjectKey, X500Name issuer, PrivateKey issuerKey,
              BigInteger serial, Date notBefore, Date notAfter)
  {
    m_subject = subject;
    m_subjectKey = subjectKey;
    m_issuer = issuer;
    m_issuerKey = issuerKey;
    m_serial = serial;
    m_notBefore = notBefore;
    m_notAfter = notAfter;
  }

  public void addExtension(X509Extension ext)
  {
    m_extensions.put(ext.getOID().getId(), ext);
    m_encoded = null;
  }

  public PublicKey getPublicKey()
  {
    return m_subjectKey;
  }

  /** Signs the certificate with the issuer's key (SHA-256 with the key's algorithm). */
  public void sign() throws IOException
  {
    X509v3CertificateBuilder b =
      new X509v3CertificateBuilder(m_issuer.toBC(), m_serial, m_notBefore, m_notAfter, m_subject.toBC(),
                                   SubjectPublicKeyInfo.getInstance(m_subjectKey.getEncoded()));
    try
    {
      for (X509Extension ext : m_extensions.values())
        b.addExtension(ext.getOID(), ext.getCritical(), ext.getValue());
      String alg = "SHA256with" + ("EC".equals(m_issuerKey.getAlgorithm()) ? "ECDSA" : m_issuerKey.getAlgorithm());
      m_encoded = b.build(new JcaContentSignerBuilder(alg).build(m_issuerKey)).getEncoded();
    }
    catch (CertIOException e)
    {
      throw e;
    }
    catch (OperatorCreationException e)
    {
      throw new IOException("cannot sign the certificate: " + e.getMessage(), e);
    }
  }

  /** The DER encoding of the signed certificate. */
  public byte[] getEncoded()
  {
    if (m_encoded == null)
      throw new IllegalStateException("the certificate is not signed");
    return m_encoded.clone();
  }

  /** Writes the DER encoding of the signed certificate. */
  public void output(OutputStream out) throws IOException
  {
    out.write(getEncoded());
  }
}
