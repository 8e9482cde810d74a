package oracle.sysman.assistants.util.rmanUtil;

/**
 * How RMANUtil reaches its database: the home whose rman runs, the instance, the login (none: the
 * operating system's, as SYSDBA), the spool file of the session, and the database id set before
 * the commands when one is required. A persistent session keeps one RMAN process for all the
 * operations; otherwise each operation ends its own.
 */
public class RMANConnectionInfo
{
  private String m_oraHome;
  private String m_sid;
  private String m_user;
  private String m_password;
  private String m_role = "SYSDBA";
  private String m_spool;
  private String m_dbId;
  private boolean m_dbIdRequired = true;
  private boolean m_noCfau = false;
  private boolean m_persistSession = false;

  public String getOraHome()
  {
    return m_oraHome;
  }

  public void setOraHome(String oraHome)
  {
    m_oraHome = oraHome;
  }

  public String getSid()
  {
    return m_sid;
  }

  public void setSid(String sid)
  {
    m_sid = sid;
  }

  public String getUser()
  {
    return m_user;
  }

  public void setUser(String user)
  {
    m_user = user;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  public String getRole()
  {
    return m_role;
  }

  public void setRole(String role)
  {
    m_role = role;
  }

  public String getSpool()
  {
    return m_spool;
  }

  public void setSpool(String spool)
  {
    m_spool = spool;
  }

  public String getDBId()
  {
    return m_dbId;
  }

  public void setDBId(String dbId)
  {
    m_dbId = dbId;
  }

  /** whether the database id is set in a new session (the default) */
  public boolean needToSetDBId()
  {
    return m_dbIdRequired;
  }

  public void setDBIdRequired(boolean dbIdRequired)
  {
    m_dbIdRequired = dbIdRequired;
  }

  /** whether control file autobackup is turned off (set nocfau) before a command */
  public boolean isNoCfau()
  {
    return m_noCfau;
  }

  public void setNoCfau(boolean noCfau)
  {
    m_noCfau = noCfau;
  }

  public boolean isPersistSession()
  {
    return m_persistSession;
  }

  public void setPersistSession(boolean persistSession)
  {
    m_persistSession = persistSession;
  }
}
