// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): its java.net.HttpURLConnection, handed on to the JDK's connection of the URL.
package HTTPClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Calls not passed on, such as getHeaderFields, getErrorStream and getRequestMethod, reach the
 * unconnected JDK superclass and give its defaults (an empty map, null, GET), unlike the library's
 * class.
 */
public class HttpURLConnection extends java.net.HttpURLConnection
{
  private final java.net.HttpURLConnection m_conn;

  public HttpURLConnection(URL url) throws ProtocolNotSuppException, IOException
  {
    super(url);
    if (!url.getProtocol().equalsIgnoreCase("http") && !url.getProtocol().equalsIgnoreCase("https"))
      throw new ProtocolNotSuppException("protocol " + url.getProtocol() + " not supported");
    m_conn = (java.net.HttpURLConnection)url.openConnection();
  }

  public void connect() throws IOException
  {
    m_conn.connect();
    connected = true;
  }

  public void disconnect()
  {
    m_conn.disconnect();
  }

  public boolean usingProxy()
  {
    return m_conn.usingProxy();
  }

  public void setRequestProperty(String key, String value)
  {
    m_conn.setRequestProperty(key, value);
  }

  public void setRequestMethod(String method) throws java.net.ProtocolException
  {
    m_conn.setRequestMethod(method);
  }

  public void setDoOutput(boolean doOutput)
  {
    m_conn.setDoOutput(doOutput);
  }

  public int getResponseCode() throws IOException
  {
    return m_conn.getResponseCode();
  }

  public String getHeaderField(String name)
  {
    return m_conn.getHeaderField(name);
  }

  public InputStream getInputStream() throws IOException
  {
    return m_conn.getInputStream();
  }

  public OutputStream getOutputStream() throws IOException
  {
    return m_conn.getOutputStream();
  }
}
