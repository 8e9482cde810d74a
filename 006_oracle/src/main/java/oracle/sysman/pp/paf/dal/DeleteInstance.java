/*
 * Moves procedure instances in and out of the recycle bin with the DELETED flag, or removes them
 * for good. The permanent removal deletes, for each instance, its jobs, its states, its instance
 * row and then its textual runtime data.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.pp.paf.api.StatusCode;

/**
 * Deletes procedure instances: into the recycle bin (only an instance that no longer runs), back
 * out of it, or for good with their states, jobs and runtime data.
 */
public class DeleteInstance extends DataAccessObject
{
  /** Moves the instance to the recycle bin; false when it still runs or does not exist. */
  public boolean deleteInstance(Connection conn, String guid) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Reads the status in the instance's state row of type 0.
      stmt = conn.prepareStatement("SELECT STATUS FROM MGMT_PAF_STATES WHERE INSTANCE_GUID = ? AND STATE_TYPE = 0");
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        StatusCode s = StatusCode.valueOf(rs.getInt(1));
        // Only unfinished statuses refuse. For example, RUNNING (code 2) is neither final, FAILED
        // nor SAVED, so the method returns false. COMPLETED, ABORTED, SKIPPED, FAILED and SAVED go
        // on, and so do an unknown code and an instance with no state row.
        if (s != null && !s.isFinal() && !StatusCode.FAILED.equals(s) && !StatusCode.SAVED.equals(s))
          return false;
      }
      closeStatement(stmt);
      stmt = conn.prepareStatement("UPDATE MGMT_PAF_INSTANCES SET DELETED = 'Y' WHERE INSTANCE_GUID = ?");
      stmt.setString(1, guid);
      // An update count of 0 means no instance row has the guid, which makes the result false.
      boolean done = stmt.executeUpdate() > 0;
      conn.commit();
      return done;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  public void undeleteInstances(Connection conn, String[] guids) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement("UPDATE MGMT_PAF_INSTANCES SET DELETED = 'N' WHERE INSTANCE_GUID = ?");
      // A guid without a row is passed over without error; one commit covers all of them.
      for (int i = 0; i < guids.length; i++)
      {
        stmt.setString(1, guids[i]);
        stmt.executeUpdate();
      }
      conn.commit();
    }
    finally
    {
      closeStatement(stmt);
    }
  }

  public void deleteInstancesPerm(Connection conn, String[] guids) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      for (int i = 0; i < guids.length; i++)
      {
        // The data guid is read first because it is gone once the instance row is deleted.
        stmt = conn.prepareStatement("SELECT DATA_GUID FROM MGMT_PAF_INSTANCES WHERE INSTANCE_GUID = ?");
        stmt.setString(1, guids[i]);
        rs = stmt.executeQuery();
        String dataGuid = rs.next() ? rs.getString(1) : null;
        closeResultSet(rs);
        rs = null;
        closeStatement(stmt);
        // Jobs must go before states, because this delete finds the jobs through the state rows.
        stmt = conn.prepareStatement("DELETE FROM MGMT_PAF_JOBS WHERE STATE_GUID IN "
                                     + "(SELECT STATE_GUID FROM MGMT_PAF_STATES WHERE INSTANCE_GUID = ?)");
        stmt.setString(1, guids[i]);
        stmt.executeUpdate();
        closeStatement(stmt);
        stmt = conn.prepareStatement("DELETE FROM MGMT_PAF_STATES WHERE INSTANCE_GUID = ?");
        stmt.setString(1, guids[i]);
        stmt.executeUpdate();
        closeStatement(stmt);
        stmt = conn.prepareStatement("DELETE FROM MGMT_PAF_INSTANCES WHERE INSTANCE_GUID = ?");
        stmt.setString(1, guids[i]);
        stmt.executeUpdate();
        closeStatement(stmt);
        stmt = null;
        if (dataGuid != null)
          DeleteRuntimeData.deleteTextualData(conn, dataGuid);
      }
      // A single commit at the end covers every guid; an exception before it leaves all of these
      // deletes uncommitted.
      conn.commit();
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
