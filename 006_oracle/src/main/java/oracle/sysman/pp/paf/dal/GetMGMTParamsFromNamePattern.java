/*
 * Returns the values of every MGMT_PARAMETERS setting whose name matches a SQL LIKE pattern, in
 * name order.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The values of the repository's settings whose names match a LIKE pattern, by name.
 */
public class GetMGMTParamsFromNamePattern extends DataAccessObject
{
  public ArrayList getMGMTParamsFromNamePattern(Connection conn, String pattern) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ArrayList values = new ArrayList();
    try
    {
      // Only values are returned, so position is the only link to a name. With "swlib.location.%"
      // and settings swlib.location.1 and swlib.location.2, element 0 holds the first one's value.
      // In LIKE, % and _ are wildcards.
      stmt = conn.prepareStatement("SELECT PARAMETER_VALUE FROM MGMT_PARAMETERS WHERE PARAMETER_NAME LIKE ? "
                                   + "ORDER BY PARAMETER_NAME");
      stmt.setString(1, pattern);
      rs = stmt.executeQuery();
      while (rs.next())
        values.add(rs.getString(1));
      return values;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
