package oracle.sysman.db.adm;

import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;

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
}
