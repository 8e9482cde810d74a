package oracle.sysman.emSDK.svlt;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Where a page handler sends the browser next: another console page (forwarded to within the
 * same request), or any URL (redirected to). Properties and query parameters set on a forward
 * are added to the page's URL.
 */
public class PageForward
{
  private String m_path;
  private boolean m_redirect;
  private Map m_properties = new HashMap();
  private Map m_queryParams = new HashMap();

  /** A forward to a console page. */
  public PageForward(String path)
  {
    this(path, false);
  }

  /**
   * @param path a console page, or a URL when redirect is true
   * @param redirect whether the browser is sent to the path
   */
  public PageForward(String path, boolean redirect)
  {
    m_path = path;
    m_redirect = redirect;
  }

  public String getPath()
  {
    return m_path;
  }

  public boolean isRedirect()
  {
    return m_redirect;
  }

  public void setRedirect(boolean redirect)
  {
    m_redirect = redirect;
  }

  public void setForwardProperty(String name, String value)
  {
    m_properties.put(name, value);
  }

  public void setForwardProperties(Map properties)
  {
    m_properties = properties != null ? properties : new HashMap();
  }

  public Map getForwardProperties()
  {
    return m_properties;
  }

  public void setForwardQueryParams(Map queryParams)
  {
    m_queryParams = queryParams != null ? queryParams : new HashMap();
  }

  public Map getForwardQueryParams()
  {
    return m_queryParams;
  }

  /** The path with the forward's properties and query parameters. */
  public String getURL()
  {
    return URLUtil.getURL(m_path, m_properties, m_queryParams);
  }

  public String toString()
  {
    return (m_redirect ? "redirect " : "forward ") + getURL();
  }
}
