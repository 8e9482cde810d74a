// Stand-in for the database maker's crypto kit: a certificates-only PKCS#7 message, read and written by the JDK.
package oracle.security.crypto.cert;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Holds X509 wrappers in a Vector; reading and encoding both go through the JDK's X.509
 * CertificateFactory as a PKCS7 cert path.
 */
public class PKCS7
{
  private final Vector m_certs = new Vector();

  public PKCS7()
  {
  }

  /** Reads a DER PKCS#7 message and keeps its certificates. */
  public PKCS7(InputStream in) throws IOException
  {
    byte[] data = in.readAllBytes();
    if (data.length == 0 || data[0] != 0x30)
      throw new IOException("Not a DER PKCS#7 message");
    try {
      for (Certificate c : CertificateFactory.getInstance("X.509").generateCertPath(new ByteArrayInputStream(data), "PKCS7").getCertificates())
        m_certs.addElement(new X509((X509Certificate)c));
    }
    catch (GeneralSecurityException e) {
      throw new IOException("Not a DER PKCS#7 message", e);
    }
  }

  public void addCertificate(X509 cert)
  {
    m_certs.addElement(cert);
  }

  public Vector getCertificates()
  {
    return m_certs;
  }

  public byte[] getEncoded()
  {
    try {
      List<Certificate> list = new ArrayList<>();
      for (Object c : m_certs)
        list.add(((X509)c).getCertificate());
      return CertificateFactory.getInstance("X.509").generateCertPath(list).getEncoded("PKCS7");
    }
    catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
