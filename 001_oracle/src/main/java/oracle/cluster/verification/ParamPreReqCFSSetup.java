package oracle.cluster.verification;

/**
 * The parameters of the checks of a cluster file system: the storage IDs to set it up on (before)
 * or the file system (after).
 */
public class ParamPreReqCFSSetup implements ParamPreReq
{
  private String[] m_storageIDlist = null;
  private String m_fileSystem = null;

  public ParamPreReqCFSSetup()
  {
  }

  public void setStorageIDlist(String[] storageIDlist)
  {
    m_storageIDlist = storageIDlist;
  }

  public void setFileSystem(String fileSystem)
  {
    m_fileSystem = fileSystem;
  }

  public String getFileSystem()
  {
    return m_fileSystem;
  }
}
