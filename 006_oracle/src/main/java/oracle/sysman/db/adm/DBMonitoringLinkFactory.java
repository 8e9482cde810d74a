package oracle.sysman.db.adm;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Makes the breadcrumbs of the database pages that watch a database or the console's own
 * settings for databases (recovery catalogs...): as DBObjectLinkFactory's, the database's home
 * page first.
 */
public class DBMonitoringLinkFactory extends DBObjectLinkFactory
{
  /** The tab of a database's home page that backup and recovery pages belong to. */
  private static final int AVAILABILITY_TAB = 3;

  /**
   * Adds the links of the page's place in the console: the home page of the request's database
   * (on its availability tab) when the request names one; a page of the whole console has none.
   */
  public static void addTabsInfo(PageInfo pageInfo, Vector links)
  {
    if (pageInfo.getServletRequest().getParameter("target") != null)
      addTargetLinks(pageInfo, links, AVAILABILITY_TAB);
  }

  /** Adds the link to the workload repository page of the request's database. */
  public static void addWorkloadRepositoryPage(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = ParamUtil.appendParams(request.getContextPath() + "/console/database/instance/workloadRepos?event=doLoad",
                                        "target,type", request);
    addLink(request, links, "workloadRepos", url, null, null,
            NLSUtil.getBundle(DBMsg.class.getName(), request).getString("WORKLOAD_REPOS"));
  }

  /** Adds the link to the AWR baselines of the request's database. */
  public static void addAwrBaselinesPage(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = LinkingUtil.getAwrBaselinesURL(request.getContextPath(), "doLoad", request.getParameter("target"),
                                                request.getParameter("type"));
    addLink(request, links, "awrBaselines", url, null, null, NLSUtil.getBundle(DBMsg.class.getName(), request).getString("BSLN"));
  }

  /** Adds the SQL execution page for handheld browsers as the last link: the page itself. */
  public static void addSqlExecLinkEm2go(PageInfo pageInfo, Vector links)
  {
    addPlainLink(links, NLSUtil.getBundle(DBMsg.class.getName(), pageInfo.getServletRequest()).getString("SQL_EXECUTION"));
  }

  /** Adds a link of the text to the URL. */
  public static void addNormalLink(PageInfo pageInfo, Vector links, String text, String url)
  {
    addLink(pageInfo.getServletRequest(), links, text, url, null, null, text);
  }

  /** Adds the text of the page itself, which leads nowhere. */
  public static void addPlainTextLink(PageInfo pageInfo, Vector links, String text)
  {
    addPlainLink(links, text);
  }
}
