// Stand-in for the database maker's wallet kit: a PKCS#10 certificate request of a persona's key pair.
package oracle.security.wallet;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Base64;

import javax.security.auth.x500.X500Principal;

import oracle.security.pki.OracleWalletPersona;

public class NZCertReq
{
  private final X500Principal m_subject;
  private final PublicKey m_key;
  private final OracleWalletPersona m_persona;
  private final int m_index;

  NZCertReq(X500Principal subject, PublicKey key, OracleWalletPersona persona, int index)
  {
    m_subject = subject;
    m_key = key;
    m_persona = persona;
    m_index = index;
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

  /** The request, signed by its key pair, in Base64: its body on one line between the request markers. */
  public String toB64Format() throws NZException
  {
    try {
      return "-----BEGIN NEW CERTIFICATE REQUEST-----\n" + Base64.getEncoder().encodeToString(m_persona.getCertRequest(m_index))
        + "\n-----END NEW CERTIFICATE REQUEST-----";
    }
    catch (IOException e) {
      throw new NZException("Cannot sign the certificate request of " + getSubName(), e);
    }
  }

  /** The Base64 form as bytes. */
  public byte[] b() throws NZException
  {
    return toB64Format().getBytes();
  }
}
