/*
 * Maps a function name registered in MGMT_PAF_FUNCTIONS to the class name stored for it.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The class of a function that computation steps call, by its registered name (MGMT_PAF_FUNCTIONS).
 */
public class GetPAFFunction extends DataAccessObject
{
  public String getPAFFunction(Connection conn, String name) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT CLASS_NAME FROM MGMT_PAF_FUNCTIONS WHERE NAME = ?");
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      // Only the name is returned, and nothing here loads or checks the class. An unregistered
      // name gives null.
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  /**
   * A null arg becomes the text "null" through String.valueOf.
   */
  public Object getData(Connection conn, Object arg) throws SQLException
  {
    return getPAFFunction(conn, String.valueOf(arg));
  }
}
