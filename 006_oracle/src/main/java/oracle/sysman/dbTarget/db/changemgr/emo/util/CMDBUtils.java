package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The database connections of change management: the repository's, through the console's
 * connection service, and trial connections to target databases.
 */
public class CMDBUtils
{
  private static ConnectionService getConnectionService(ServletContext context)
  {
    return (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
  }

  /** A repository connection of the request's session; the caller closes it. */
  public static Connection getRepConnection(HttpServletRequest request, ServletContext context) throws SQLException
  {
    return getConnectionService(context).getConnection(request);
  }

  /** A repository connection of the caller's own, outside any session; the caller closes it. */
  public static Connection getPrivateRepConnection(ServletContext context) throws SQLException
  {
    return getConnectionService(context).getPrivateConnection();
  }

  /**
   * Whether a database target (a cluster database through its instances) takes the login: a
   * connection is opened with it and closed again; the error of the attempt when it fails.
   */
  public static boolean canConnect(Connection repConn, String targetName, String targetType, String user,
                                   String password, String role) throws SQLException
  {
    String tnsAddr = "rac_database".equals(targetType) ? CredsUtil.getRacTNSAddr(repConn, targetName)
                                                       : CredsUtil.getTNSAddr(repConn, targetName, targetType);
    if (tnsAddr == null)
      throw new SQLException("No connect descriptor for " + targetType + " " + targetName);
    Connection conn = null;
    try
    {
      conn = new ConnectionService().createConnection(CredsUtil.formDescriptor(tnsAddr), user, password, role, false);
      return true;
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }
}
