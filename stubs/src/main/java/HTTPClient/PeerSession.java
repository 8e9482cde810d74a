// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): a TLS session that also gives the peer's chain in the old javax.security.cert form.
package HTTPClient;

import java.security.Principal;
import java.security.cert.Certificate;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;

class PeerSession implements SSLSession
{
  private final SSLSession m_session;

  PeerSession(SSLSession session)
  {
    m_session = session;
  }

  /** The peer's chain, converted from getPeerCertificates (the JDK's sessions no longer give this form). */
  @SuppressWarnings("removal")
  public javax.security.cert.X509Certificate[] getPeerCertificateChain() throws SSLPeerUnverifiedException
  {
    Certificate[] certs = m_session.getPeerCertificates();
    javax.security.cert.X509Certificate[] chain = new javax.security.cert.X509Certificate[certs.length];
    for (int i = 0; i < certs.length; i++)
    {
      if (!(certs[i] instanceof java.security.cert.X509Certificate))
        throw new SSLPeerUnverifiedException("the peer's certificates are no X.509 certificates");
      chain[i] = new PeerCertificate((java.security.cert.X509Certificate)certs[i]);
    }
    return chain;
  }

  public byte[] getId() { return m_session.getId(); }
  public SSLSessionContext getSessionContext() { return m_session.getSessionContext(); }
  public long getCreationTime() { return m_session.getCreationTime(); }
  public long getLastAccessedTime() { return m_session.getLastAccessedTime(); }
  public void invalidate() { m_session.invalidate(); }
  public boolean isValid() { return m_session.isValid(); }
  public void putValue(String name, Object value) { m_session.putValue(name, value); }
  public Object getValue(String name) { return m_session.getValue(name); }
  public void removeValue(String name) { m_session.removeValue(name); }
  public String[] getValueNames() { return m_session.getValueNames(); }
  public Certificate[] getPeerCertificates() throws SSLPeerUnverifiedException { return m_session.getPeerCertificates(); }
  public Certificate[] getLocalCertificates() { return m_session.getLocalCertificates(); }
  public Principal getPeerPrincipal() throws SSLPeerUnverifiedException { return m_session.getPeerPrincipal(); }
  public Principal getLocalPrincipal() { return m_session.getLocalPrincipal(); }
  public String getCipherSuite() { return m_session.getCipherSuite(); }
  public String getProtocol() { return m_session.getProtocol(); }
  public String getPeerHost() { return m_session.getPeerHost(); }
  public int getPeerPort() { return m_session.getPeerPort(); }
  public int getPacketBufferSize() { return m_session.getPacketBufferSize(); }
  public int getApplicationBufferSize() { return m_session.getApplicationBufferSize(); }
}
