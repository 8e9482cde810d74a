package oracle.sysman.eml.mntr.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * Finds the agent (its URL) that monitors a target, as the repository records it.
 */
public class EMDLocator
{
  private static final Logger s_logger = Logger.getLogger(EMDLocator.class);

  private static final String QUERY_EMD_URL =
    "SELECT emd_url FROM mgmt_targets WHERE target_name = ? AND target_type = ?";

  /**
   * The agent's URL of the target, read through the repository connection of the request's
   * session; null when the repository does not know the target or cannot be reached.
   */
  public static String locateEMD(ServletContext ctx, HttpServletRequest request,
                                 String targetName, String targetType)
  {
    ConnectionService service = (ConnectionService)
      ServiceUtil.getService(ctx, ConnectionService.class.getName());
    if (service == null)
      return null;
    try
    {
      return locateEMD(service.getConnection(request), targetName, targetType);
    }
    catch (SQLException e)
    {
      s_logger.error(e.getMessage(), e);
      return null;
    }
  }

  /**
   * The agent's URL of the target in the repository of the connection; null when the
   * repository does not know the target.
   */
  public static String locateEMD(Connection conn, String targetName, String targetType)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(QUERY_EMD_URL);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      s_logger.error(e.getMessage(), e);
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
