package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Removes runtime data (or any other row of textual data) from the repository.
 */
public class DeleteRuntimeData extends DataAccessObject
{
  /** True when the guid had a row, which is now gone. */
  public boolean deleteRuntimeData(Connection conn, String dataGuid) throws SQLException
  {
    boolean deleted = deleteTextualData(conn, dataGuid);
    conn.commit();
    return deleted;
  }

  static boolean deleteTextualData(Connection conn, String guid) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement("DELETE FROM MGMT_PAF_TEXTUAL_DATA WHERE DATA_GUID = ?");
      stmt.setString(1, guid);
      return stmt.executeUpdate() > 0;
    }
    finally
    {
      closeStatement(stmt);
    }
  }
}
