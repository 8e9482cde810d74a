// Stand-in for the maker's UI kit servlet layer (oracle.cabo.servlet): the context of one request of its page flow; only what the console's code calls.
package oracle.cabo.servlet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The request and response of the page flow's request, and the services it offers (the servlet
 * context).
 */
public class BajaContext
{
  private final HttpServletRequest m_request;
  private final HttpServletResponse m_response;

  public BajaContext(HttpServletRequest request, HttpServletResponse response)
  {
    m_request = request;
    m_response = response;
  }

  public HttpServletRequest getServletRequest()
  {
    return m_request;
  }

  public HttpServletResponse getServletResponse()
  {
    return m_response;
  }

  /** The service of the type: the servlet context of the request; null for any other. */
  public Object getService(Class type, Object key)
  {
    if (type == ServletContext.class)
      return m_request.getServletContext();
    return null;
  }
}
