package oracle.sysman.db.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * What the console knows about the login to a page's database (the request's target and type):
 * where the database listens, as the repository's target properties say, and the credentials
 * the user logged in with.
 */
public class DBLoginUtil
{
  /** The target properties that make up a database's connect string. */
  private static final String TARGET_ADDRESS_SQL =
    "SELECT p.property_name, p.property_value FROM mgmt_targets t, mgmt_target_properties p " +
    "WHERE t.target_guid = p.target_guid AND t.target_name = ? AND t.target_type = ? " +
    "AND p.property_name IN ('MachineName', 'Port', 'SID')";

  private static final Category s_log = Category.getInstance(DBLoginUtil.class);

  /** The connect string (host:port:sid) of the page's database, or null when it is not known. */
  public static String getConnectString(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return getConnectString(pageInfo, request.getParameter("target"), request.getParameter("type"));
  }

  /**
   * The connect string (host:port:sid) of the named database, from its target properties
   * MachineName, Port and SID in the repository; null when the repository lacks them.
   */
  public static String getConnectString(PageInfo pageInfo, String targetName, String targetType)
  {
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String host = null, port = null, sid = null;
    try
    {
      conn = cs.getPrivateConnection(pageInfo.getServletRequest());
      stmt = conn.prepareStatement(TARGET_ADDRESS_SQL);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String name = rs.getString(1);
        if ("MachineName".equals(name))
          host = rs.getString(2);
        else if ("Port".equals(name))
          port = rs.getString(2);
        else if ("SID".equals(name))
          sid = rs.getString(2);
      }
    }
    catch (SQLException e)
    {
      s_log.error("cannot read the address of " + targetName + " (" + targetType + ")", e);
      return null;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
    if (host == null || port == null || sid == null)
      return null;
    return host + ":" + port + ":" + sid;
  }

  private static LoginBean getLoginBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return (LoginBean)LoginController.getLoginBean(pageInfo, request.getParameter("target"), request.getParameter("type"));
  }

  /** The user who logged in to the page's database, or null. */
  public static String getUsername(PageInfo pageInfo)
  {
    return getLoginBean(pageInfo).getUsername();
  }

  /** The password the user logged in to the page's database with, or null. */
  public static String getPassword(PageInfo pageInfo)
  {
    return getLoginBean(pageInfo).getPassword();
  }

  /** The role (NORMAL, SYSOPER, SYSDBA) the user logged in to the page's database as, or null. */
  public static String getRole(PageInfo pageInfo)
  {
    return getLoginBean(pageInfo).getRole();
  }
}
