package oracle.sysman.emo.dist.advRepl.masterGrp;

/**
 * An administration request of a master group as the replication catalog logs it
 * (dba_repcatlog): its id, the request, its status, the site it came from, the user, the error
 * message (blank when none), when it was made, the role and master of the site, and the schema and
 * object it is about.
 */
public class AdminRequestBean
{
  private String m_reqID;
  private String m_requestName;
  private String m_status;
  private String m_source;
  private String m_userID;
  private String m_error;
  private String m_when;
  private String m_role;
  private String m_master;
  private String m_schema;
  private String m_object;

  public String getReqID()
  {
    return m_reqID;
  }

  public void setReqID(String value)
  {
    m_reqID = value;
  }

  public String getRequestName()
  {
    return m_requestName;
  }

  public void setRequestName(String value)
  {
    m_requestName = value;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String value)
  {
    m_status = value;
  }

  public String getSource()
  {
    return m_source;
  }

  public void setSource(String value)
  {
    m_source = value;
  }

  public String getUserID()
  {
    return m_userID;
  }

  public void setUserID(String value)
  {
    m_userID = value;
  }

  public String getError()
  {
    return m_error;
  }

  public void setError(String value)
  {
    m_error = value;
  }

  public String getWhen()
  {
    return m_when;
  }

  public void setWhen(String value)
  {
    m_when = value;
  }

  public String getRole()
  {
    return m_role;
  }

  public void setRole(String value)
  {
    m_role = value;
  }

  public String getMaster()
  {
    return m_master;
  }

  public void setMaster(String value)
  {
    m_master = value;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public void setSchema(String value)
  {
    m_schema = value;
  }

  public String getObject()
  {
    return m_object;
  }

  public void setObject(String value)
  {
    m_object = value;
  }
}
