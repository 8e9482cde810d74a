/*
 * Fetches one MGMT_PAF_JOB_TYPES row by either its guid or its unique name through a shared
 * private query. The row is mapped by read, which GetAllJobTypes also uses for its list.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A job type by guid or by unique name; null when unknown.
 */
public class GetJobType extends DataAccessObject
{
  /**
   * read takes the columns by position, so this order must match its getString indexes 1 to 5.
   */
  static final String COLUMNS = "JOB_TYPE_GUID, UNIQUE_NAME, DISPLAY_NAME, DESCRIPTION, TARGET_LIST_INDEPENDENT";

  public JobTypeData getJobType(Connection conn, String guid) throws SQLException
  {
    return get(conn, "JOB_TYPE_GUID", guid);
  }

  public JobTypeData getJobTypeByName(Connection conn, String uniqueName) throws SQLException
  {
    return get(conn, "UNIQUE_NAME", uniqueName);
  }

  /**
   * column is spliced into the SQL text, so it comes only from the two fixed names the public
   * methods pass, while value is bound.
   */
  private JobTypeData get(Connection conn, String column, String value) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT " + COLUMNS + " FROM MGMT_PAF_JOB_TYPES WHERE " + column + " = ?");
      stmt.setString(1, value);
      rs = stmt.executeQuery();
      return rs.next() ? read(rs) : null;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  static JobTypeData read(ResultSet rs) throws SQLException
  {
    JobTypeData d = new JobTypeData();
    d.setGUID(rs.getString(1));
    d.setUniqueName(rs.getString(2));
    d.setDisplayName(rs.getString(3));
    d.setDescription(rs.getString(4));
    // Only "Y" in any case gives true; null, "N" or any other text gives false.
    d.setTargetListIndependent("Y".equalsIgnoreCase(rs.getString(5)));
    return d;
  }
}
