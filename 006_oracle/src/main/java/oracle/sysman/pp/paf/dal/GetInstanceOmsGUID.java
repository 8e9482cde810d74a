/*
 * Reads the OMS_GUID column of one MGMT_PAF_INSTANCES row, chosen by instance guid.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The guid of the management server that runs an instance.
 */
public class GetInstanceOmsGUID extends DataAccessObject
{
  public String getOmsGUID(Connection conn, String instanceGUID) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT OMS_GUID FROM MGMT_PAF_INSTANCES WHERE INSTANCE_GUID = ?");
      stmt.setString(1, instanceGUID);
      rs = stmt.executeQuery();
      // Null comes back both when no instance has this guid and when its OMS_GUID is null, and
      // callers cannot tell the two apart.
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
