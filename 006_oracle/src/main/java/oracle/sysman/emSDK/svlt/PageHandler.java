package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.PageRenderer;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;

/**
 * Handles the requests of one or more console pages (see PageHandlerManager). For each request
 * it validates the submitted form, handles the event named by the "event" parameter and prepares
 * the page's data as request attributes; any of these steps may instead forward to another page.
 * Before these steps it sets up the page's segments (parts of the page with a bean of their own,
 * see PageSegmentContext): one context for each segment type registered for the page with
 * PageHandlerManager.addPageSegment, or as a subclass makes them, each bound to its bean. A
 * segment's bean is kept in the session after the request and handed back to the segment on the
 * next request of the handler, unless the subclass binds another.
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
  /** The request attribute that holds the contexts of the page's segments. */
  public static final String PAGE_SEGMENT_CONTEXTS_ATTR = "oracle.sysman.emSDK.svlt.pageSegmentContexts";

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
    PageSegmentContext[] pscs = instantiatePageSegmentContexts(path, request, response);
    request.setAttribute(PAGE_SEGMENT_CONTEXTS_ATTR, pscs != null ? pscs : new PageSegmentContext[0]);
    populatePageSegmentBeans(request, true);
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
    keepPageSegmentBeans(request);
    return forward;
  }

  /**
   * Makes the contexts of the page's segments: one for each segment type registered for the
   * page's path (PageHandlerManager.addPageSegment), in the order they were registered, each
   * without an instance name. Subclasses add or replace segments.
   *
   * @return the contexts, never null
   */
  protected PageSegmentContext[] instantiatePageSegmentContexts(String path, HttpServletRequest request,
                                                                HttpServletResponse response)
  {
    ServletContext ctx = request.getServletContext();
    String[] types = ctx != null ? PageHandlerManager.getInstance(ctx).getPageSegmentTypes(path)
                                 : new String[0];
    PageSegmentContext[] pscs = new PageSegmentContext[types.length];
    for (int i = 0; i < types.length; i++)
      pscs[i] = new PageSegmentContext(request, response, types[i], null);
    return pscs;
  }

  /**
   * Binds each segment that has no bean yet to the bean that the same segment (type and instance
   * name) of this handler had at the end of the session's previous request, when the private
   * (session) cache is allowed. Subclasses bind their own beans.
   */
  protected void populatePageSegmentBeans(HttpServletRequest request, boolean allowPrivateCache)
  {
    if (!allowPrivateCache)
      return;
    HttpSession session = request.getSession(false);
    if (session == null)
      return;
    synchronized (session)
    {
      Map kept = (Map)session.getAttribute(getSegmentBeansKey());
      if (kept == null)
        return;
      PageSegmentContext[] pscs = getPageSegmentContexts(request);
      for (int i = 0; i < pscs.length; i++)
      {
        if (pscs[i] != null && pscs[i].getPageSegmentBean() == null)
          pscs[i].setPageSegmentBean(kept.get(getSegmentKey(pscs[i])));
      }
    }
  }

  /** The contexts of the request's page segments (empty when the page has none). */
  public PageSegmentContext[] getPageSegmentContexts(HttpServletRequest request)
  {
    PageSegmentContext[] pscs = (PageSegmentContext[])request.getAttribute(PAGE_SEGMENT_CONTEXTS_ATTR);
    return pscs != null ? pscs : new PageSegmentContext[0];
  }

  /**
   * The context of the request's page segment of the given type and instance name (null for a
   * segment without one), or null when the page has no such segment.
   */
  public PageSegmentContext getPageSegmentContext(HttpServletRequest request, String type,
                                                  String instanceName)
  {
    PageSegmentContext[] pscs = getPageSegmentContexts(request);
    for (int i = 0; i < pscs.length; i++)
    {
      PageSegmentContext psc = pscs[i];
      if (psc != null && type.equals(psc.getPageSegmentType())
          && (instanceName == null ? psc.getPageSegmentInstanceName() == null
                                   : instanceName.equals(psc.getPageSegmentInstanceName())))
        return psc;
    }
    return null;
  }

  /** Keeps the beans of the request's segments in the session for the handler's next request. */
  private void keepPageSegmentBeans(HttpServletRequest request)
  {
    PageSegmentContext[] pscs = getPageSegmentContexts(request);
    List beans = new ArrayList();
    for (int i = 0; i < pscs.length; i++)
    {
      if (pscs[i] != null && pscs[i].getPageSegmentBean() != null)
        beans.add(pscs[i]);
    }
    if (beans.isEmpty())
      return;
    HttpSession session = request.getSession();
    synchronized (session)
    {
      Map kept = (Map)session.getAttribute(getSegmentBeansKey());
      if (kept == null)
        kept = new HashMap();
      for (int i = 0; i < beans.size(); i++)
      {
        PageSegmentContext psc = (PageSegmentContext)beans.get(i);
        kept.put(getSegmentKey(psc), psc.getPageSegmentBean());
      }
      session.setAttribute(getSegmentBeansKey(), kept);
    }
  }

  private String getSegmentBeansKey()
  {
    return getClass().getName() + ".pageSegmentBeans";
  }

  private static String getSegmentKey(PageSegmentContext psc)
  {
    return psc.getPageSegmentType() + "#" + psc.getPageSegmentInstanceName();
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

  /**
   * Renders the page when the handler forwards nowhere: the page named by the request attribute
   * PAGE_FILE_ATTR, else "/" and the path. Subclasses send some pages otherwise.
   */
  protected void render(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = (String)request.getAttribute(PAGE_FILE_ATTR);
    PageRenderer.render(page != null ? page : "/" + pageInfo.getPath(), request, pageInfo.getServletResponse());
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
   * Keeps the candidates' values of the keys among the page's properties; with required, a key the
   * candidates lack is refused.
   */
  protected void keepSpecificPageProperties(Map candidates, Map properties, Object[] keys, boolean required)
    throws IllegalArgumentException
  {
    for (int i = 0; i < keys.length; i++)
    {
      if (candidates != null && candidates.containsKey(keys[i]))
        properties.put(keys[i], candidates.get(keys[i]));
      else if (required)
        throw new IllegalArgumentException("the page property " + keys[i] + " is missing");
    }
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
