package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.storage.StorageInfo;

/**
 * An ASM disk of a check of the disks: its path, the disk group it belongs to, its storage on a
 * node and the I/O scheduler found for it.
 */
public class ASMDiskData
{
  private String m_asmDisk;
  private String m_asmDiskGroup;
  private StorageInfo m_storageInfo;
  private String m_scheduler;

  public String getASMDisk()
  {
    return m_asmDisk;
  }

  public void setASMDisk(String asmDisk)
  {
    m_asmDisk = asmDisk;
  }

  public String getASMDiskGroup()
  {
    return m_asmDiskGroup;
  }

  public void setASMDiskGroup(String asmDiskGroup)
  {
    m_asmDiskGroup = asmDiskGroup;
  }

  public StorageInfo getStorageInfo()
  {
    return m_storageInfo;
  }

  public void setStorageInfo(StorageInfo storageInfo)
  {
    m_storageInfo = storageInfo;
  }

  public String getScheduler()
  {
    return m_scheduler;
  }

  public void setScheduler(String scheduler)
  {
    m_scheduler = scheduler;
  }
}
