package oracle.cluster.verification;

/**
 * A storage location that the nodes share, and its kind.
 */
public class SharedStorageInfo
{
  private String m_path;
  private StorageType m_type;

  public SharedStorageInfo(String path, StorageType type)
  {
    m_path = path;
    m_type = type;
  }

  public String getStoragePath()
  {
    return m_path;
  }

  public StorageType getStorageType()
  {
    return m_type;
  }
}
