package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The free space of the locations a verification needs: on each node the locations are grouped
 * by the mount point that holds them (the longest part of each that exists), and a free space
 * task (TaskFreeSpace) checks the space of each mount point of each node against the sum of its
 * locations' requirements.
 *
 * Arguments: PATH (a location; the arguments after it belong to it), SIZE_IN_MB (its
 * requirement), RIM_SIZE_IN_MB (its requirement on the rim nodes of a big cluster; the same by
 * default), SEVERITY (CRITICAL by default or IGNORABLE).
 */
public class TaskContainerFreeSpace extends Task
{
  private static final String UNKNOWN_MOUNT_POINT = "UNKNOWN";
  /** the decimals of the unit of the space available to which sizes are compared */
  private static final int RELAX_FACTOR = 1;

  private List<String[]> m_locationArgs = new ArrayList<String[]>();
  private List<Task> m_subtasks = null;

  /**
   * A location and its requirements, on the mount point of a node that holds it.
   */
  public static class Location
  {
    private String m_originalPath;
    private String m_path;
    private StorageSize m_reqdFreeSpace;
    private StorageSize m_reqdRimFreeSpace;
    private SeverityType m_severity;
    private MountPoint m_mountPoint;

    Location(String originalPath, String path, StorageSize reqdFreeSpace, StorageSize reqdRimFreeSpace,
             SeverityType severity, MountPoint mountPoint)
    {
      m_originalPath = originalPath;
      m_path = path;
      m_reqdFreeSpace = reqdFreeSpace;
      m_reqdRimFreeSpace = reqdRimFreeSpace;
      m_severity = severity;
      m_mountPoint = mountPoint;
    }

    public String getOriginalPath()
    {
      return m_originalPath;
    }

    /**
     * @return the longest part of the location that exists, whose space is measured
     */
    public String getPath()
    {
      return m_path;
    }

    public StorageSize getReqdFreeSpace()
    {
      return m_reqdFreeSpace;
    }

    public StorageSize getReqdRimFreeSpace()
    {
      return m_reqdRimFreeSpace;
    }

    public SeverityType getSeverity()
    {
      return m_severity;
    }

    /**
     * @return the space available on its mount point
     */
    public StorageSize getAvailableFreeSpace()
    {
      return m_mountPoint.getAvailableSpace();
    }

    public int getRelaxFactor()
    {
      return RELAX_FACTOR;
    }

    public String toString()
    {
      return "    Location " + m_originalPath + " (" + m_path + ") required " + m_reqdFreeSpace + ", on rim nodes "
             + m_reqdRimFreeSpace + ", " + m_severity;
    }
  }

  /**
   * A mount point of a node, its space available and the locations it holds.
   */
  public static class MountPoint
  {
    private String m_mountPoint;
    private StorageSize m_availableSpace;
    private List<Location> m_locations = new ArrayList<Location>();

    MountPoint(String mountPoint, StorageSize availableSpace)
    {
      m_mountPoint = mountPoint;
      m_availableSpace = availableSpace;
    }

    public String getMountPoint()
    {
      return m_mountPoint;
    }

    public StorageSize getAvailableSpace()
    {
      return m_availableSpace;
    }

    public void setAvailableSpace(StorageSize availableSpace)
    {
      m_availableSpace = availableSpace;
    }

    public List<Location> getLocations()
    {
      return m_locations;
    }

    /**
     * @return true for the same mount point, or its path
     */
    public boolean equals(Object other)
    {
      if (other instanceof MountPoint)
      {
        return m_mountPoint.equals(((MountPoint) other).m_mountPoint);
      }
      return m_mountPoint.equals(other);
    }

    public int hashCode()
    {
      return m_mountPoint.hashCode();
    }

    public String toString()
    {
      return m_mountPoint;
    }
  }

  public TaskContainerFreeSpace(VerificationTaskContext ctx)
  {
    super(ctx);
  }

  protected void init()
  {
    if (m_ctx == null || m_ctx.getExecInfo() == null)
    {
      return;
    }
    ExecutableInfo execInfo = m_ctx.getExecInfo();
    String[] location = null;
    for (ExecutableArgument arg : execInfo.getExecutableArgs())
    {
      String argName = arg.getArgName();
      String argVal = arg.getArgVal(true);
      if ("PATH".equals(argName))
      {
        location = new String[] { argVal, null, null, SeverityType.CRITICAL.name() };
        m_locationArgs.add(location);
      }
      else if (location != null && "SIZE_IN_MB".equals(argName))
      {
        location[1] = argVal;
      }
      else if (location != null && "RIM_SIZE_IN_MB".equals(argName))
      {
        location[2] = argVal;
      }
      else if (location != null && "SEVERITY".equals(argName))
      {
        location[3] = argVal;
      }
      else
      {
        Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
      }
    }
  }

  protected boolean isTaskApplicable()
  {
    return !m_locationArgs.isEmpty();
  }

  public boolean hasSubtasks()
  {
    return true;
  }

  public List<VerificationTask> getSubtasks() throws SubtasksUnavailableException
  {
    if (m_subtasks == null)
    {
      m_subtasks = createSubtasks();
    }
    return new ArrayList<VerificationTask>(m_subtasks);
  }

