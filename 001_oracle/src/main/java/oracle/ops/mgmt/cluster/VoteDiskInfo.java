package oracle.ops.mgmt.cluster;

/**
 * A voting disk of the cluster synchronization service: its path, which for a disk in ASM is
 * +GROUP/... (the group is then the ASM disk group).
 */
public class VoteDiskInfo
{
  private final String m_path;

  public VoteDiskInfo(String path)
  {
    m_path = path;
  }

  public String getPath()
  {
    return m_path;
  }

  /**
   * @return 1 when the disk is in ASM, 0 otherwise
   */
  public int isASMPath()
  {
    return (m_path != null && m_path.startsWith("+")) ? 1 : 0;
  }

  /**
   * @return the ASM disk group of a disk in ASM ("+DATA/..." gives "DATA"), else null
   */
  public String getGroup()
  {
    if (isASMPath() == 0)
    {
      return null;
    }
    int slash = m_path.indexOf('/');
    return (slash > 0) ? m_path.substring(1, slash) : m_path.substring(1);
  }
}
