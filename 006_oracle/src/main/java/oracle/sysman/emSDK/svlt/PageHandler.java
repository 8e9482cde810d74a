package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.nav.Link;

/**
 * Handles the requests of one or more console pages (see PageHandlerManager). For each request
 * it validates the submitted form, handles the event named by the "event" parameter and prepares
 * the page's data as request attributes; any of these steps may instead forward to another page.
 * Subclasses override the steps they need.
 */
public class PageHandler
{
  /** The request attribute that holds the page header. */
  public static final String PAGE_HEADER_ATTR = "pageHeader";
  /** The request attribute that holds the breadcrumbs (an array of Link). */
  public static final String NAVIGATOR_PATH_ATTR = "navigatorPath";
  /** The request attribute that names the page to render. */
  public static final String PAGE_FILE_ATTR = "oracle.sysman.emSDK.svlt.pageFile";

  /**
   * Handles one request of a page.
   *
   * @return where to go next, or null to render the page named by the request attribute
   *         PAGE_FILE_ATTR
   */
  public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext ctx,
                                   HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    PageInfo pageInfo = new PageInfo(path, properties, queryParams, ctx, request, response);
    PageForward forward = validate(pageInfo);
    if (forward == null)
      forward = handleEvent(pageInfo);
    if (forward == null)
      forward = prepareData(pageInfo);
    if (forward == null)
    {
      request.setAttribute(PAGE_FILE_ATTR, pageInfo.getFileName());
      String header = getPageHeader(pageInfo);
      if (header != null)
        request.setAttribute(PAGE_HEADER_ATTR, header);
      Link[] links = getNavigatorPath(pageInfo);
      if (links != null)
        request.setAttribute(NAVIGATOR_PATH_ATTR, links);
    }
    return forward;
  }

  /**
   * Checks the submitted form; returns a forward to leave the page, or null to go on.
   */
  protected PageForward validate(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * Handles the request's event; returns a forward to leave the page, or null to prepare it.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * Sets the request attributes that the page shows; returns a forward to leave the page, or
   * null to render it.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /** The header of the page, or null. */
  protected String getPageHeader(PageInfo pageInfo)
  {
    return null;
  }

  /** The breadcrumbs that lead to the page, or null. */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    return null;
  }

  /**
   * Picks the page's properties from the "$name=value" segments of its URL; all of them are
   * kept unless a subclass drops some.
   */
  public Map filterPageProperties(String path, Map candidates) throws IllegalArgumentException
  {
    return candidates != null ? new HashMap(candidates) : new HashMap();
  }
}
