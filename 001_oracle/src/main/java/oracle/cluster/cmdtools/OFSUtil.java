package oracle.cluster.cmdtools;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.deployment.ACFSClusterMode;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Asks the cluster file system tool (acfsutil) about the cluster file systems: the mount point
 * of the file system that holds a path, and the volume device of a mount point.
 */
public class OFSUtil
{
  static final String ACFSUTIL = "acfsutil";
  private static final String REGISTRY_MOUNT_POINT = "Mount Point:";

  private final CmdToolUtil m_cmdTool;

  /**
   * The tool of the location the native system gives.
   */
  public OFSUtil() throws CmdToolUtilException
  {
    this(new SystemFactory().CreateSystem().getOFSUtilLocation());
  }

  /**
   * @param asAdmin whether the tool is used for administrative actions (it is the same tool)
   */
  public OFSUtil(boolean asAdmin) throws CmdToolUtilException
  {
    this();
  }

  /**
   * @param location the directory of the tool
   */
  public OFSUtil(String location) throws CmdToolUtilException
  {
    m_cmdTool = new CmdToolUtil(ACFSUTIL, location, new String[] {ACFSUTIL});
  }

  /**
   * @return the mount point of the cluster file system that holds the path, or null if the path
   *         is on no cluster file system
   */
  public String getMountpoint(String path) throws CmdToolUtilException
  {
    return value(new String[] {"info", "fs", "-o", "mountpoints", path}, "mountpoint of " + path);
  }

  /**
   * @return the volume device of the cluster file system mounted at the mount point, or null
   */
  public String getVolumeDevice(String mountPoint) throws CmdToolUtilException
  {
    return value(new String[] {"info", "fs", "-o", "device", mountPoint}, "volume device of " + mountPoint);
  }

  /**
   * @return how the cluster file systems of the cluster keep their volumes (acfsutil info
   *         clustermode: edv, advm or none); none when the tool tells none or is not installed
   */
  public ACFSClusterMode getACFSClusterMode() throws CmdToolUtilException
  {
    CommandResult result = m_cmdTool.executeLocally(new String[] {"info", "clustermode"}, null, false);
    String[] lines = result.getResultString();
    String mode = (!result.getStatus() || lines == null || lines.length == 0) ? null : lines[0].trim();
    if (mode == null || mode.isEmpty())
    {
      Trace.out("OFSUtil: no ACFS cluster mode");
      return ACFSClusterMode.NONE;
    }
    try
    {
      return ACFSClusterMode.getEnumMember(mode);
    }
    catch (EnumConstNotFoundException e)
    {
      throw new CmdToolUtilException(e);
    }
  }

  /**
   * @return the mount points of the cluster file systems registered with the clusterware (the
   *         "Mount Point:" lines of acfsutil registry); none when the tool tells none
   */
  public List<String> getRegisteredMountpoints() throws CmdToolUtilException
  {
    CommandResult result = m_cmdTool.executeLocally(new String[] {"registry"}, null, false);
    String[] lines = result.getResultString();
    List<String> mountPoints = new ArrayList<String>();
    if (!result.getStatus() || lines == null)
    {
      Trace.out("OFSUtil: no registered ACFS");
      return mountPoints;
    }
    for (String line : lines)
    {
      String entry = line.trim();
      if (entry.startsWith(REGISTRY_MOUNT_POINT))
      {
        mountPoints.add(entry.substring(REGISTRY_MOUNT_POINT.length()).trim());
      }
    }
    return mountPoints;
  }

  /** makes an ACFS on the volume device (acfsutil mkfs), as the user */
  public void createACFSfs(String volDevice, String user) throws CmdToolUtilException
  {
    CommandResult result = m_cmdTool.execute(new String[] {"mkfs", volDevice}, null, user, true, true);
    if (!result.getStatus())
    {
      throw new CmdToolUtilException(PrCtMsgID.COMMAND_TOOL_FAIL, ACFSUTIL + " mkfs " + volDevice,
                                     result.getErrorString() == null ? "" : result.getErrorString());
    }
  }

  private String value(String[] args, String what) throws CmdToolUtilException
  {
    CommandResult result = m_cmdTool.executeLocally(args, null, true);
    String[] lines = result.getResultString();
    if (!result.getStatus() || lines == null || lines.length == 0 || lines[0].trim().isEmpty())
    {
      Trace.out("OFSUtil: no " + what);
      return null;
    }
    return lines[0].trim();
  }
}
