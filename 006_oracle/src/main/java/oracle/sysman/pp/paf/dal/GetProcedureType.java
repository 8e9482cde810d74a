/*
 * Looks up one procedure type in MGMT_PAF_APPLICATIONS by name and maps it with read.
 * GetAllProcedureTypes uses the same COLUMNS and read for its list.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.pp.paf.api.ProcedureType;
import oracle.sysman.pp.paf.impl.ProcedureTypeImpl;

/**
 * A kind of procedure by its application's name (MGMT_PAF_APPLICATIONS), null when unknown.
 */
public class GetProcedureType extends DataAccessObject
{
  /**
   * read takes these by positions 1 to 4, so the order here fixes which value sets which field.
   */
  static final String COLUMNS = "NAME, DESCRIPTION, RESOURCE_BUNDLE, APP_URL";

  public ProcedureType getProcedureType(Connection conn, String applName) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT " + COLUMNS + " FROM MGMT_PAF_APPLICATIONS WHERE NAME = ?");
      stmt.setString(1, applName);
      rs = stmt.executeQuery();
      return rs.next() ? read(rs) : null;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  /**
   * The caller must already have moved the cursor onto a row. GetAllProcedureTypes calls this for
   * each row of its own result set.
   */
  static ProcedureTypeImpl read(ResultSet rs) throws SQLException
  {
    ProcedureTypeImpl t = new ProcedureTypeImpl();
    t.setName(rs.getString(1));
    t.setDescription(rs.getString(2));
    t.setResourceBundleClass(rs.getString(3));
    t.setAppURL(rs.getString(4));
    return t;
  }

  /**
   * String.valueOf turns a null arg into the name "null".
   */
  public Object getData(Connection conn, Object arg) throws SQLException
  {
    return getProcedureType(conn, String.valueOf(arg));
  }
}
