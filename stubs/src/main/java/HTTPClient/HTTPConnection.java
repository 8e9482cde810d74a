// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): a connection to an HTTP or HTTPS server (over the JDK's HttpURLConnection), trusting the trust points added to it or else the JDK's.
package HTTPClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class HTTPConnection
{
  private static String s_proxyHost;
  private static int s_proxyPort;

  private final String m_scheme;
  private final String m_host;
  private final int m_port;
  private final List<Certificate> m_trustPoints = new ArrayList<Certificate>();
  private int m_timeout = 0;
  private boolean m_allowUserInteraction = true;
  private SSLSession m_session;

  public HTTPConnection(URI uri) throws ProtocolNotSuppException
  {
    m_scheme = uri.getScheme().toLowerCase();
    if (!m_scheme.equals("http") && !m_scheme.equals("https"))
      throw new ProtocolNotSuppException("protocol " + m_scheme + " not supported");
    m_host = uri.getHost();
    m_port = uri.getPort() != -1 ? uri.getPort() : m_scheme.equals("https") ? 443 : 80;
  }

  /** Requests of all connections go through this proxy from now on (none when the host is null). */
  public static synchronized void setProxyServer(String host, int port)
  {
    s_proxyHost = host;
    s_proxyPort = port;
  }

  public void setAllowUserInteraction(boolean allow)
  {
    m_allowUserInteraction = allow;
  }

  /** The time out of connecting and reading, in milliseconds (0: none). */
  public void setTimeout(int millis)
  {
    m_timeout = millis;
  }

  /** A certificate that the HTTPS server's chain may end at; without any, the JDK's trusted ones. */
  public void addTrustPoint(Certificate cert) throws java.security.cert.CertificateEncodingException
  {
    try
    {
      m_trustPoints.add(java.security.cert.CertificateFactory.getInstance(cert.getType())
                          .generateCertificate(new java.io.ByteArrayInputStream(cert.getEncoded())));
    }
    catch (java.security.cert.CertificateEncodingException e)
    {
      throw e;
    }
    catch (java.security.cert.CertificateException e)
    {
      throw new java.security.cert.CertificateEncodingException(e.getMessage());
    }
  }

  /** Opens the connection to the server: for HTTPS, the TLS handshake, whose session getSSLSession then gives. */
  public void connect() throws IOException
  {
    if (!m_scheme.equals("https"))
    {
      new java.net.Socket().close();
      return;
    }
    SSLSocket socket = (SSLSocket)socketFactory().createSocket();
    try
    {
      socket.connect(new InetSocketAddress(m_host, m_port), m_timeout);
      socket.setSoTimeout(m_timeout);
      socket.startHandshake();
      m_session = new PeerSession(socket.getSession());
    }
    finally
    {
      socket.close();
    }
  }

  /** The TLS session of the handshake that connect made, null before one. */
  public SSLSession getSSLSession()
  {
    return m_session;
  }

  /** GET of the path (with its query); the whole answer is read. */
  public HTTPResponse Get(String file) throws IOException, ModuleException
  {
    URL url = new URL(m_scheme, m_host, m_port, file == null || file.length() == 0 ? "/" : file);
    Proxy proxy = Proxy.NO_PROXY;
    String proxyAuth = null;
    synchronized (HTTPConnection.class)
    {
      if (s_proxyHost != null)
      {
        proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(s_proxyHost, s_proxyPort));
        proxyAuth = AuthorizationInfo.getBasic(s_proxyHost, s_proxyPort);
      }
    }
    HttpURLConnection c = (HttpURLConnection)url.openConnection(proxy);
    c.setConnectTimeout(m_timeout);
    c.setReadTimeout(m_timeout);
    c.setAllowUserInteraction(m_allowUserInteraction);
    c.setInstanceFollowRedirects(true);
    if (proxyAuth != null)
      c.setRequestProperty("Proxy-Authorization", proxyAuth);
    String auth = AuthorizationInfo.getBasic(m_host, m_port);
    if (auth != null)
      c.setRequestProperty("Authorization", auth);
    if (c instanceof HttpsURLConnection)
      ((HttpsURLConnection)c).setSSLSocketFactory(socketFactory());
    try
    {
      java.util.Map<String, List<String>> cookies = CookieModule.s_cookies.get(url.toURI(), c.getRequestProperties());
      for (java.util.Map.Entry<String, List<String>> e : cookies.entrySet())
        if (!e.getValue().isEmpty())
          c.setRequestProperty(e.getKey(), String.join("; ", e.getValue()));
      int status = c.getResponseCode();
      CookieModule.s_cookies.put(url.toURI(), c.getHeaderFields());
      InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
      byte[] body = in == null ? new byte[0] : in.readAllBytes();
      if (in != null)
        in.close();
      return new HTTPResponse(status, c.getResponseMessage(), c.getHeaderFields(), body);
    }
    catch (java.net.URISyntaxException e)
    {
      throw new IOException(e);
    }
    finally
    {
      c.disconnect();
    }
  }

  private SSLSocketFactory socketFactory() throws IOException
  {
    if (m_trustPoints.isEmpty())
      return (SSLSocketFactory)SSLSocketFactory.getDefault();
    try
    {
      KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
      ks.load(null, null);
      for (int i = 0; i < m_trustPoints.size(); i++)
        ks.setCertificateEntry("trust" + i, m_trustPoints.get(i));
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(ks);
      SSLContext ctx = SSLContext.getInstance("TLS");
      ctx.init(null, tmf.getTrustManagers(), null);
      return ctx.getSocketFactory();
    }
    catch (GeneralSecurityException e)
    {
      throw new IOException("cannot set up the trust points: " + e.getMessage(), e);
    }
  }
}
