/*
 * Chooses between two service-level ASH queries by wait class: the value "Overview" keeps all wait
 * classes, and any other value adds a wait_class filter. getQuery and setBindVariables both test
 * the same field, so the placeholder count and the bound values agree only while that field stays
 * unchanged between the two calls.
 */
package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A subtype of AshHistServiceCtx that is used when the service event link
 * is used for a specific event.
 */
public class AshHistServiceEventCtx extends AshHistServiceCtx
{
  public AshHistServiceEventCtx(long dbId, int instanceNumber,
                                long serviceHash, String waitClass)
  {
    super(dbId, instanceNumber, serviceHash);
    m_waitClass = waitClass;
  }

  protected String getQuery()
  {
    // Comparing with the literal first means a null wait class takes the filtered branch rather
    // than throwing.
    if ("Overview".equals(m_waitClass))
    {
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
        "      service_hash = ? " +
        "group by trunc(sample_id/360), " +
        "         decode(wait_time, 0, 'W', 'C'), " +
        "         event_id " +
        "order by min(sample_time)";
    }
    else
    {
      // NVL maps a null wait_class to 'CPU Used', so passing 'CPU Used' selects the samples that
      // have no wait class.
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
        "      NVL(wait_class, 'CPU Used') = ? " +
        "group by trunc(sample_id/360), " +
        "         decode(wait_time, 0, 'W', 'C'), " +
        "         event_id " +
        "order by min(sample_time)";
    }
  }

  protected int getBindVariableNumber()
  {
    return 6;
  }

  /**
   * Puts the wait class in the first slot after the parent's values, even for "Overview".
   */
  protected Object[] getBindVariables()
  {
    Object[] variables = super.getBindVariables();
    int idx = super.getBindVariableNumber();

    variables[idx++] = m_waitClass;

    return variables;
  }

  protected int setBindVariables(PreparedStatement stmt)
    throws SQLException
  {
    int idx = super.setBindVariables(stmt);
    // When the query filters on wait class, it is bound right after the service hash.
    if (!"Overview".equals(m_waitClass))
      stmt.setString(idx++, m_waitClass);

    return idx;
  }


  /**
   * Changes which query getQuery returns and whether setBindVariables binds a sixth value, so set
   * it before preparing the statement, not between preparing and binding.
   */
  public void setWaitClass(String waitClass)
  {
    m_waitClass = waitClass;
  }

  private String m_waitClass;
}
