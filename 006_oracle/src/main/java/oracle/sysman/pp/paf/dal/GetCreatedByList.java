/*
 * Collects the distinct non-null CREATED_BY values of MGMT_PAF_PROCEDURES in sorted order,
 * optionally leaving out procedures flagged by IS_ORACLE.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * The users who created the library's procedures, by name; without the procedures shipped by
 * the maker (IS_ORACLE = 'Y') unless asked for.
 */
public class GetCreatedByList extends DataAccessObject
{
  /**
   * Same as passing false, so flagged procedures are left out.
   */
  public Vector getCreatedByList(Connection conn) throws SQLException
  {
    return getCreatedByList(conn, false);
  }

  public Vector getCreatedByList(Connection conn, boolean includeOracleProcs) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Vector users = new Vector();
    try
    {
      // When the flag is false, only rows whose IS_ORACLE is null or 'N' in any case count, and
      // 'Y' or any other value drops out. Because of DISTINCT, a user who created ten procedures
      // appears once.
      stmt = conn.prepareStatement("SELECT DISTINCT CREATED_BY FROM MGMT_PAF_PROCEDURES WHERE CREATED_BY IS NOT NULL "
                                   + (includeOracleProcs ? "" : "AND (IS_ORACLE IS NULL OR UPPER(IS_ORACLE) = 'N') ")
                                   + "ORDER BY CREATED_BY");
      rs = stmt.executeQuery();
      while (rs.next())
        users.addElement(rs.getString(1));
      return users;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
