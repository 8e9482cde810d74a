package oracle.jdeveloper.db.ssh;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdevimpl.db.resource.DBAdapterBundle;

/**
 * Where a connection's SSH tunnel leads: the database's host and port as its URL names them, and
 * the URL to use through the tunnel, which names the local end of the tunnel in their place.
 */
public class SSHTunnelConfiguration {
  private static final Pattern HOST = Pattern.compile("(?i)\\(\\s*HOST\\s*=\\s*([^)\\s]+)\\s*\\)");
  private static final Pattern PORT = Pattern.compile("(?i)\\(\\s*PORT\\s*=\\s*([0-9]+)\\s*\\)");

  private final String m_url;
  private final String m_host;
  private final int m_port;
  private final int m_hostStart, m_hostEnd, m_portStart, m_portEnd;

  private SSHTunnelConfiguration(String url, String host, int port, int hostStart, int hostEnd, int portStart,
                                 int portEnd) {
    m_url = url;
    m_host = host;
    m_port = port;
    m_hostStart = hostStart;
    m_hostEnd = hostEnd;
    m_portStart = portStart;
    m_portEnd = portEnd;
  }

  /** From a URL matched by a pattern whose groups hostGroup and portGroup are the host and port. */
  public static SSHTunnelConfiguration createFromMatcher(String url, Matcher matcher, int hostGroup, int portGroup)
    throws SSHTunnelException {
    String port = matcher.group(portGroup);
    if (port == null || port.length() == 0) {
      throw new SSHTunnelException(DBAdapterBundle.get("SSH_URL_PARSE_FAILED"));
    }
    return new SSHTunnelConfiguration(url, matcher.group(hostGroup), Integer.parseInt(port), matcher.start(hostGroup),
                                      matcher.end(hostGroup), matcher.start(portGroup), matcher.end(portGroup));
  }

  /** From a URL that names its address as (HOST=...)(PORT=...), as a DESCRIPTION or a MySQL address does. */
  public static SSHTunnelConfiguration parseAddressSyntax(String url) throws SSHTunnelException {
    Matcher host = HOST.matcher(url);
    Matcher port = PORT.matcher(url);
    if (!host.find() || !port.find()) {
      throw new SSHTunnelException(DBAdapterBundle.get("SSH_URL_PARSE_FAILED"));
    }
    return new SSHTunnelConfiguration(url, host.group(1), Integer.parseInt(port.group(1)), host.start(1), host.end(1),
                                      port.start(1), port.end(1));
  }

  public String getHost() {
    return m_host;
  }

  public int getPort() {
    return m_port;
  }

  /** The URL with the local end of the tunnel (localhost, localPort) in place of the database's host and port. */
  public String getTunnelURL(int localPort) {
    boolean hostFirst = m_hostStart < m_portStart;
    StringBuilder b = new StringBuilder(m_url);
    if (hostFirst) {
      b.replace(m_portStart, m_portEnd, String.valueOf(localPort));
      b.replace(m_hostStart, m_hostEnd, "localhost");
    } else {
      b.replace(m_hostStart, m_hostEnd, "localhost");
      b.replace(m_portStart, m_portEnd, String.valueOf(localPort));
    }
    return b.toString();
  }
}
