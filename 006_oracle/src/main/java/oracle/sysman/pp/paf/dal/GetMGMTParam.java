/*
 * Reads one setting from MGMT_PARAMETERS by exact name. Settings readers here such as GetLogLevel
 * and GetRepositoryMode call it.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A setting of the management repository (MGMT_PARAMETERS), null when it has none.
 */
public class GetMGMTParam extends DataAccessObject
{
  public String getMGMTParam(Connection conn, String name) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT PARAMETER_VALUE FROM MGMT_PARAMETERS WHERE PARAMETER_NAME = ?");
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      // Null comes back both when the setting is missing and when its value is null.
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  /**
   * String.valueOf turns a null arg into the name "null", which is then looked up like any other
   * name.
   */
  public Object getData(Connection conn, Object arg) throws SQLException
  {
    return getMGMTParam(conn, String.valueOf(arg));
  }
}
