package oracle.sysman.util.jdk;

import HTTPClient.AuthorizationInfo;
import HTTPClient.HTTPConnection;

/**
 * The HTTP proxy through which the console's tools reach the repository's web server: its host and
 * port and, when it asks for them, the realm, user and password of its basic authentication.
 */
public class HTTPProxyUtil
{
  private String m_host;
  private int    m_port;
  private String m_realm;
  private String m_user;
  private String m_pwd;

  public HTTPProxyUtil(String host, int port, String realm, String user, String pwd)
  {
    m_host = host;
    m_port = port;
    m_realm = realm;
    m_user = user;
    m_pwd = pwd;
  }

  /**
   * Sends the HTTP client's requests through the proxy from now on (none when its host is not
   * set), answering its authentication with the user and password when both are given.
   */
  public static void setProxyInfo(HTTPProxyUtil proxy)
  {
    if (proxy == null || proxy.m_host == null || proxy.m_host.length() == 0)
    {
      HTTPConnection.setProxyServer(null, 0);
      return;
    }
    HTTPConnection.setProxyServer(proxy.m_host, proxy.m_port);
    if (proxy.m_user != null && proxy.m_pwd != null)
      AuthorizationInfo.addBasicAuthorization(proxy.m_host, proxy.m_port,
                                              proxy.m_realm == null ? "" : proxy.m_realm,
                                              proxy.m_user, proxy.m_pwd);
  }
}
