// Stand-in for the database maker's crypto kit: an X.509 certificate, parsed from DER by the JDK.
package oracle.security.crypto.cert;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class X509
{
  private final X509Certificate m_cert;

  /** Parses a DER certificate; other input (Base64, PKCS#7) is refused with an IOException. */
  public X509(byte[] der) throws IOException
  {
    if (der == null || der.length == 0 || der[0] != 0x30)
      throw new IOException("Not a DER certificate");
    try {
      m_cert = (X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }
    catch (GeneralSecurityException | ClassCastException e) {
      throw new IOException("Not a DER certificate", e);
    }
  }

  public X509(X509Certificate cert)
  {
    m_cert = cert;
  }

  public X509Certificate getCertificate()
  {
    return m_cert;
  }

  public byte[] getEncoded() throws CertificateEncodingException
  {
    return m_cert.getEncoded();
  }

  public String toString()
  {
    return m_cert.getSubjectX500Principal().getName();
  }
}
