package oracle.sysman.emo.perf.metric.ash;

/*
 * The active session history of one statement under one plan.
 */
public class AshSqlDetailData
{
  public AshSqlDetailData(String sqlId, long sqlPlanHash)
  {
    m_sqlId = sqlId;
    m_sqlPlanHash = sqlPlanHash;
  }

  public long getSqlPlanHash()
  {
    return m_sqlPlanHash;
  }

  private String m_sqlId;
  private long   m_sqlPlanHash;
}
