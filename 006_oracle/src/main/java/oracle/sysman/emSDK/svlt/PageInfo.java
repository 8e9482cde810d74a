package oracle.sysman.emSDK.svlt;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * What a page handler gets for one request of a console page: the page's path (e.g.
 * "database/changemgr/specList"), its properties (the "$name=value" segments of the URL), its
 * query parameters, the servlet objects, and the file of the page to render, which the handler
 * may change.
 */
public class PageInfo
{
  private final String m_path;
  private final Map m_properties;
  private final Map m_queryParams;
  private final ServletContext m_context;
  private final HttpServletRequest m_request;
  private final HttpServletResponse m_response;
  private String m_fileName;

  public PageInfo(String path, Map properties, Map queryParams, ServletContext context,
                  HttpServletRequest request, HttpServletResponse response)
  {
    m_path = path;
    m_properties = properties != null ? properties : new HashMap();
    m_queryParams = queryParams != null ? queryParams : new HashMap();
    m_context = context;
    m_request = request;
    m_response = response;
    if (path != null)
      m_fileName = path.startsWith("/") ? path : "/" + path;
  }

  /** The page's path, as the console's URL names it. */
  public String getPath()
  {
    return m_path;
  }

  public Map getProperties()
  {
    return m_properties;
  }

  public Map getQueryParams()
  {
    return m_queryParams;
  }

  public ServletContext getServletContext()
  {
    return m_context;
  }

  public HttpServletRequest getServletRequest()
  {
    return m_request;
  }

  public HttpServletResponse getServletResponse()
  {
    return m_response;
  }

  /** The page to render: "/" and the path, unless the handler chose another. */
  public String getFileName()
  {
    return m_fileName;
  }

  public void setFileName(String fileName)
  {
    m_fileName = fileName;
  }
}
