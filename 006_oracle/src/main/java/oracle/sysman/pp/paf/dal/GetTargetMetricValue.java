package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A target's latest value of a metric's column (the repository's view MGMT$METRIC_CURRENT), for
 * the key given (none: a metric without keys). Null when there is none.
 */
public class GetTargetMetricValue extends DataAccessObject
{
  public String getTargetMetricValue(Connection conn, String targetGuid, String metricName, String metricColumn,
                                     String keyVal) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT VALUE FROM MGMT$METRIC_CURRENT WHERE TARGET_GUID = ? AND METRIC_NAME = ? "
                                   + "AND METRIC_COLUMN = ? AND " + (keyVal == null ? "(KEY_VALUE IS NULL OR KEY_VALUE = ' ')"
                                                                      : "KEY_VALUE = ?"));
      stmt.setString(1, targetGuid);
      stmt.setString(2, metricName);
      stmt.setString(3, metricColumn);
      if (keyVal != null)
        stmt.setString(4, keyVal);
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
