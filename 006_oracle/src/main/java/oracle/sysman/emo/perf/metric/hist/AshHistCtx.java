package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A drilldown into the active session history kept in the workload repository: the query of one
 * database's instance over a range of snapshots. Every query starts with the four placeholders
 * dbid, first snapshot, last snapshot and instance number; a subtype adds its own after them.
 */
public abstract class AshHistCtx
{
  protected AshHistCtx(long dbId, int instanceNumber)
  {
    m_dbId = dbId;
    m_instanceNumber = instanceNumber;
  }

  /** The snapshots the query covers, first and last included. */
  public void setSnapIds(long beginSnapId, long endSnapId)
  {
    m_beginSnapId = beginSnapId;
    m_endSnapId = endSnapId;
  }

  protected abstract String getQuery();

  /** The number of placeholders of the query. */
  protected int getBindVariableNumber()
  {
    return 4;
  }

  /** The values of the query's placeholders, in order; the array has room for the subtype's. */
  protected Object[] getBindVariables()
  {
    Object[] variables = new Object[getBindVariableNumber()];
    variables[0] = new Long(m_dbId);
    variables[1] = new Long(m_beginSnapId);
    variables[2] = new Long(m_endSnapId);
    variables[3] = new Integer(m_instanceNumber);
    return variables;
  }

  /** Binds the four shared placeholders and returns the index of the next one. */
  protected int setBindVariables(PreparedStatement stmt)
    throws SQLException
  {
    int idx = 1;
    stmt.setLong(idx++, m_dbId);
    stmt.setLong(idx++, m_beginSnapId);
    stmt.setLong(idx++, m_endSnapId);
    stmt.setInt(idx++, m_instanceNumber);
    return idx;
  }

  /** The statement of a SQL drilldown (set by AshHistSqlCtx). */
  protected String m_sqlId;

  private long m_dbId;
  private int m_instanceNumber;
  private long m_beginSnapId;
  private long m_endSnapId;
}
