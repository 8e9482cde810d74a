/*
 * Looks up one row of MGMT_PAF_COMPONENT_TYPES by guid and maps it into ComponentTypeData through
 * read, whose positional getters depend on the column order in COLUMNS.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A component type by guid; null when unknown.
 */
public class GetComponentType extends DataAccessObject
{
  /**
   * read fetches by position, so reordering these names changes which value lands in which field.
   */
  static final String COLUMNS = "COMPONENT_TYPE_GUID, NAME, DESCRIPTION";

  public ComponentTypeData getComponentType(Connection conn, String guid) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT " + COLUMNS + " FROM MGMT_PAF_COMPONENT_TYPES WHERE COMPONENT_TYPE_GUID = ?");
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      // Only the first row is mapped, and a guid with no row gives null.
      return rs.next() ? read(rs) : null;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  static ComponentTypeData read(ResultSet rs) throws SQLException
  {
    ComponentTypeData d = new ComponentTypeData();
    d.setGUID(rs.getString(1));
    d.setName(rs.getString(2));
    d.setDescription(rs.getString(3));
    return d;
  }
}
