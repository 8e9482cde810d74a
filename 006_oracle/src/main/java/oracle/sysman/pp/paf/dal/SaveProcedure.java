/*
 * Fills in defaults, reads any existing DATA_GUID to tell update from insert, stores the
 * definition XML as UTF-8 through SaveTextualData, then writes the MGMT_PAF_PROCEDURES row and
 * commits; a failure rolls back.
 */
package oracle.sysman.pp.paf.dal;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 * Saves a procedure of the library: its definition as textual data and its row of
 * MGMT_PAF_PROCEDURES. A procedure without a guid gets a new one; a new procedure is its own base
 * (the first of its versions) and gets version 1.0 when it has none.
 */
public class SaveProcedure extends DataAccessObject
{
  public void saveProcedure(Connection conn, ProcedureImpl proc) throws SQLException
  {
    // These defaults and the new time are set on the object before any database work, so they stay
    // on it even if the save then fails.
    if (proc.getGUID() == null)
      proc.setGUID(new GetGUID().getGUID(conn));
    if (proc.getVersion() == null)
      proc.setVersion("1.0");
    proc.setLastUpdated(new Timestamp(System.currentTimeMillis()));
    String dataGuid = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT DATA_GUID FROM MGMT_PAF_PROCEDURES WHERE PROCEDURE_GUID = ?");
      stmt.setString(1, proc.getGUID());
      rs = stmt.executeQuery();
      // A row found means update; its DATA_GUID, possibly null, decides whether the definition is
      // inserted as new textual data or updated in place.
      boolean exists = rs.next();
      if (exists)
        dataGuid = rs.getString(1);
      closeResultSet(rs);
      rs = null;
      closeStatement(stmt);
      stmt = null;

      String xml = proc.getDefinitionXML();
      // With no definition XML the textual data is left alone and the row keeps its current
      // DATA_GUID, or null for a new procedure.
      if (xml != null)
      {
        byte[] b = xml.getBytes("UTF-8");
        SaveTextualData save = new SaveTextualData();
        if (dataGuid == null)
          dataGuid = save.insertTextualData(conn, b, false);
        else
          save.updateTextualData(conn, dataGuid, b, false);
      }

      if (exists)
        stmt = conn.prepareStatement("UPDATE MGMT_PAF_PROCEDURES SET NAME = ?, APPLICATION_NAME = ?, DESCRIPTION = ?, "
                                     + "CREATED_BY = ?, LAST_UPDATED = ?, VERSION = ?, IS_ORACLE = ?, HELPSET = ?, "
                                     + "DATA_GUID = ? WHERE PROCEDURE_GUID = ?");
      else
        stmt = conn.prepareStatement("INSERT INTO MGMT_PAF_PROCEDURES (NAME, APPLICATION_NAME, DESCRIPTION, CREATED_BY, "
                                     + "LAST_UPDATED, VERSION, IS_ORACLE, HELPSET, DATA_GUID, PROCEDURE_GUID, BASE_GUID, "
                                     + "DELETED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'N')");
      stmt.setString(1, proc.getName());
      // The procedure's type goes into the APPLICATION_NAME column.
      stmt.setString(2, proc.getType());
      stmt.setString(3, proc.getDescription());
      stmt.setString(4, proc.getCreatedBy());
      stmt.setTimestamp(5, proc.getLastUpdated());
      stmt.setString(6, proc.getVersion());
      stmt.setString(7, proc.isOracle() ? "Y" : "N");
      stmt.setString(8, proc.getProcedureHelpset());
      stmt.setString(9, dataGuid);
      stmt.setString(10, proc.getGUID());
      // Only the insert has an eleventh parameter, BASE_GUID, set to the procedure's own guid; the
      // update's ten end with PROCEDURE_GUID.
      if (!exists)
        stmt.setString(11, proc.getGUID());
      stmt.executeUpdate();
      conn.commit();
    }
    catch (IOException e)
    {
      // An IOException from the UTF-8 conversion or the textual data save is rolled back and
      // wrapped in DALException.
      conn.rollback();
      throw new DALException(e);
    }
    catch (SQLException e)
    {
      conn.rollback();
      throw e;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
