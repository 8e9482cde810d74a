package oracle.cluster.hanfs;

/**
 * The settings of a mounted file system to add or modify; those left null are not set.
 */
public class MountFSArgs
{
  private String m_mountFSName;
  private String m_mountPointPath;
  private String m_exportServer;
  private String m_exportPath;
  private String m_mountOptions;
  private String m_user;

  public String getMountFSName()
  {
    return m_mountFSName;
  }

  public void setMountFSName(String mountFSName)
  {
    m_mountFSName = mountFSName;
  }

  public String getMountPointPath()
  {
    return m_mountPointPath;
  }

  public void setMountPointPath(String mountPointPath)
  {
    m_mountPointPath = mountPointPath;
  }

  public String getExportServer()
  {
    return m_exportServer;
  }

  public void setExportServer(String exportServer)
  {
    m_exportServer = exportServer;
  }

  public String getExportPath()
  {
    return m_exportPath;
  }

  public void setExportPath(String exportPath)
  {
    m_exportPath = exportPath;
  }

  public String getMountOptions()
  {
    return m_mountOptions;
  }

  public void setMountOptions(String mountOptions)
  {
    m_mountOptions = mountOptions;
  }

  /** the users (comma separated) besides the owner who may start and stop it */
  public String getUser()
  {
    return m_user;
  }

  public void setUser(String user)
  {
    m_user = user;
  }
}
