package oracle.sysman.emo.dist.streams.apply;

/**
 * An apply server of an apply process: its number, the transaction it applies (undo segment,
 * slot and sequence numbers) and the transactions assigned to it and applied.
 */
public class ServerData
{
  private String m_serverID = null;
  private String m_xidusn = null;
  private String m_xidslt = null;
  private String m_xidsqn = null;
  private String m_txnAssg = null;
  private String m_txnApplied = null;

  public String getServerID()
  {
    return m_serverID;
  }

  public void setServerID(String serverID)
  {
    m_serverID = serverID;
  }

  public String getXidusn()
  {
    return m_xidusn;
  }

  public void setXidusn(String xidusn)
  {
    m_xidusn = xidusn;
  }

  public String getXidslt()
  {
    return m_xidslt;
  }

  public void setXidslt(String xidslt)
  {
    m_xidslt = xidslt;
  }

  public String getXidsqn()
  {
    return m_xidsqn;
  }

  public void setXidsqn(String xidsqn)
  {
    m_xidsqn = xidsqn;
  }

  public String getTxnAssg()
  {
    return m_txnAssg;
  }

  public void setTxnAssg(String txnAssg)
  {
    m_txnAssg = txnAssg;
  }

  public String getTxnApplied()
  {
    return m_txnApplied;
  }

  public void setTxnApplied(String txnApplied)
  {
    m_txnApplied = txnApplied;
  }
}
