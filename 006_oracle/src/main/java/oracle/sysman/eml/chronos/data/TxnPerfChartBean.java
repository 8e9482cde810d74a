package oracle.sysman.eml.chronos.data;

/**
 * The bean of the performance chart segment of a test's home page: the test (target, type and
 * test id) whose response time the chart shows.
 */
public class TxnPerfChartBean
{
  private String m_targetName;
  private String m_targetType;
  private String m_txnId;

  public void setTest(String targetName, String targetType, String txnId)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_txnId = txnId;
  }

  public String getTargetName() { return m_targetName; }
  public String getTargetType() { return m_targetType; }
  public String getTxnId() { return m_txnId; }
}
