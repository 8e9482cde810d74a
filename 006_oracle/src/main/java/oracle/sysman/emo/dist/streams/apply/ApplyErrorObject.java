package oracle.sysman.emo.dist.streams.apply;

/**
 * A transaction in the error queue of an apply process: its local transaction id, the number of
 * the message that failed and the count of its messages, its commit SCN and source database, and
 * the error.
 */
public class ApplyErrorObject
{
  private String m_localTxnID = null;
  private String m_msgNo = null;
  private String m_msgCnt = null;
  private String m_commitSCN = null;
  private String m_sourceDB = null;
  private String m_errorNo = null;
  private String m_errorMsg = null;

  public String getLocalTxnID()
  {
    return m_localTxnID;
  }

  public void setLocalTxnID(String localTxnID)
  {
    m_localTxnID = localTxnID;
  }

  public String getMsgNo()
  {
    return m_msgNo;
  }

  public void setMsgNo(String msgNo)
  {
    m_msgNo = msgNo;
  }

  public String getMsgCnt()
  {
    return m_msgCnt;
  }

  public void setMsgCnt(String msgCnt)
  {
    m_msgCnt = msgCnt;
  }

  public String getCommitSCN()
  {
    return m_commitSCN;
  }

  public void setCommitSCN(String commitSCN)
  {
    m_commitSCN = commitSCN;
  }

  public String getSourceDB()
  {
    return m_sourceDB;
  }

  public void setSourceDB(String sourceDB)
  {
    m_sourceDB = sourceDB;
  }

  public String getErrorNo()
  {
    return m_errorNo;
  }

  public void setErrorNo(String errorNo)
  {
    m_errorNo = errorNo;
  }

  public String getErrorMsg()
  {
    return m_errorMsg;
  }

  public void setErrorMsg(String errorMsg)
  {
    m_errorMsg = errorMsg;
  }
}
