/*
 * Narrows the ASH history drilldown to one SQL id and can further keep only one execution plan.
 * The query groups by sql_plan_hash_value, so each bucket yields one row per plan. The two filter
 * methods then return null for items whose plan hash differs from the configured one.
 */
package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.perf.metric.ash.AshEventCount;
import oracle.sysman.emo.perf.metric.ash.AshSqlDetailData;

/**
 * This class represents a sql id drilldown object, it also filters on the plan
 * hash value.
 */
public class AshHistSqlCtx extends AshHistCtx
{
  public AshHistSqlCtx(long dbId, int instanceNumber, String sqlId)
  {
    super(dbId, instanceNumber);
    m_sqlId = sqlId;
  }


  public long getPlanHashValue()
  {
    return m_planHashValue;
  }

  public void setPlanHashValue(long planHashValue)
  {
    m_planHashValue = planHashValue;
  }
  
  protected String getQuery()
  {
    // Unlike the sibling drilldowns, this query takes max rather than min of snap_id, sample_id
    // and sample_time, and returns the plan hash as an eighth column.
    return "select max(snap_id), "+
      "       trunc(sample_id/360), " +
      "       max(sample_id), " +
      "       max(sample_time), " +
      "       count(*)/36 count, " +
      "       decode(wait_time, 0, 'W', 'C'), " +
      "       event_id, " +
      "       sql_plan_hash_value " +
      "from dba_hist_active_sess_history " +
      "where dbid = ? and " +
      "      snap_id >= ? and " +
      "      snap_id <= ? and " +
      "      instance_number = ? and " +
      "      sql_id = ? " +
      "group by trunc(sample_id/360), " +
      "         decode(wait_time, 0, 'W', 'C'), " +
      "         event_id, "+
      "         sql_plan_hash_value " +
      "order by max(sample_time)";
  }

  /**
   * Reads the plan hash as a long from column idx; for this query that is column 8.
   */
  long getSqlPlanHash(ResultSet r, int idx) throws SQLException
  {
    return r.getLong(idx++);
  }

  protected int getBindVariableNumber()
  {
    return 5;
  }

  protected Object[] getBindVariables()
  {
    Object[] variables = super.getBindVariables();
    int idx = super.getBindVariableNumber();

    variables[idx++] = new String(m_sqlId);

    return variables;
  }

  protected int setBindVariables(PreparedStatement stmt)
    throws SQLException
  {
    int idx = super.setBindVariables(stmt);
    stmt.setString(idx++, m_sqlId);

    return idx;
  }


  /**
   * Any negative plan hash, including the default -1, passes every item; otherwise only an exact
   * match passes.
   */
  public AshSqlDetailData filter(AshSqlDetailData data)
  {
    AshSqlDetailData result = null;

    if (m_planHashValue < 0 || data.getSqlPlanHash() == m_planHashValue)
      result = data;

    return result;
  }

  public AshEventCount filter(AshEventCount eventCount)
  {
    AshEventCount result = null;

    // Only exactly -1 disables the plan check here. With the plan hash set to -2, this method
    // keeps only items hashed -2, while the detail filter keeps all items.
    if (eventCount.getSqlPlanHash() == m_planHashValue ||
        m_planHashValue == -1)
    {
      result = eventCount;
    }

    return result;
  }

  private long m_planHashValue = -1;
}
