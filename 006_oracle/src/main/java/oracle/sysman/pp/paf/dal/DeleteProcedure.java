/*
 * Marks procedures as deleted or not deleted with the DELETED flag, or removes them for good with
 * their textual data. A permanent delete first checks whether any instance row still names the
 * procedure; without force it then refuses, and with force it deletes those instances for good
 * first.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Deletes procedures of the library: into the recycle bin (DELETED = 'Y'), back out of it, or for
 * good with their definitions. A procedure that instances still use is deleted for good only
 * when forced, and then with those instances.
 */
public class DeleteProcedure extends DataAccessObject
{
  public void deleteProcedure(Connection conn, String guid) throws SQLException
  {
    // A single guid is wrapped in an array so it takes the same path as a batch.
    mark(conn, new String[] { guid }, "Y");
  }

  public void undeleteProcedures(Connection conn, String[] guids) throws SQLException
  {
    mark(conn, guids, "N");
  }

  private void mark(Connection conn, String[] guids, String deleted) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      // One statement is reused for every guid, and one commit covers the batch; unknown guids
      // update nothing.
      stmt = conn.prepareStatement("UPDATE MGMT_PAF_PROCEDURES SET DELETED = ? WHERE PROCEDURE_GUID = ?");
      for (int i = 0; i < guids.length; i++)
      {
        stmt.setString(1, deleted);
        stmt.setString(2, guids[i]);
        stmt.executeUpdate();
      }
      conn.commit();
    }
    finally
    {
      closeStatement(stmt);
    }
  }

  /** Whether no instance (not deleted for good) uses the procedure. */
  public boolean isProcedureDeleteable(Connection conn, String guid) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // DELETED is not checked, so instances in the recycle bin also make the procedure not
      // deleteable.
      stmt = conn.prepareStatement("SELECT COUNT(*) FROM MGMT_PAF_INSTANCES WHERE PROCEDURE_GUID = ?");
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      rs.next();
      return rs.getInt(1) == 0;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  /** Deletes the procedure for good; false when instances use it and force is not given. */
  public boolean deleteProcedurePerm(Connection conn, String guid, boolean force) throws SQLException
  {
    if (!isProcedureDeleteable(conn, guid))
    {
      if (!force)
        return false;
      // deleteInstancesPerm commits on its own, so the instances stay deleted even if the rest of
      // this method fails.
      new DeleteInstance().deleteInstancesPerm(conn, instancesOf(conn, guid));
    }
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT DATA_GUID FROM MGMT_PAF_PROCEDURES WHERE PROCEDURE_GUID = ?");
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      // No procedure row gives false, even when forced instance deletes have already been
      // committed.
      if (!rs.next())
        return false;
      String dataGuid = rs.getString(1);
      closeStatement(stmt);
      stmt = conn.prepareStatement("DELETE FROM MGMT_PAF_PROCEDURES WHERE PROCEDURE_GUID = ?");
      stmt.setString(1, guid);
      stmt.executeUpdate();
      // The textual data row is deleted after the procedure row, and both are committed together.
      if (dataGuid != null)
        DeleteRuntimeData.deleteTextualData(conn, dataGuid);
      conn.commit();
      return true;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  public void deleteProceduresPerm(Connection conn, String[] guids, boolean force) throws SQLException
  {
    // The results are ignored, so a procedure refused for lack of force is passed over silently.
    for (int i = 0; i < guids.length; i++)
      deleteProcedurePerm(conn, guids[i], force);
  }

  /**
   * Collects every instance row of the procedure, those in the recycle bin included.
   */
  private String[] instancesOf(Connection conn, String guid) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT INSTANCE_GUID FROM MGMT_PAF_INSTANCES WHERE PROCEDURE_GUID = ?");
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      java.util.List l = new java.util.ArrayList();
      while (rs.next())
        l.add(rs.getString(1));
      return (String[])l.toArray(new String[l.size()]);
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
