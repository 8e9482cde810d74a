// Stand-in for the database maker's SSL kit: an SSL socket factory over JSSE, with the keys and trust points of an OracleSSLCredential.
package oracle.security.ssl;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class OracleSSLSocketFactoryImpl extends SSLSocketFactory
{
  private OracleSSLCredential m_credential = new OracleSSLCredential();
  private int m_protocolVersion;
  private SSLSocketFactory m_factory;

  /** 0 lets the peers agree on the protocol; otherwise the TLS version number, 0x0301 (TLS 1.0) to 0x0304 (TLS 1.3). */
  public void setSSLProtocolVersion(int version)
  {
    if (version != 0 && (version < 0x0301 || version > 0x0304))
      throw new IllegalArgumentException("Unknown SSL protocol version " + version);
    m_protocolVersion = version;
  }

  public void setSSLCredentials(OracleSSLCredential credential)
  {
    m_credential = credential;
    m_factory = null;
  }

  private SSLSocketFactory factory() throws IOException
  {
    if (m_factory == null) {
      try {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(m_credential.keyManagers(), m_credential.trustManagers(), null);
        m_factory = context.getSocketFactory();
      }
      catch (GeneralSecurityException e) {
        throw new IOException(e);
      }
    }
    return m_factory;
  }

  private Socket wrap(Socket socket)
  {
    SSLSocket ssl = (SSLSocket)socket;
    if (m_protocolVersion != 0)
      ssl.setEnabledProtocols(new String[] { m_protocolVersion == 0x0301 ? "TLSv1" : "TLSv1." + (m_protocolVersion - 0x0301) });
    return new Wrapped(ssl);
  }

  public Socket createSocket(String host, int port) throws IOException
  {
    return wrap(factory().createSocket(host, port));
  }

  /** Layers SSL over a socket already connected (e.g. through a proxy). */
  public Socket createSocket(Socket plain) throws IOException
  {
    return createSocket(plain, plain.getInetAddress().getHostName(), plain.getPort(), true);
  }

  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
  {
    return wrap(factory().createSocket(s, host, port, autoClose));
  }

  public Socket createSocket(InetAddress host, int port) throws IOException
  {
    return wrap(factory().createSocket(host, port));
  }

  public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
  {
    return wrap(factory().createSocket(host, port, localHost, localPort));
  }

  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
  {
    return wrap(factory().createSocket(address, port, localAddress, localPort));
  }

  public String[] getDefaultCipherSuites()
  {
    try {
      return factory().getDefaultCipherSuites();
    }
    catch (IOException e) {
      return new String[0];
    }
  }

  public String[] getSupportedCipherSuites()
  {
    try {
      return factory().getSupportedCipherSuites();
    }
    catch (IOException e) {
      return new String[0];
    }
  }

  /** The JSSE socket, whose session also answers the older peer certificate chain. */
  private static final class Wrapped extends SSLSocket
  {
    private final SSLSocket m_s;

    Wrapped(SSLSocket s)
    {
      m_s = s;
    }

    public SSLSession getSession()
    {
      SSLSession session = m_s.getSession();
      return (SSLSession)Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] { SSLSession.class },
        (proxy, method, args) -> {
          // Each call to getPeerCertificateChain is answered here by turning every certificate
          // from getPeerCertificates into the older javax.security.cert form, whereas the SunJSSE
          // session of recent JDKs throws UnsupportedOperationException for that method. Every
          // other call is passed on to the real session, and an exception it throws reaches the
          // caller unwrapped.
          if (method.getName().equals("getPeerCertificateChain")) {
            Certificate[] certs = session.getPeerCertificates();
            javax.security.cert.X509Certificate[] chain = new javax.security.cert.X509Certificate[certs.length];
            for (int i = 0; i < certs.length; i++)
              chain[i] = new OlderCert((java.security.cert.X509Certificate)certs[i]);
            return chain;
          }
          try {
            return method.invoke(session, args);
          }
          catch (InvocationTargetException e) {
            throw e.getCause();
          }
        });
    }

    public String[] getSupportedCipherSuites() { return m_s.getSupportedCipherSuites(); }
    public String[] getEnabledCipherSuites() { return m_s.getEnabledCipherSuites(); }
    public void setEnabledCipherSuites(String[] suites) { m_s.setEnabledCipherSuites(suites); }
    public String[] getSupportedProtocols() { return m_s.getSupportedProtocols(); }
    public String[] getEnabledProtocols() { return m_s.getEnabledProtocols(); }
    public void setEnabledProtocols(String[] protocols) { m_s.setEnabledProtocols(protocols); }
    public void addHandshakeCompletedListener(javax.net.ssl.HandshakeCompletedListener l) { m_s.addHandshakeCompletedListener(l); }
    public void removeHandshakeCompletedListener(javax.net.ssl.HandshakeCompletedListener l) { m_s.removeHandshakeCompletedListener(l); }
    public void startHandshake() throws IOException { m_s.startHandshake(); }
    public void setUseClientMode(boolean mode) { m_s.setUseClientMode(mode); }
    public boolean getUseClientMode() { return m_s.getUseClientMode(); }
    public void setNeedClientAuth(boolean need) { m_s.setNeedClientAuth(need); }
    public boolean getNeedClientAuth() { return m_s.getNeedClientAuth(); }
    public void setWantClientAuth(boolean want) { m_s.setWantClientAuth(want); }
    public boolean getWantClientAuth() { return m_s.getWantClientAuth(); }
    public void setEnableSessionCreation(boolean flag) { m_s.setEnableSessionCreation(flag); }
    public boolean getEnableSessionCreation() { return m_s.getEnableSessionCreation(); }
    public java.io.InputStream getInputStream() throws IOException { return m_s.getInputStream(); }
    public java.io.OutputStream getOutputStream() throws IOException { return m_s.getOutputStream(); }
    public void close() throws IOException { m_s.close(); }
    public boolean isClosed() { return m_s.isClosed(); }
    public boolean isConnected() { return m_s.isConnected(); }
    public InetAddress getInetAddress() { return m_s.getInetAddress(); }
    public int getPort() { return m_s.getPort(); }
    public void setSoTimeout(int timeout) throws java.net.SocketException { m_s.setSoTimeout(timeout); }
    public int getSoTimeout() throws java.net.SocketException { return m_s.getSoTimeout(); }
  }

  /** A peer certificate in the older javax.security.cert form, over the JDK's certificate. */
  private static final class OlderCert extends javax.security.cert.X509Certificate
  {
    private final java.security.cert.X509Certificate m_c;

    OlderCert(java.security.cert.X509Certificate c)
    {
      m_c = c;
    }

    public void checkValidity() throws javax.security.cert.CertificateExpiredException, javax.security.cert.CertificateNotYetValidException
    {
      checkValidity(new java.util.Date());
    }

    public void checkValidity(java.util.Date date) throws javax.security.cert.CertificateExpiredException, javax.security.cert.CertificateNotYetValidException
    {
      try {
        m_c.checkValidity(date);
      }
      catch (java.security.cert.CertificateExpiredException e) {
        throw new javax.security.cert.CertificateExpiredException(e.getMessage());
      }
      catch (java.security.cert.CertificateNotYetValidException e) {
        throw new javax.security.cert.CertificateNotYetValidException(e.getMessage());
      }
    }

    public int getVersion() { return m_c.getVersion() - 1; }
    public java.math.BigInteger getSerialNumber() { return m_c.getSerialNumber(); }
    public java.security.Principal getIssuerDN() { return m_c.getIssuerX500Principal(); }
    public java.security.Principal getSubjectDN() { return m_c.getSubjectX500Principal(); }
    public java.util.Date getNotBefore() { return m_c.getNotBefore(); }
    public java.util.Date getNotAfter() { return m_c.getNotAfter(); }
    public String getSigAlgName() { return m_c.getSigAlgName(); }
    public String getSigAlgOID() { return m_c.getSigAlgOID(); }
    public byte[] getSigAlgParams() { return m_c.getSigAlgParams(); }
    public java.security.PublicKey getPublicKey() { return m_c.getPublicKey(); }
    public String toString() { return m_c.toString(); }

    public byte[] getEncoded() throws javax.security.cert.CertificateEncodingException
    {
      try {
        return m_c.getEncoded();
      }
      catch (java.security.cert.CertificateEncodingException e) {
        throw new javax.security.cert.CertificateEncodingException(e.getMessage());
      }
    }

    public void verify(java.security.PublicKey key) throws javax.security.cert.CertificateException, java.security.NoSuchAlgorithmException,
      java.security.InvalidKeyException, java.security.NoSuchProviderException, java.security.SignatureException
    {
      try {
        m_c.verify(key);
      }
      catch (java.security.cert.CertificateException e) {
        throw new javax.security.cert.CertificateException(e.getMessage());
      }
    }

    public void verify(java.security.PublicKey key, String provider) throws javax.security.cert.CertificateException,
      java.security.NoSuchAlgorithmException, java.security.InvalidKeyException, java.security.NoSuchProviderException,
      java.security.SignatureException
    {
      try {
        m_c.verify(key, provider);
      }
      catch (java.security.cert.CertificateException e) {
        throw new javax.security.cert.CertificateException(e.getMessage());
      }
    }
  }
}
