/*
 * Reads the STATUS of one MGMT_PAF_STATES row.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The status code of a state; -1 when there is no such state.
 */
public class GetStateStatus extends DataAccessObject
{
  public int getStateStatus(Connection conn, String stateGUID) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT STATUS FROM MGMT_PAF_STATES WHERE STATE_GUID = ?");
      stmt.setString(1, stateGUID);
      rs = stmt.executeQuery();
      // -1 marks a missing state. A row whose STATUS is SQL NULL reads as 0, because getInt maps
      // null to 0, so a zero code and a null status look the same.
      return rs.next() ? rs.getInt(1) : -1;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
