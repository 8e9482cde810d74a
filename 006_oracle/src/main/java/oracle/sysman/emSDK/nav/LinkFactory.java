package oracle.sysman.emSDK.nav;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * A factory of the breadcrumbs of a group of console pages, known by its name
 * (BaseLinkFactory is one).
 */
public interface LinkFactory
{
  public String getName();

  /** The breadcrumbs of the link's page, or null when the page has none. */
  public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link);
}
