/*
 * Reads one target's value for a named property from MGMT_TARGET_PROPERTIES.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A target's value of a property; null when it has none.
 */
public class GetTargetPropertyValue extends DataAccessObject
{
  public String getTargetPropertyValue(Connection conn, String propName, String targetGUID) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT PROPERTY_VALUE FROM MGMT_TARGET_PROPERTIES "
                                   + "WHERE TARGET_GUID = ? AND PROPERTY_NAME = ?");
      // The binds follow the SQL, with the target guid first, which is the reverse of the method's
      // parameter order.
      stmt.setString(1, targetGUID);
      stmt.setString(2, propName);
      rs = stmt.executeQuery();
      // Null comes back both when the target lacks the property and when the stored value is null.
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
