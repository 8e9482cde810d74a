package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The guid of the target of a type whose latest value of a metric's column is the value given;
 * null when no target has it.
 */
public class GetTargetGUIDFromMetricValue extends DataAccessObject
{
  public String getTargetGUIDFromMetricValue(Connection conn, String targetType, String metricName, String metricColumn,
                                             String value) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT M.TARGET_GUID FROM MGMT$METRIC_CURRENT M, MGMT_TARGETS T "
                                   + "WHERE M.TARGET_GUID = T.TARGET_GUID AND T.TARGET_TYPE = ? AND M.METRIC_NAME = ? "
                                   + "AND M.METRIC_COLUMN = ? AND M.VALUE = ?");
      stmt.setString(1, targetType);
      stmt.setString(2, metricName);
      stmt.setString(3, metricColumn);
      stmt.setString(4, value);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