  /**
   * Finds the mount point and the space available of each location on each node, and makes a
   * free space task for each mount point of each node.
   */
  private List<Task> createSubtasks()
  {
    Map<String, Map<String, MountPoint>> nodeMountPoints = new LinkedHashMap<String, Map<String, MountPoint>>();
    for (String node : m_nodeList)
    {
      nodeMountPoints.put(node, new LinkedHashMap<String, MountPoint>());
    }
    sTaskFreeSpace sTask = new sTaskFreeSpace(this);
    GlobalExecution globalExec = new GlobalExecution();
    for (String[] args : m_locationArgs)
    {
      String path = args[0];
      StorageSize reqd = new StorageSize(VerificationUtil.parseStringToNumber(args[1]), StorageUnit.MBYTE);
      StorageSize reqdRim = (args[2] == null) ? reqd
        : new StorageSize(VerificationUtil.parseStringToNumber(args[2]), StorageUnit.MBYTE);
      SeverityType severity = SeverityType.valueOf(args[3]);

      ResultSet validPathRS = new ResultSet();
      globalExec.getLongestValidPath(m_nodeList, path, false, validPathRS);
      List<RunGenericCommand> cmds = new ArrayList<RunGenericCommand>();
      Hashtable<String, String> validPaths = new Hashtable<String, String>();
      for (String node : m_nodeList)
      {
        Result pathResult = validPathRS.getResult(node);
        if (pathResult != null && pathResult.getStatus() == Result.SUCCESSFUL && !pathResult.getResultInfoSet().isEmpty())
        {
          String validPath = (String) pathResult.getResultInfoSet().firstElement();
          validPaths.put(node, validPath);
          cmds.add(new RunGenericCommand(node, sTask.getCommand(validPath)));
        }
      }
      new GlobalHandler().submit(cmds.toArray(new Command[0]), 0, new ResultSet());
      for (String node : m_nodeList)
      {
        String mntPnt = UNKNOWN_MOUNT_POINT;
        StorageSize avail = new StorageSize(0.0, StorageUnit.MBYTE);
        for (RunGenericCommand cmd : cmds)
        {
          if (cmd.getNode().equals(node) && cmd.getResult().getStatus() == Result.SUCCESSFUL && cmd.getVfyCode() == 0)
          {
            String out = cmd.getOutput();
            String mount = sTask.getData(out, sTaskFreeSpace.MOUNT_POINT_FIELD);
            String availMB = sTask.getData(out, sTaskFreeSpace.AVAILABLE_FIELD);
            if (mount != null && availMB != null)
            {
              mntPnt = mount;
              avail = new StorageSize(Double.parseDouble(availMB), StorageUnit.MBYTE);
            }
          }
        }
        Map<String, MountPoint> mountPoints = nodeMountPoints.get(node);
        MountPoint mountPoint = mountPoints.get(mntPnt);
        if (mountPoint == null)
        {
          mountPoint = new MountPoint(mntPnt, avail);
          mountPoints.put(mntPnt, mountPoint);
        }
        String validPath = validPaths.containsKey(node) ? validPaths.get(node) : path;
        mountPoint.getLocations().add(new Location(path, validPath, reqd, reqdRim, severity, mountPoint));
      }
    }
    List<Task> subtasks = new ArrayList<Task>();
    for (String node : nodeMountPoints.keySet())
    {
      for (MountPoint mountPoint : nodeMountPoints.get(node).values())
      {
        TaskFreeSpace task = new TaskFreeSpace(node, mountPoint);
        task.setNodeList(new String[] { node });
        task.setParentTask(this);
        addChildTask(task);
        subtasks.add(task);
      }
    }
    return subtasks;
  }

  public boolean performTask()
  {
    if (m_subtasks == null)
    {
      m_subtasks = createSubtasks();
    }
    for (Task task : m_subtasks)
    {
      task.perform();
      m_resultSet.uploadResultSet(task.getResultSet());
    }
    return m_resultSet.allSuccess();
  }

  /**
   * @return the mount point that holds the path on this node, or UNKNOWN when it cannot be found
   */
  public static String getMntPnt(String path)
  {
    String localNode = VerificationUtil.getLocalNode();
    ResultSet validPathRS = new ResultSet();
    new GlobalExecution().getLongestValidPath(new String[] { localNode }, path, false, validPathRS);
    Result pathResult = validPathRS.getResult(localNode);
    if (pathResult == null || pathResult.getStatus() != Result.SUCCESSFUL || pathResult.getResultInfoSet().isEmpty())
    {
      return UNKNOWN_MOUNT_POINT;
    }
    sTaskFreeSpace sTask = new sTaskFreeSpace();
    RunGenericCommand cmd = new RunGenericCommand(localNode,
                                                  sTask.getCommand((String) pathResult.getResultInfoSet().firstElement()));
    new GlobalHandler().submit(new Command[] { cmd }, 0, new ResultSet());
    String mount = (cmd.getResult().getStatus() == Result.SUCCESSFUL && cmd.getVfyCode() == 0)
      ? sTask.getData(cmd.getOutput(), sTaskFreeSpace.MOUNT_POINT_FIELD) : null;
    return (mount == null) ? UNKNOWN_MOUNT_POINT : mount;
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4408", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4458", false);
  }
}
