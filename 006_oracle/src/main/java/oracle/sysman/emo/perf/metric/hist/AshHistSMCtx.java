/*
 * Narrows the ASH history drilldown to one service and one module. It supplies its own query with
 * service_hash and module filters, and appends those two values after the parent's bind values,
 * both when building the value array and when binding the statement. The two filters come last in
 * the WHERE clause, so the parent's values must fill the first four placeholders.
 */
package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A subtype of AshHistCtx that is used when the Top SQL Service and Module
 * links are selected.
 */
public class AshHistSMCtx extends AshHistCtx
{
  public AshHistSMCtx(long dbId, int instanceNumber, long serviceHash,
                      String module)
  {
    super(dbId, instanceNumber);
    m_serviceHash = serviceHash;
    m_module = module;

  }

  //
  // Returns query for Top SQL Service and Module page
  protected String getQuery()
  {
    // A row with wait_time 0 is marked 'W' and any other is marked 'C'. trunc(sample_id/360) puts
    // sample ids 0 to 359 in one bucket and 360 to 719 in the next.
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
      "      service_hash = ? and " +
      "      module = ? " +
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

    variables[idx++] = new Long(m_serviceHash);
    variables[idx++] = m_module;

    return variables;
  }

  /**
   * Continues at the index the parent returns, binding service hash before module as in the query,
   * and returns the next free index.
   */
  protected int setBindVariables(PreparedStatement stmt)
    throws SQLException
  {
    int idx = super.setBindVariables(stmt);
    stmt.setLong(idx++, m_serviceHash);
    stmt.setString(idx++, m_module);

    return idx;
  }

  private long m_serviceHash;
  private String m_module;
}
