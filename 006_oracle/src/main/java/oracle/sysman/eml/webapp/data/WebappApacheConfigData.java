package oracle.sysman.eml.webapp.data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The web server (Apache) configuration data of a web application's target.
 */
public class WebappApacheConfigData
{
  /** The operating system of the host of a target: the host target's property OS. */
  private static final String HOST_OS_SQL =
    "SELECT p.property_value FROM mgmt_targets t, mgmt_targets h, mgmt_target_properties p " +
    "WHERE t.target_name = ? AND t.target_type = ? AND h.target_name = t.host_name " +
    "AND h.target_type = 'host' AND p.target_guid = h.target_guid AND p.property_name = 'OS'";

  /**
   * The operating system of the target's host in lower case ("windows", "linux", ...), as the
   * repository knows it; null when it does not.
   */
  public static String getPlatformOS(Connection conn, String targetName, String targetType)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(HOST_OS_SQL);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      if (!rs.next() || rs.getString(1) == null)
        return null;
      return rs.getString(1).trim().toLowerCase();
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
  }
}
