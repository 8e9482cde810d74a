/*
 * Restricts the ASH history drilldown to one session, identified by session id and serial number
 * together. Both values are appended after the parent's bind values, in the value array and on the
 * statement.
 */
package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * This class represents a single session drilldown object
 */
public class AshHistSessCtx extends AshHistCtx
{
  public AshHistSessCtx(long dbId, int instanceNumber, long sessionId,
                        long serialNumber)
  {
    super(dbId, instanceNumber);
    m_sessionId = sessionId;
    m_sessionSerialNumber = serialNumber;
  }
  
  protected String getQuery()
  {
    // Both session_id and session_serial# are filtered, so a later session that reuses the same id
    // with another serial number is not counted.
    return "select min(snap_id), "+
      "       trunc(sample_id/360), "+
      "       min(sample_id), " +
      "       min(sample_time), "+
      "       count(*)/36, " +
      "       decode(wait_time, 0, 'W', 'C'), " +
      "       event_id " +
      "from dba_hist_active_sess_history " +
      "where dbid = ? and " +
      "      snap_id >= ? and " +
      "      snap_id <= ? and " +
      "      instance_number = ? and " +
      "      session_id = ? and " +
      "      session_serial# = ? " +
      "group by trunc(sample_id/360), " +
      "         decode(wait_time, 0, 'W', 'C'), " +
      "         event_id " +
      "order by min(sample_time)";
  }

  protected int getBindVariableNumber()
  {
    return 6;
  }

  protected Object[] getBindVariables()
  {
    Object[] variables = super.getBindVariables();
    int idx = super.getBindVariableNumber();

    variables[idx++] = new Long(m_sessionId);
    variables[idx++] = new Long(m_sessionSerialNumber);

    return variables;
  }

  /**
   * Binds session id and then serial number at the index the parent returns, matching their order
   * in the WHERE clause, and returns the next free index.
   */
  protected int setBindVariables(PreparedStatement stmt)
    throws SQLException
  {
    int idx = super.setBindVariables(stmt);
    stmt.setLong(idx++, m_sessionId);
    stmt.setLong(idx++, m_sessionSerialNumber);

    return idx;
  }

  private long m_sessionId, m_sessionSerialNumber;
}
