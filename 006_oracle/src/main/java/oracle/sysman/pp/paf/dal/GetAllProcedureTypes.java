/*
 * Lists every procedure type in MGMT_PAF_APPLICATIONS, sorted by name. Each row is built by
 * GetProcedureType.read from the shared GetProcedureType.COLUMNS list, so this query and the
 * single-type lookup select the same columns in the same order.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * All kinds of procedures (MGMT_PAF_APPLICATIONS), by name.
 */
public class GetAllProcedureTypes extends DataAccessObject
{
  public ArrayList getAllProcedureTypes(Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ArrayList types = new ArrayList();
    try
    {
      // Selecting GetProcedureType.COLUMNS keeps the column positions that read expects. A table
      // with no rows gives an empty list.
      stmt = conn.prepareStatement("SELECT " + GetProcedureType.COLUMNS + " FROM MGMT_PAF_APPLICATIONS ORDER BY NAME");
      rs = stmt.executeQuery();
      while (rs.next())
        types.add(GetProcedureType.read(rs));
      return types;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  /**
   * arg is ignored, and the full list is returned.
   */
  public Object getData(Connection conn, Object arg) throws SQLException
  {
    return getAllProcedureTypes(conn);
  }
}
