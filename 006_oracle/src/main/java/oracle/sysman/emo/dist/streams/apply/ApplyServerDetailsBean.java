/*
 * Holds the runtime details of one apply server, with every value kept as unformatted text. The
 * apply process name and server id are fixed by the constructor and have no setters, so together
 * they identify which server the object describes. Every other field starts null and stays null
 * until its setter is called, so a reader must allow for fields that were never filled.
 * Formatting, unit conversion and joining fields for display are left to the code that reads the
 * bean.
 */
package oracle.sysman.emo.dist.streams.apply;

/**
 * The details of an apply server of an apply process: its session, state, the transaction it
 * applies and the one it waits on, the messages it applied and the times it took.
 */
public class ApplyServerDetailsBean
{
  /**
   * Set only in the constructor, so one bean always belongs to the same apply process.
   */
  private String m_applyName;
  /**
   * Also set only in the constructor; with the apply name it tells the servers of one process
   * apart.
   */
  private String m_serverID;
  /**
   * The session id and serial number are stored separately; together they pick out one database
   * session.
   */
  private String m_sessionID = null;
  private String m_serialNo = null;
  private String m_state = null;
  /**
   * The transaction id is kept as three separate parts (this one and the two below); a page that
   * shows the id must join them itself.
   */
  private String m_xidusn = null;
  private String m_xidslt = null;
  private String m_xidsqn = null;
  private String m_commitSCN = null;
  /**
   * The same three-part split is used for the dependent transaction, so the two ids can be
   * compared part by part.
   */
  private String m_depXidusn = null;
  private String m_depXidslt = null;
  private String m_depXidsqn = null;
  private String m_msgNo = null;
  private String m_txnAssg = null;
  private String m_msgApplied = null;
  private String m_appliedMsgNo = null;
  private String m_appliedMsgCrtTime = null;
  /**
   * The time values below are stored as the text received, with no parsing or unit conversion
   * here.
   */
  private String m_applyTime = null;
  private String m_elapDqTime = null;
  private String m_elapApplyTime = null;
  private String m_admJobsDone = null;

  /**
   * Takes only the two identifying values; every other value must be filled through its setter.
   */
  public ApplyServerDetailsBean(String applyName, String serverID)
  {
    m_applyName = applyName;
    m_serverID = serverID;
  }

  public String getApplyName()
  {
    return m_applyName;
  }

  public String getServerID()
  {
    return m_serverID;
  }

  public String getSessionID()
  {
    return m_sessionID;
  }

  public void setSessionID(String sessionID)
  {
    m_sessionID = sessionID;
  }

  public String getSerialNo()
  {
    return m_serialNo;
  }

  public void setSerialNo(String serialNo)
  {
    m_serialNo = serialNo;
  }

  public String getState()
  {
    return m_state;
  }

  public void setState(String state)
  {
    m_state = state;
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

  public String getCommitSCN()
  {
    return m_commitSCN;
  }

  public void setCommitSCN(String commitSCN)
  {
    m_commitSCN = commitSCN;
  }

  public String getDepXidusn()
  {
    return m_depXidusn;
  }

  public void setDepXidusn(String depXidusn)
  {
    m_depXidusn = depXidusn;
  }

  public String getDepXidslt()
  {
    return m_depXidslt;
  }

  public void setDepXidslt(String depXidslt)
  {
    m_depXidslt = depXidslt;
  }

  public String getDepXidsqn()
  {
    return m_depXidsqn;
  }

  public void setDepXidsqn(String depXidsqn)
  {
    m_depXidsqn = depXidsqn;
  }

  public String getMsgNo()
  {
    return m_msgNo;
  }

  public void setMsgNo(String msgNo)
  {
    m_msgNo = msgNo;
  }

  public String getTxnAssg()
  {
    return m_txnAssg;
  }

  public void setTxnAssg(String txnAssg)
  {
    m_txnAssg = txnAssg;
  }

  public String getMsgApplied()
  {
    return m_msgApplied;
  }

  public void setMsgApplied(String msgApplied)
  {
    m_msgApplied = msgApplied;
  }

  public String getAppliedMsgNo()
  {
    return m_appliedMsgNo;
  }

  public void setAppliedMsgNo(String appliedMsgNo)
  {
    m_appliedMsgNo = appliedMsgNo;
  }

  public String getAppliedMsgCrtTime()
  {
    return m_appliedMsgCrtTime;
  }

  public void setAppliedMsgCrtTime(String appliedMsgCrtTime)
  {
    m_appliedMsgCrtTime = appliedMsgCrtTime;
  }

  public String getApplyTime()
  {
    return m_applyTime;
  }

  public void setApplyTime(String applyTime)
  {
    m_applyTime = applyTime;
  }

  public String getElapDqTime()
  {
    return m_elapDqTime;
  }

  public void setElapDqTime(String elapDqTime)
  {
    m_elapDqTime = elapDqTime;
  }

  public String getElapApplyTime()
  {
    return m_elapApplyTime;
  }

  public void setElapApplyTime(String elapApplyTime)
  {
    m_elapApplyTime = elapApplyTime;
  }

  public String getAdmJobsDone()
  {
    return m_admJobsDone;
  }

  public void setAdmJobsDone(String admJobsDone)
  {
    m_admJobsDone = admJobsDone;
  }
}
