/*
 * Holds one PMEM file system's device path, mount point, file system type, and used, free and
 * total space, and returns each unchanged through the PMEMFileSystem getters. PMEMFactoryImpl
 * builds these for test mount points with an empty device and type, and with used space computed
 * as total minus free.
 */
package oracle.cluster.impl.deployment.pmem;

import oracle.cluster.deployment.pmem.PMEMFileSystem;

public class PMEMFileSystemImpl implements PMEMFileSystem
{
  String m_device;
  String m_mounpoint;
  String m_fstype;
  long m_used;
  long m_available;
  long m_total;

  /**
   * Values are stored as given; nothing checks that used plus free equals total.
   */
  public PMEMFileSystemImpl(String device, String mounpoint, String fstype, long used, long available, long total)
  {
    this.m_device = device;
    this.m_mounpoint = mounpoint;
    this.m_fstype = fstype;
    this.m_used = used;
    this.m_available = available;
    this.m_total = total;
  }

  @Override
  public String getDevicePath()
  {
    return m_device;
  }

  @Override
  public String getMountPoint()
  {
    return m_mounpoint;
  }

  @Override
  public String getFSType()
  {
    return m_fstype;
  }

  @Override
  public long getUsedSpace()
  {
    return m_used;
  }

  @Override
  public long getFreeSpace()
  {
    return m_available;
  }

  @Override
  public long getTotalSpace()
  {
    return m_total;
  }

  @Override
  public String toString()
  {
    return "PMEMFileSystem [m_device=" + m_device + ", m_mounpoint="
        + m_mounpoint + ", m_fstype=" + m_fstype + ", m_used=" + m_used
        + ", m_available=" + m_available + ", m_total=" + m_total + "]";
  }

}
