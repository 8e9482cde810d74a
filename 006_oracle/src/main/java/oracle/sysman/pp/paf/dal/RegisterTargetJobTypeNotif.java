/*
 * Adds a pair of target type and job type unique name only when a count finds no such row, then
 * commits, so repeated calls leave one row.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Registers a job type for notifications on targets of a type (MGMT_PAF_TARGET_JOB_TYPES), once.
 */
public class RegisterTargetJobTypeNotif extends DataAccessObject
{
  public void registerTargetJobType(Connection conn, String targetType, String jobTypeUName) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT COUNT(*) FROM MGMT_PAF_TARGET_JOB_TYPES WHERE TARGET_TYPE = ? AND JOB_TYPE = ?");
      stmt.setString(1, targetType);
      stmt.setString(2, jobTypeUName);
      rs = stmt.executeQuery();
      rs.next();
      if (rs.getInt(1) == 0)
      {
        // The count statement is closed before the variable takes the insert; its result set stays
        // in rs for the finally.
        closeStatement(stmt);
        stmt = conn.prepareStatement("INSERT INTO MGMT_PAF_TARGET_JOB_TYPES (TARGET_TYPE, JOB_TYPE) VALUES (?, ?)");
        stmt.setString(1, targetType);
        stmt.setString(2, jobTypeUName);
        stmt.executeUpdate();
      }
      // Commits also when the pair existed and nothing was inserted.
      conn.commit();
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
