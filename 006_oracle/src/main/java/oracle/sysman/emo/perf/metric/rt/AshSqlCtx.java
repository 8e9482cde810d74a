package oracle.sysman.emo.perf.metric.rt;

/**
 * The client context of the active sessions (ASH_WAIT_EVENTS) of one statement: the console keeps
 * the statement's collection under it (MetricCollectorTargetFactory), so two contexts of the same
 * SQL id are equal.
 */
public class AshSqlCtx
{
  private final String m_sqlId;

  public AshSqlCtx(String sqlId)
  {
    m_sqlId = sqlId;
  }

  public String getSqlId()
  {
    return m_sqlId;
  }

  public boolean equals(Object other)
  {
    return other instanceof AshSqlCtx && String.valueOf(m_sqlId).equals(String.valueOf(((AshSqlCtx)other).m_sqlId));
  }

  public int hashCode()
  {
    return String.valueOf(m_sqlId).hashCode();
  }
}
