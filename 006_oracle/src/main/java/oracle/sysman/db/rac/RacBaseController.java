package oracle.sysman.db.rac;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.util.SVGController;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The base of the cluster pages' controllers: their beans kept in a compartment that the pages of
 * one cluster target share, the repository's connection, the related links, the refresh choice,
 * the message box, the images and the links to the cluster's hosts.
 */
public abstract class RacBaseController extends BaseController
{
  /** The request's attribute that lists the page's related links (Link). */
  public static final String RELATED_LINKS_ATTR = "relatedLinks";

  /** The compartment of the pages of the request's target (type:target). */
  protected String getShareableCompartmentKey(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return "rac:" + request.getParameter("type") + ":" + request.getParameter("target");
  }

  /** The page's first request (no event, or start): its bean and its default page, as a doLoad. */
  protected String handleStart(PageInfo pageInfo) throws javax.servlet.ServletException, java.io.IOException
  {
    return onDoLoad(pageInfo);
  }

  /** The session's connection to the management repository. */
  protected EMConnection getRepConnection(PageInfo pageInfo)
  {
    return getRepositoryConnection(pageInfo);
  }

  /**
   * Gives a cached bean the request's session (its user's repository session and language), as a
   * new one gets them (setBeanProperties).
   */
  protected void setCredentials(PageInfo pageInfo, DBMonitoringObject bean)
  {
    bean.setServletRequest(pageInfo.getServletRequest());
    bean.setLocale(oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(pageInfo.getServletRequest()));
  }

  /** Whether the charts are drawn in SVG (not in the accessibility mode). */
  public static boolean usingSVG(PageInfo pageInfo)
  {
    return SVGController.usingSVGPerf(pageInfo) && !EMServletUtil.isAccessibilityOn(pageInfo.getServletRequest());
  }

  /** The image's address under the console's context. */
  protected String getImagePath(PageInfo pageInfo, String image)
  {
    if (image == null)
      return null;
    return pageInfo.getServletRequest().getContextPath() + (image.startsWith("/") ? "" : "/") + image;
  }

  /** The address of the host's home page. */
  protected String getHostDestinationURL(PageInfo pageInfo, String host)
  {
    Hashtable params = new Hashtable();
    params.put("pageType", "current");
    params.put("target", host);
    params.put("type", "host");
    return URLUtil.getURL(pageInfo.getServletRequest().getContextPath() + "/console/monitoring/hostSummary", params);
  }

  /** The message box of the page: its type (error, warning, info), title and text. */
  protected Hashtable setMessage(HttpServletRequest request, String msgType, String msgTitle, String msgText)
  {
    Hashtable msg = new Hashtable();
    msg.put("msgType", msgType);
    msg.put("msgTitle", msgTitle);
    msg.put("msgText", msgText);
    request.setAttribute("msgType", msgType);
    request.setAttribute("msgTitle", msgTitle);
    request.setAttribute("msgText", msgText);
    return msg;
  }

  /** The page's refresh: the request's choice (refreshChoice), else every given seconds. */
  protected void setRefreshRequest(HttpServletRequest request, String seconds)
  {
    setRefreshRequest(request, seconds, false);
  }

  /**
   * The page's refresh: the request's choice (refreshChoice), else manual (manualFirst) or every
   * given seconds ("RT_" and the seconds); the page refreshes itself unless the choice is manual.
   */
  protected void setRefreshRequest(HttpServletRequest request, String seconds, boolean manualFirst)
  {
    String choice = request.getParameter("refreshChoice");
    if (choice == null)
      choice = manualFirst ? "RT_MAN" : "RT_" + seconds;
    request.setAttribute("refreshChoice", choice);
    request.setAttribute("refreshChoiceSelected", choice);
    boolean auto = !"RT_MAN".equals(choice);
    request.setAttribute("autoRefresh", String.valueOf(auto));
    if (auto)
      request.setAttribute("refreshRate", choice.substring(choice.indexOf('_') + 1));
  }

  /** Adds a link to the page's related links. */
  protected void addRelatedLink(PageInfo pageInfo, Link link)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = (Vector)request.getAttribute(RELATED_LINKS_ATTR);
    if (links == null)
    {
      links = new Vector();
      request.setAttribute(RELATED_LINKS_ATTR, links);
    }
    links.addElement(link);
  }

  /**
   * Adds the related links that the console's integrations name for the page (by its name), but
   * those of the page types excluded (the page adds them itself), to the request's target; with
   * memberStatus, the linked pages cover the target's members too. No integration of this program
   * names any (IntegrationManager.getRelatedPageTypes), so the page has only those it adds itself.
   */
  protected void addIntegratedRelatedLinks(PageInfo pageInfo, String pageName, boolean memberStatus, String[] excluded)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    String[] pageTypes = IntegrationManager.getInstance(context).getRelatedPageTypes(pageName);
    for (int i = 0; i < pageTypes.length; i++)
    {
      if (java.util.Arrays.asList(excluded).contains(pageTypes[i]))
        continue;
      Hashtable props = new Hashtable();
      props.put("target", request.getParameter("target"));
      props.put("type", request.getParameter("type"));
      if (memberStatus)
        props.put("memberStatus", "true");
      String url = IntegrationManager.getPageURL(context, request, pageTypes[i], props);
      if (url != null)
        addRelatedLink(pageInfo, new Link(pageTypes[i], url));
    }
  }

  /** The home page's security section: the address of the target's security page, when an integration makes it. */
  protected void integrateSecuritySection(HttpServletRequest request, ServletContext context)
  {
    Hashtable props = new Hashtable();
    props.put("target", request.getParameter("target"));
    props.put("type", request.getParameter("type"));
    request.setAttribute("securityDest", IntegrationManager.getPageURL(context, request, "SECURITY", props));
  }
}
