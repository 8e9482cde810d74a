package oracle.sysman.emo.ob;

/**
 * A backup section (a backup image file) of a volume: its section number, file, attributes, backup
 * level, client host and creation time.
 */
public class SectionsItem
{
  private String m_section;
  private String m_file;
  private String m_att;
  private String m_backupLevel;
  private String m_client;
  private String m_created;

  public void setSection(String value)
  {
    m_section = value;
  }

  public String getSection()
  {
    return m_section;
  }

  public void setFile(String value)
  {
    m_file = value;
  }

  public String getFile()
  {
    return m_file;
  }

  public void setAtt(String value)
  {
    m_att = value;
  }

  public String getAtt()
  {
    return m_att;
  }

  public void setBackupLevel(String value)
  {
    m_backupLevel = value;
  }

  public String getBackupLevel()
  {
    return m_backupLevel;
  }

  public void setClient(String value)
  {
    m_client = value;
  }

  public String getClient()
  {
    return m_client;
  }

  public void setCreated(String value)
  {
    m_created = value;
  }

  public String getCreated()
  {
    return m_created;
  }
}
