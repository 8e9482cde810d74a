// Stand-in for the database maker's wallet kit: a PKCS#10 certificate request of a persona's key pair.
package oracle.security.wallet;

import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.util.Base64;

import javax.security.auth.x500.X500Principal;

public class NZCertReq
{
  private final X500Principal m_subject;
  private final PublicKey m_key;
  private final byte[] m_der;

  NZCertReq(X500Principal subject, PublicKey key, byte[] der)
  {
    m_subject = subject;
    m_key = key;
    m_der = der;
  }

  public String getSubName()
  {
    return m_subject.getName();
  }

  public int getKeySize()
  {
    return NZCertificate.keySize(m_key);
  }

  public String getKeyType()
  {
    return m_key.getAlgorithm();
  }

  /** The request in Base64, its body on one line between the request markers. */
  public String toB64Format()
  {
    return "-----BEGIN NEW CERTIFICATE REQUEST-----\n" + Base64.getEncoder().encodeToString(m_der)
      + "\n-----END NEW CERTIFICATE REQUEST-----";
  }

  /** The Base64 form as bytes. */
  public byte[] b()
  {
    return toB64Format().getBytes();
  }
}
