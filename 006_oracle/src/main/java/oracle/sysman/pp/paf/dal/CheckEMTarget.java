/*
 * Tells whether MGMT_TARGETS has a row for the target name and type.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Whether the repository has a target of the name and type.
 */
public class CheckEMTarget extends DataAccessObject
{
  public boolean checkTargetExists(Connection conn, String targetName, String targetType) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT COUNT(*) FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?");
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      // COUNT(*) always returns exactly one row, so next() lands on it; any count above zero,
      // duplicates included, gives true.
      rs.next();
      return rs.getInt(1) > 0;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
