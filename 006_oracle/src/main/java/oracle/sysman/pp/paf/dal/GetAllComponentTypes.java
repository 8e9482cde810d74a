/*
 * Loads every component type row, ordered by name, as ComponentTypeData objects.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * All component types, by name.
 */
public class GetAllComponentTypes extends DataAccessObject
{
  public List getAllComponentTypes(Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    List types = new ArrayList();
    try
    {
      // Uses the column list and row reader of GetComponentType, so the query and the mapping stay
      // in step; an empty table gives an empty list.
      stmt = conn.prepareStatement("SELECT " + GetComponentType.COLUMNS + " FROM MGMT_PAF_COMPONENT_TYPES ORDER BY NAME");
      rs = stmt.executeQuery();
      while (rs.next())
        types.add(GetComponentType.read(rs));
      return types;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
