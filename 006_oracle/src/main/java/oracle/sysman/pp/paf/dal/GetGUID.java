/*
 * Asks the database for a fresh SYS_GUID and returns it as upper-case hexadecimal text.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A new guid from the repository (SYS_GUID, as 32 hexadecimal digits).
 */
public class GetGUID extends DataAccessObject
{
  public String getGUID(Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // RAWTOHEX turns the 16-byte raw value into 32 hex characters, and DUAL yields exactly one
      // row.
      stmt = conn.prepareStatement("SELECT RAWTOHEX(SYS_GUID()) FROM DUAL");
      rs = stmt.executeQuery();
      rs.next();
      // toUpperCase gives a single letter case whatever case the driver returns.
      return rs.getString(1).toUpperCase();
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  /**
   * arg is ignored.
   */
  public Object getData(Connection conn, Object arg) throws SQLException
  {
    return getGUID(conn);
  }
}
