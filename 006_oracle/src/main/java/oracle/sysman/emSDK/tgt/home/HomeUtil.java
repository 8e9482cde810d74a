package oracle.sysman.emSDK.tgt.home;

import java.sql.SQLException;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Links between the pages of a target's home: a page of the console reached from the current
 * page keeps the current page's properties (its target, type, ...), e.g. "/em/console/webapp/page$target=shop$type=website?x=1".
 */
public class HomeUtil
{
  /** The link to the console page (its path below the console servlet) for the current page's target. */
  public static String getPageLink(String page, PageInfo pageInfo)
  {
    return getPageLink(page, pageInfo, null);
  }

  /** The same, with the parameters as the link's query. */
  public static String getPageLink(String page, PageInfo pageInfo, Map params)
  {
    String path = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/" + page;
    return URLUtil.getURL(path, pageInfo.getProperties(), params);
  }

  /** The link to the home page of the target (name and type), or null when no integration makes it. */
  public static String getHomePageLink(PageInfo pageInfo, String targetName, String targetType)
  {
    Map props = new java.util.HashMap();
    props.put("target", targetName);
    props.put("type", targetType);
    return oracle.sysman.emSDK.intg.IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(),
                                                                           pageInfo.getServletRequest(), targetType, props);
  }

  /** The repository connection of the page's request (the console's connection service). */
  public static OracleConnection getConnection(PageInfo pageInfo) throws SQLException
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                          ConnectionService.class.getName());
    return (OracleConnection)connSrv.getConnection(pageInfo.getServletRequest());
  }
}
