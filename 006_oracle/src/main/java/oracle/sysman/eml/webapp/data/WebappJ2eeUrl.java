package oracle.sysman.eml.webapp.data;

import java.util.HashMap;

/**
 * A URL of a web application as its J2EE components served it: how often it was requested, and
 * the invocations of its components (servlets, EJBs, JDBC connections, SQL statements), by key.
 */
public class WebappJ2eeUrl
{
  private final String m_url;
  private final double m_totalHits;
  private final HashMap m_invocations = new HashMap();

  public WebappJ2eeUrl(String url, double totalHits)
  {
    m_url = url;
    m_totalHits = totalHits;
  }

  /** How often the URL was requested. */
  public double getTotalHits()
  {
    return m_totalHits;
  }

  void addInvocation(WebappJ2eeUrlComponentInvocation invocation)
  {
    m_invocations.put(invocation.getKey(), invocation);
  }

  /** The invocation of one of the URL's components by its key, or null. */
  public WebappJ2eeUrlComponentInvocation getInvocation(String key)
  {
    return key == null ? null : (WebappJ2eeUrlComponentInvocation)m_invocations.get(key);
  }
}
