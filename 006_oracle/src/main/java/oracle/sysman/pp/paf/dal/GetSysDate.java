/*
 * Returns the database server's current timestamp from SYSTIMESTAMP, so times follow the
 * repository clock, not the JVM's.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * The repository's time.
 */
public class GetSysDate extends DataAccessObject
{
  public Timestamp getSysDate(Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // DUAL yields one row, so next moves onto it.
      stmt = conn.prepareStatement("SELECT SYSTIMESTAMP FROM DUAL");
      rs = stmt.executeQuery();
      rs.next();
      return rs.getTimestamp(1);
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
    return getSysDate(conn);
  }
}
