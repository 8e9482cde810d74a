/*
 * Gives the instance a guid from GetGUID if it has none, saves its runtime data through
 * SaveRuntimeData to get the data guid, then updates or inserts its MGMT_PAF_INSTANCES row
 * depending on whether a row with that guid exists, and commits.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.engine.impl.ProcedureStateImpl;

/**
 * Saves a procedure instance: its runtime data and its row of MGMT_PAF_INSTANCES (with the times
 * its procedure state started and completed).
 */
public class SaveInstance extends DataAccessObject
{
  public void saveInstance(Connection conn, ProcedureInstance inst) throws SQLException
  {
    if (inst.getGUID() == null)
      inst.setGUID(new GetGUID().getGUID(conn));
    // Runs outside the try, so a failure here is not followed by this method's rollback.
    String dataGuid = new SaveRuntimeData().saveRuntimeData(conn, inst.getRuntimeData(), inst.getProcedure());
    ProcedureStateImpl ps = inst.getProcedureState();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT COUNT(*) FROM MGMT_PAF_INSTANCES WHERE INSTANCE_GUID = ?");
      stmt.setString(1, inst.getGUID());
      rs = stmt.executeQuery();
      rs.next();
      boolean exists = rs.getInt(1) > 0;
      closeResultSet(rs);
      // Cleared so the finally does not close the count's result set a second time.
      rs = null;
      closeStatement(stmt);
      // Both statements list the columns in the same order with INSTANCE_GUID ninth, so the
      // bindings below serve either; only the insert sets DELETED, to 'N'.
      if (exists)
        stmt = conn.prepareStatement("UPDATE MGMT_PAF_INSTANCES SET INSTANCE_NAME = ?, PROCEDURE_GUID = ?, CREATED_BY = ?, "
                                     + "LAST_UPDATED = ?, STARTED = ?, COMPLETED = ?, DATA_GUID = ?, OMS_GUID = ? "
                                     + "WHERE INSTANCE_GUID = ?");
      else
        stmt = conn.prepareStatement("INSERT INTO MGMT_PAF_INSTANCES (INSTANCE_NAME, PROCEDURE_GUID, CREATED_BY, "
                                     + "LAST_UPDATED, STARTED, COMPLETED, DATA_GUID, OMS_GUID, INSTANCE_GUID, DELETED) "
                                     + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 'N')");
      stmt.setString(1, inst.getName());
      stmt.setString(2, inst.getProcedureGUID());
      stmt.setString(3, inst.getCreatedBy());
      // An instance without a last-updated time is stamped with the current time.
      stmt.setTimestamp(4, inst.getLastUpdated() != null ? inst.getLastUpdated()
                           : new java.sql.Timestamp(System.currentTimeMillis()));
      // With no procedure state, STARTED and COMPLETED are stored null.
      stmt.setTimestamp(5, ps == null ? null : ps.getStarted());
      stmt.setTimestamp(6, ps == null ? null : ps.getCompleted());
      stmt.setString(7, dataGuid);
      stmt.setString(8, inst.getOmsGUID());
      stmt.setString(9, inst.getGUID());
      stmt.executeUpdate();
      conn.commit();
    }
    catch (SQLException e)
    {
      // Undoes this connection's uncommitted work before the exception goes on to the caller.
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
