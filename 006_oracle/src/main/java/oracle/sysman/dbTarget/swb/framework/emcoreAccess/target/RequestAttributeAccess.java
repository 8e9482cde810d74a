package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import javax.servlet.http.HttpServletRequest;

/**
 * Base of the target accesses made for one request: what they read once is kept as an
 * attribute of that request, so that the accesses of the same request share it.
 */
public abstract class RequestAttributeAccess
{
  private HttpServletRequest m_request;

  public void setRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  protected HttpServletRequest getRequest()
  {
    return m_request;
  }

  /**
   * The request's attribute; null without a request.
   */
  protected Object getAttribute(String name)
  {
    return (m_request == null) ? null : m_request.getAttribute(name);
  }

  protected void setAttribute(String name, Object value)
  {
    if (m_request != null)
      m_request.setAttribute(name, value);
  }

  /**
   * What the accesses of one request synchronize on: the request, else this access.
   */
  protected Object getLock()
  {
    return (m_request == null) ? this : m_request;
  }
}
