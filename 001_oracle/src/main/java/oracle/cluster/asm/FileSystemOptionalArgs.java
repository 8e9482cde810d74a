package oracle.cluster.asm;

import java.io.File;

import oracle.cluster.deployment.ACFSClusterMode;
import oracle.cluster.resources.PrCrMsgID;

/**
 * What a file system resource is added or modified with: each value left null (false) is not
 * given.
 */
public class FileSystemOptionalArgs
{
  /** the volume device the file system is on */
  private String m_volumeDevicePath = null;
  /** the volume of the device */
  private String m_volumeName = null;
  /** the disk group of the volume */
  private String m_diskGroupName = null;
  /** where it is mounted */
  private String m_mountPointPath = null;
  /** the users allowed to start and stop it */
  private String[] m_users = null;
  /** the owner of the mount point */
  private String m_mountOwner = null;
  /** the group of the mount point */
  private String m_mountGroup = null;
  /** the octal permissions of the mount point */
  private String m_mountPerm = null;
  /** the nodes it is mounted on (a cluster resource) */
  private String[] m_nodeNames = null;
  /** the server pools it is mounted in (a cluster resource) */
  private String[] m_serverPools = null;
  /** its type */
  private FSEnums.FSTypeEnum m_fsType = null;
  /** its mount options */
  private String m_fsOptions = null;
  /** its description */
  private String m_description = null;
  /** the application the nodes of a cluster resource share it for */
  private String m_applicationID = null;
  /** whether it starts with the clusterware */
  private FSEnums.AutostartEnum m_autostart = null;
  /** its accelerator volumes */
  private String[] m_auxVolumes = null;
  /** whether a running resource is modified */
  private boolean m_forceFlag = false;
  /** whether the provisioning server makes it */
  private boolean m_GHCreated = false;
  /** whether the cluster hosts the vault storage */
  private boolean m_isExascale = false;
  /** whether the device is a volume of the vault storage */
  private boolean m_isEXCDevicePath = false;
  /** how the cluster file systems keep their volumes */
  private ACFSClusterMode m_acfsClusterMode = null;

  public void setVolumeDevicePath(String volumeDevicePath)
  {
    m_volumeDevicePath = volumeDevicePath;
  }

  public String getVolumeDevicePath()
  {
    return m_volumeDevicePath;
  }

  public void setVolumeName(String volumeName)
  {
    m_volumeName = volumeName;
  }

  public String getVolumeName()
  {
    return m_volumeName;
  }

  public void setDiskGroupName(String diskGroupName)
  {
    m_diskGroupName = diskGroupName;
  }

  public String getDiskGroupName()
  {
    return m_diskGroupName;
  }

  /**
   * @throws AsmClusterFileSystemException if the mount point is no absolute path
   */
  public void setMountPointPath(String mountPointPath) throws AsmClusterFileSystemException
  {
    if (mountPointPath != null && !new File(mountPointPath).isAbsolute())
    {
      throw new AsmClusterFileSystemException(PrCrMsgID.INVALID_PARAM_VALUE, mountPointPath);
    }
    m_mountPointPath = mountPointPath;
  }

  public String getMountPointPath()
  {
    return m_mountPointPath;
  }

  public void setUsers(String[] users)
  {
    m_users = users;
  }

  public String[] getUsers()
  {
    return m_users;
  }

  public void setMountOwner(String mountOwner)
  {
    m_mountOwner = mountOwner;
  }

  public String getMountOwner()
  {
    return m_mountOwner;
  }

  public void setMountGroup(String mountGroup)
  {
    m_mountGroup = mountGroup;
  }

  public String getMountGroup()
  {
    return m_mountGroup;
  }

  /**
   * @throws AsmClusterFileSystemException if the permissions are not octal (as 0775 or 775)
   */
  public void setMountPerm(String mountPerm) throws AsmClusterFileSystemException
  {
    if (mountPerm != null && !mountPerm.matches("[0-7]{3,4}"))
    {
      throw new AsmClusterFileSystemException(PrCrMsgID.INVALID_PARAM_VALUE, mountPerm);
    }
    m_mountPerm = mountPerm;
  }

  public String getMountPerm()
  {
    return m_mountPerm;
  }

  public void setNodeNames(String[] nodeNames)
  {
    m_nodeNames = nodeNames;
  }

  public String[] getNodeNames()
  {
    return m_nodeNames;
  }

  public void setServerPools(String[] serverPools)
  {
    m_serverPools = serverPools;
  }

  public String[] getServerPools()
  {
    return m_serverPools;
  }

  public void setFSType(FSEnums.FSTypeEnum fsType)
  {
    m_fsType = fsType;
  }

  public FSEnums.FSTypeEnum getFSType()
  {
    return m_fsType;
  }

  public void setFSOptions(String fsOptions)
  {
    m_fsOptions = fsOptions;
  }

  public String getFSOptions()
  {
    return m_fsOptions;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setApplicationID(String applicationID)
  {
    m_applicationID = applicationID;
  }

  public String getApplicationID()
  {
    return m_applicationID;
  }

  public void setAutostart(FSEnums.AutostartEnum autostart)
  {
    m_autostart = autostart;
  }

  public FSEnums.AutostartEnum getAutostart()
  {
    return m_autostart;
  }

  public void setAuxVolumes(String[] auxVolumes)
  {
    m_auxVolumes = auxVolumes;
  }

  public String[] getAuxVolumes()
  {
    return m_auxVolumes;
  }

  public void setForceFlag(boolean forceFlag)
  {
    m_forceFlag = forceFlag;
  }

  public boolean isForceFlag()
  {
    return m_forceFlag;
  }

  public void setGHCreated(boolean GHCreated)
  {
    m_GHCreated = GHCreated;
  }

  public boolean isGHCreated()
  {
    return m_GHCreated;
  }

  public void setIsExascale(boolean isExascale)
  {
    m_isExascale = isExascale;
  }

  public boolean isExascale()
  {
    return m_isExascale;
  }

  public void setIsEXCDevicePath(boolean isEXCDevicePath)
  {
    m_isEXCDevicePath = isEXCDevicePath;
  }

  public boolean isEXCDevicePath()
  {
    return m_isEXCDevicePath;
  }

  public void setACFSclusterMode(ACFSClusterMode acfsClusterMode)
  {
    m_acfsClusterMode = acfsClusterMode;
  }

  public ACFSClusterMode getACFSclusterMode()
  {
    return m_acfsClusterMode;
  }
}
