package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Locks the row of an instance for the connection's transaction, so that one server at a time
 * runs it.
 */
public class LockInstance extends DataAccessObject
{
  public void lock(Connection conn, String instanceGUID) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT INSTANCE_GUID FROM MGMT_PAF_INSTANCES WHERE INSTANCE_GUID = ? FOR UPDATE");
      stmt.setString(1, instanceGUID);
      rs = stmt.executeQuery();
      if (!rs.next())
        throw new DALException("No procedure instance " + instanceGUID);
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
