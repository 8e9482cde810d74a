/*
 * Lists the parameter names of one job type from MGMT_PAF_JOB_TYPE_PARAMS.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The names of the parameters a job type takes, in their order.
 */
public class GetJobTypeParams extends DataAccessObject
{
  public ArrayList getJobTypeParams(Connection conn, String guid) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ArrayList params = new ArrayList();
    try
    {
      // Sorting by PARAM_ORDER makes the list index follow that column, so orders 1, 2 and 3 land
      // at indexes 0, 1 and 2. An unknown guid gives an empty list, not null.
      stmt = conn.prepareStatement("SELECT PARAM_NAME FROM MGMT_PAF_JOB_TYPE_PARAMS WHERE JOB_TYPE_GUID = ? "
                                   + "ORDER BY PARAM_ORDER");
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      while (rs.next())
        params.add(rs.getString(1));
      return params;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
