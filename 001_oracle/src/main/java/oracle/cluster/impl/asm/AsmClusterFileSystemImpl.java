package oracle.cluster.impl.asm;

import java.util.regex.Pattern;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceNames;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;

/**
 * An ASM cluster file system, the resource "ora.DG.VOLUME.acfs" (MOUNTPOINT_PATH,
 * VOLUME_DEVICE).
 */
public class AsmClusterFileSystemImpl extends SoftwareModuleImpl implements AsmClusterFileSystem
{
  private final String m_diskGroup;
  private final String m_volume;

  AsmClusterFileSystemImpl(CRSResourceImpl res) throws AsmClusterFileSystemException
  {
    m_crsResource = res;
    m_name = res.getName();
    String[] dgVol = getUserAssignedNames(m_name);
    m_diskGroup = dgVol[0];
    m_volume = dgVol[1];
    m_displayName = m_diskGroup + "." + m_volume;
  }

  /** "ora." + DG + "." + VOLUME + ".acfs" */
  public static String getResourceName(String dgName, String volName) throws CRSException
  {
    return ResourceNames.getACFSResourceName(dgName, volName);
  }

  /**
   * @return the disk group and the volume of a file system's resource name
   * @throws AsmClusterFileSystemException if it is no file system's name
   */
  public static String[] getUserAssignedNames(String resName) throws AsmClusterFileSystemException
  {
    String[] v = resName.split(Pattern.quote("."));
    if (v.length != 4 || !"ora".equalsIgnoreCase(v[0]) || !ResourceLiterals.ACFS.toString().equalsIgnoreCase(v[3]))
    {
      throw new AsmClusterFileSystemException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.AsmClusterFileSystem.NAME.name(), resName);
    }
    return new String[] {v[1].toUpperCase(), v[2].toUpperCase()};
  }

  private String attr(String name) throws AsmClusterFileSystemException
  {
    try
    {
      String v = m_crsResource.getAttribute(name).getValue();
      return v == null ? "" : v.trim();
    }
    catch (CRSException e)
    {
      throw new AsmClusterFileSystemException(e);
    }
  }

  public String getDiskGroup()
  {
    return m_diskGroup;
  }

  public String getVolumeName()
  {
    return m_volume;
  }

  public String getMountPoint() throws AsmClusterFileSystemException
  {
    return attr(ResourceType.AsmClusterFileSystem.MOUNTPOINT_PATH.name());
  }

  public String getVolumeDevice() throws AsmClusterFileSystemException
  {
    return attr(ResourceType.AsmClusterFileSystem.VOLUME_DEVICE.name());
  }
}
