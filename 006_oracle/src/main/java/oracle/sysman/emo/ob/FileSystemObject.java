package oracle.sysman.emo.ob;

/**
 * The file system part of a dataset on one host: the paths to back up and the paths or names to
 * leave out, each a list separated by commas.
 */
public class FileSystemObject
{
  private String m_host;
  private String m_files = "";
  private String m_excludes = "";

  public FileSystemObject(String host, String files, String excludes)
  {
    m_host = host;
    setFiles(files);
    setExcludes(excludes);
  }

  public String getHost()
  {
    return m_host;
  }

  public String getFiles()
  {
    return m_files;
  }

  public void setFiles(String files)
  {
    m_files = files == null ? "" : files;
  }

  public String getExcludes()
  {
    return m_excludes;
  }

  public void setExcludes(String excludes)
  {
    m_excludes = excludes == null ? "" : excludes;
  }
}
