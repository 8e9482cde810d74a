package oracle.sysman.db.rac;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The breadcrumbs of the cluster database's pages.
 */
public class RacLinkFactory
{
  /**
   * Adds the links to the pages above a cluster database's page: at level 2 (a page under the
   * database's home) the cluster's home, when the database is on a named cluster, then the
   * database's home; at level 1 only the cluster's.
   */
  public static void addTargetLinks(ServletContext context, HttpServletRequest request, String clusterName,
                                    String targetName, int level, Vector links)
  {
    String contextPath = request.getContextPath();
    if (clusterName != null && clusterName.length() > 0)
      links.addElement(new Link(clusterName, getHomeURL(contextPath + "/console/rac/cluster/racClusterSitemap",
                                                        clusterName, "cluster")));
    if (level >= 2)
      links.addElement(new Link(targetName, getHomeURL(contextPath + "/console/rac/racSitemap", targetName,
                                                       "rac_database")));
  }

  private static String getHomeURL(String page, String target, String type)
  {
    Hashtable params = new Hashtable();
    params.put("target", target);
    params.put("type", type);
    params.put("event", "doLoad");
    return URLUtil.getURL(page, params);
  }

  /**
   * Adds the link to the cluster database's page of the active sessions by instance (the top
   * activity's drill-down of the request's wait class), with its text.
   */
  public static void addThruputLink(oracle.sysman.emSDK.svlt.PageInfo pageInfo, String dbName, Vector links, String text)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("target", dbName);
    params.put("type", "rac_database");
    params.put("event", "doLoad");
    params.put("drillDown", "wait");
    if (request.getParameter("wait") != null)
      params.put("wait", request.getParameter("wait"));
    links.addElement(new Link(text, URLUtil.getURL(request.getContextPath() + "/console/rac/racTopActivityDrill", params)));
  }

  /**
   * Adds the console's Targets tab (the link given, filled: the text and page of all targets) to
   * the links, as the first of a page's path in the console of many targets.
   */
  public static void addTabsInfo(ServletContext context, HttpServletRequest request, Link tab, Vector links)
  {
    tab.setText(oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(oracle.sysman.db.rsc.rac.RacCommonMsg.class.getName(),
                                                               request).getString("TARGETS_TAB"));
    tab.setDestination(request.getContextPath() + "/console/targets");
    links.addElement(tab);
  }
}
