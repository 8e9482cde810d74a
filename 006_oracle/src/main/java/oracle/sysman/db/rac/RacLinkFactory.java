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
}
