/*
 * Two static helpers for the extend-cluster pages. getConnection finds the ConnectionService
 * registered in the session's servlet context and asks it for the request's repository connection.
 * getEMUser uses such a connection to query the current console user. Each logs an SQLException
 * and returns null instead of throwing, so callers must check for null.
 */
package oracle.sysman.pp.ec.ui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.pp.common.ui.ProvCommonUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the extend-cluster pages.
 */
public class ExtendClusterUtil extends ProvCommonUtil
{
  private static final Category LOGGER = Category.getInstance(ExtendClusterUtil.class);

  private ExtendClusterUtil()
  {
  }

  /** The session's repository connection (ConnectionService); null when none can be had. */
  public static Connection getConnection(HttpServletRequest request)
  {
    ServletContext context = request.getSession().getServletContext();
    ConnectionService svc = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    try
    {
      return svc.getConnection(request);
    }
    catch (SQLException e)
    {
      LOGGER.error("No repository connection", e);
      return null;
    }
  }

  /** The console user of the connection's session (mgmt_user.get_current_em_user); null when unknown. */
  public static String getEMUser(Connection conn)
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement("SELECT mgmt_user.get_current_em_user() FROM DUAL");
      rs = ps.executeQuery();
      // DUAL gives one row, so the single column is read by index; an empty result still yields
      // null.
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      LOGGER.error("Cannot read the console user", e);
      return null;
    }
    finally
    {
      // Runs on both return paths after the value is read; only the statement and result set go to
      // JDBCUtil.close, and the caller keeps the connection.
      JDBCUtil.close(ps, rs);
    }
  }
}
