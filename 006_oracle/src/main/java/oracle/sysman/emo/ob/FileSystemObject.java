package oracle.sysman.emo.ob;

/**
 * The file systems of a host that a backup dataset includes: the host, its paths to include and those to exclude (each a list separated by commas).
 */
public class FileSystemObject
{
  private String m_host;
  private String m_files;
  private String m_excludes;

  public String getHost()
  {
    return m_host;
  }

  public void setHost(String value)
  {
    m_host = value;
  }

  public String getFiles()
  {
    return m_files;
  }

  public void setFiles(String value)
  {
    m_files = value;
  }

  public String getExcludes()
  {
    return m_excludes;
  }

  public void setExcludes(String value)
  {
    m_excludes = value;
  }
}
