package oracle.sysman.assistants.common.cfgdata;

/**
 * The database a configuration starts from: its SID and home.
 */
public class SourceDBInfo
{
  private final String m_sid;
  private final String m_home;

  public SourceDBInfo(String sid, String home)
  {
    m_sid = sid;
    m_home = home;
  }

  public String getDbSid()
  {
    return m_sid;
  }

  public String getHome()
  {
    return m_home;
  }
}
