/*
 * Holds one apply process as read from the database, every value kept as text and left null until
 * a setter fills it. ApplyDataSource.populateData turns each object into one table row in this
 * order: instance, name, source database, positive and negative rule sets, queue, captured flag,
 * tag, status and state. The five handler fields are not part of that row, so they reach callers
 * only through this object. A null field shows as "" in the table and sorts as "".
 */
package oracle.sysman.emo.dist.streams.apply;

/**
 * An apply process as the apply pages list it: its name, state and status, queue, rule sets,
 * handlers, the source database and tag of what it applies, whether it applies captured messages,
 * and on a cluster database its instance.
 */
public class ApplyData
{
  /**
   * Becomes column 1 of the table row, which ApplyMainBean.getApplyName reads back and
   * ApplyUIDataSource.getUrlAt turns into the details link.
   */
  private String m_applyName = null;
  private String m_state = null;
  private String m_status = null;
  private String m_queue = null;
  private String m_pveRuleset = null;
  private String m_nveRuleset = null;
  /**
   * Kept as the text the database returns rather than a boolean, and shown unchanged in the table.
   */
  private String m_applyCaptured = null;
  private String m_applyTag = null;
  private String m_srcDb = null;
  /**
   * The handler fields are left out of ApplyDataSource's rows, so the apply table never lists
   * them.
   */
  private String m_ddlHandler = null;
  private String m_dmlHandler = null;
  private String m_errorHandler = null;
  private String m_messageHandler = null;
  private String m_precommitHandler = null;
  /**
   * Becomes column 0, which ApplyMainBean.getInstanceName reads; it may stay null off a cluster
   * database, and the table then shows "".
   */
  private String m_instanceName = null;

  public String getApplyName()
  {
    return m_applyName;
  }

  public void setApplyName(String applyName)
  {
    m_applyName = applyName;
  }

  public String getState()
  {
    return m_state;
  }

  public void setState(String state)
  {
    m_state = state;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String status)
  {
    m_status = status;
  }

  public String getQueue()
  {
    return m_queue;
  }

  public void setQueue(String queue)
  {
    m_queue = queue;
  }

  public String getPveRuleset()
  {
    return m_pveRuleset;
  }

  public void setPveRuleset(String pveRuleset)
  {
    m_pveRuleset = pveRuleset;
  }

  public String getNveRuleset()
  {
    return m_nveRuleset;
  }

  public void setNveRuleset(String nveRuleset)
  {
    m_nveRuleset = nveRuleset;
  }

  public String getApplyCaptured()
  {
    return m_applyCaptured;
  }

  public void setApplyCaptured(String applyCaptured)
  {
    m_applyCaptured = applyCaptured;
  }

  public String getApplyTag()
  {
    return m_applyTag;
  }

  public void setApplyTag(String applyTag)
  {
    m_applyTag = applyTag;
  }

  public String getSrcDb()
  {
    return m_srcDb;
  }

  public void setSrcDb(String srcDb)
  {
    m_srcDb = srcDb;
  }

  public String getDdlHandler()
  {
    return m_ddlHandler;
  }

  public void setDdlHandler(String ddlHandler)
  {
    m_ddlHandler = ddlHandler;
  }

  public String getDmlHandler()
  {
    return m_dmlHandler;
  }

  public void setDmlHandler(String dmlHandler)
  {
    m_dmlHandler = dmlHandler;
  }

  public String getErrorHandler()
  {
    return m_errorHandler;
  }

  public void setErrorHandler(String errorHandler)
  {
    m_errorHandler = errorHandler;
  }

  public String getMessageHandler()
  {
    return m_messageHandler;
  }

  public void setMessageHandler(String messageHandler)
  {
    m_messageHandler = messageHandler;
  }

  public String getPrecommitHandler()
  {
    return m_precommitHandler;
  }

  public void setPrecommitHandler(String precommitHandler)
  {
    m_precommitHandler = precommitHandler;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }

  public void setInstanceName(String instanceName)
  {
    m_instanceName = instanceName;
  }
}
