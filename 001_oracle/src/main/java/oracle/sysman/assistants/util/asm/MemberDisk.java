package oracle.sysman.assistants.util.asm;

/**
 * A disk that ASM discovers (v$asm_disk) as the assistants list it for a new disk group: its
 * path, header status, the name and failure group it gets or has, its size (MB), and whether it is
 * chosen and is to be added by force (a disk that another disk group held before).
 */
public class MemberDisk
{
  private final String m_diskPath;
  private final String m_headerStat;
  private String m_diskName;
  private String m_failGroup;
  private Integer m_diskSize;
  private boolean m_selected = false;
  private boolean m_force = false;

  public MemberDisk(String diskPath, String headerStat, String diskName, String failGroup, int diskSize)
  {
    m_diskPath = diskPath;
    m_headerStat = headerStat;
    m_diskName = diskName;
    m_failGroup = failGroup;
    m_diskSize = Integer.valueOf(diskSize);
  }

  public String getDiskPath()
  {
    return m_diskPath;
  }

  /** the header status: CANDIDATE, PROVISIONED, FORMER, MEMBER, ... */
  public String getheaderStat()
  {
    return m_headerStat;
  }

  public String getDiskName()
  {
    return m_diskName;
  }

  public void setDiskName(String diskName)
  {
    m_diskName = diskName;
  }

  public String getFailGroup()
  {
    return m_failGroup;
  }

  public void setFailGroup(String failGroup)
  {
    m_failGroup = failGroup;
  }

  public Integer getDiskSize()
  {
    return m_diskSize;
  }

  public void setDiskSize(Integer diskSize)
  {
    m_diskSize = diskSize;
  }

  public boolean isSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  public boolean useForce()
  {
    return m_force;
  }

  public void setForce(boolean force)
  {
    m_force = force;
  }

  public String toString()
  {
    return m_diskPath + " (" + m_headerStat + ")";
  }
}
