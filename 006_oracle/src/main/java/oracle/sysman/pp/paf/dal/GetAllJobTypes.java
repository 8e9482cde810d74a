package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The job types job steps may run, by display name; only those that run without a target list
 * when asked.
 */
public class GetAllJobTypes extends DataAccessObject
{
  public List getAllJobTypes(Connection conn, boolean targetListIndependentOnly) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    List types = new ArrayList();
    try
    {
      stmt = conn.prepareStatement("SELECT " + GetJobType.COLUMNS + " FROM MGMT_PAF_JOB_TYPES "
                                   + (targetListIndependentOnly ? "WHERE UPPER(TARGET_LIST_INDEPENDENT) = 'Y' " : "")
                                   + "ORDER BY DISPLAY_NAME");
      rs = stmt.executeQuery();
      while (rs.next())
        types.add(GetJobType.read(rs));
      return types;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
