/*
 * Writes a state row with one binding routine and two statements: an UPDATE by STATE_GUID is tried
 * first and, when it changes no row, an INSERT with the same values follows; then the work is
 * committed.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import oracle.sysman.pp.paf.engine.impl.BaseStateImpl;
import oracle.sysman.pp.paf.engine.impl.JobProducerStateImpl;
import oracle.sysman.pp.paf.engine.impl.ReasonCode;
import oracle.sysman.pp.paf.engine.impl.TargetStateImpl;

/**
 * Saves the state of a step of an instance: its row of MGMT_PAF_STATES, as GetProcedureState reads it back.
 */
public class SaveState extends DataAccessObject
{
  public void saveState(Connection conn, BaseStateImpl s) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      // For a stored state, pass 0 updates 1 row and the loop breaks; for a new one, pass 0
      // updates 0 rows and pass 1 inserts it.
      for (int pass = 0; pass < 2; pass++)
      {
        stmt = conn.prepareStatement(pass == 0
          ? "UPDATE MGMT_PAF_STATES SET INSTANCE_GUID = ?, STEP_GUID = ?, STATE_TYPE = ?, PARENT_STATE_GUID = ?, STATUS = ?, "
            + "REASON_CODE = ?, REASON_RSC_ID = ?, REASON_RSC_ARGS = ?, REASON_EXCEPTION = ?, STARTED = ?, LAST_UPDATED = ?, "
            + "COMPLETED = ?, TARGET_NAME = ?, TARGET_TYPE = ?, STATE_INDEX = ?, CURRENT_STATE_GUID = ?, JOB_ID = ?, "
            + "EXEC_ID = ?, JOB_STATUS = ?, NOTE = ? WHERE STATE_GUID = ?"
          : "INSERT INTO MGMT_PAF_STATES (INSTANCE_GUID, STEP_GUID, STATE_TYPE, PARENT_STATE_GUID, STATUS, REASON_CODE, "
            + "REASON_RSC_ID, REASON_RSC_ARGS, REASON_EXCEPTION, STARTED, LAST_UPDATED, COMPLETED, TARGET_NAME, TARGET_TYPE, "
            + "STATE_INDEX, CURRENT_STATE_GUID, JOB_ID, EXEC_ID, JOB_STATUS, NOTE, STATE_GUID) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        bind(stmt, s);
        int n = stmt.executeUpdate();
        closeStatement(stmt);
        // Cleared after closing so the finally closes only a statement left open by an exception.
        stmt = null;
        if (n > 0)
          break;
      }
      conn.commit();
    }
    finally
    {
      closeStatement(stmt);
    }
  }

  /**
   * Binds all 21 parameters by position; both statements put the same columns in the same order,
   * with STATE_GUID last at 21.
   */
  private static void bind(PreparedStatement stmt, BaseStateImpl s) throws SQLException
  {
    ReasonCode r = s.getReasonCode();
    TargetStateImpl t = s instanceof TargetStateImpl ? (TargetStateImpl)s : null;
    JobProducerStateImpl j = s instanceof JobProducerStateImpl ? (JobProducerStateImpl)s : null;
    stmt.setString(21, s.getGUID());
    stmt.setString(1, s.getInstanceGUID());
    stmt.setString(2, s.getStepGUID());
    stmt.setInt(3, s.getStateType());
    stmt.setString(4, s.getParentGUID());
    stmt.setInt(5, s.getStatus().getCode());
    // setNull with an INTEGER type stores a SQL null, which setInt cannot; without a reason code,
    // columns 6 to 9 are all null.
    if (r == null)
      stmt.setNull(6, Types.INTEGER);
    else
      stmt.setInt(6, r.getCode());
    stmt.setString(7, r == null ? null : r.getResourceID());
    stmt.setString(8, r == null ? null : r.getResourceArgsString());
    stmt.setString(9, r == null ? null : r.getExceptionString());
    stmt.setTimestamp(10, s.getStarted());
    stmt.setTimestamp(11, s.getLastUpdated());
    stmt.setTimestamp(12, s.getCompleted());
    // Target name and type are stored only for target states and are null for the others.
    stmt.setString(13, t == null ? null : t.getTargetName());
    stmt.setString(14, t == null ? null : t.getTargetType());
    stmt.setInt(15, s.getIndex());
    stmt.setString(16, s.getCurrentStateGUID());
    // Job and execution ids need a job producer state that has a job; otherwise both are null.
    stmt.setString(17, j == null || j.getJob() == null ? null : j.getJob().getJobID());
    stmt.setString(18, j == null || j.getJob() == null ? null : j.getJob().getExecutionID());
    // JOB_STATUS is null for any state that is not a job producer, and the producer's int status
    // otherwise.
    if (j == null)
      stmt.setNull(19, Types.INTEGER);
    else
      stmt.setInt(19, j.getJobStatus());
    stmt.setString(20, s.getNote());
  }
}
