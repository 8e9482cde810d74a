package oracle.sysman.emo.perf.bean.sqlt;

/**
 * A SQL statement chosen for tuning: its SQL id and the hash value of its plan.
 */
public class SQLStmt
{
  private String m_sqlId;
  private long m_planHashValue;

  public SQLStmt(String sqlId, long planHashValue)
  {
    m_sqlId = sqlId;
    m_planHashValue = planHashValue;
  }

  public String getSqlId()
  {
    return m_sqlId;
  }

  public long getPlanHashValue()
  {
    return m_planHashValue;
  }
}
