package oracle.sysman.emSDK.nav;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * A factory of the breadcrumbs of a group of console pages, known by its name (e.g. "webapp/e2e"):
 * the navigator path, from the left, that leads to the page of a link.
 */
public abstract class BaseLinkFactory implements LinkFactory
{
  private String m_name;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  /** The breadcrumbs of the link's page, or null when the page has none. */
  public abstract Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link);
}
