// Stand-in for the HTTP client library that the database maker ships (with its SSL additions): a URI (over java.net.URI).
package HTTPClient;

import java.net.URISyntaxException;

public class URI
{
  private final java.net.URI m_uri;

  public URI(String uri) throws ParseException
  {
    try
    {
      m_uri = new java.net.URI(uri);
    }
    catch (URISyntaxException e)
    {
      throw new ParseException(e.getMessage());
    }
    if (m_uri.getScheme() == null)
      throw new ParseException("no scheme in " + uri);
  }

  public String getScheme()
  {
    return m_uri.getScheme();
  }

  public String getHost()
  {
    return m_uri.getHost();
  }

  /** The port given, -1 when none is. */
  public int getPort()
  {
    return m_uri.getPort();
  }

  public String getPath()
  {
    return m_uri.getRawPath() == null ? "" : m_uri.getRawPath();
  }

  /** The path and, after a question mark, the query. */
  public String getPathAndQuery()
  {
    return getPath() + (m_uri.getRawQuery() == null ? "" : "?" + m_uri.getRawQuery());
  }

  public String toString()
  {
    return m_uri.toString();
  }
}
