package oracle.sysman.dbTarget.swb.console.db;

import java.sql.SQLException;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

/**
 * The database of a workbench page.
 */
public class DBUtil
{
  private static Logger s_logger = Logger.getLogger(DBUtil.class);

  /** Whether the page's database is up: the session's connection to it answers. */
  public static boolean isTargetAvailable(PageInfo pageInfo)
  {
    return isTargetAvailable(pageInfo.getServletRequest(), SwbUrlFactory.getTargetName(pageInfo),
                             SwbUrlFactory.getTargetType(pageInfo));
  }

  /** Whether the database (its name and type) is up: the session's connection to it answers. */
  public static boolean isTargetAvailable(javax.servlet.http.HttpServletRequest request, String targetName,
                                          String targetType)
  {
    EMConnection conn = RootController.getEMConnection(request, targetName, targetType);
    try
    {
      return conn != null && conn.isValid(10);
    }
    catch (SQLException e)
    {
      s_logger.error(e);
      return false;
    }
  }

  /**
   * The login page (relative to the console) that the page's database needs first, remembering the
   * page to return to; null when the user is logged in to it or it needs none.
   */
  public static String checkAndGetLoginUrl(PageInfo pageInfo) throws javax.servlet.ServletException, java.io.IOException
  {
    PageForward login = new DBUIProvider.Login().redirect(pageInfo);
    if (login == null)
      return null;
    String console = pageInfo.getServletRequest().getContextPath() + "/console/";
    return login.getPath().startsWith(console) ? login.getPath().substring(console.length()) : login.getPath();
  }
}
