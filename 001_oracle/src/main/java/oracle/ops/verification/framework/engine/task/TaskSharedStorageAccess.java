package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.storage.StorageConstants;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Checks that storage locations are shared by the nodes (cluvfy comp ssa, and the ASM device
 * and ACFS checks that run it as a child task). Each location is looked at by its own
 * StorageThread: its kind of storage on each node, then for a device the signature of its first
 * block on each node, for a file system a file made on the first node and looked for on the
 * others. A location is shared when every node has it, of one kind, and sees the same storage.
 */
public class TaskSharedStorageAccess extends Task implements StorageConstants
{
  /** the checks of the locations, one for each, after the task ran */
  public StorageThread[] threadList = null;

  private String[] m_storageIDs = null;
  private OracleFileType m_fileType = OracleFileType.RAC_DATA_FILES;
  private boolean m_checkOCFS = true;
  private boolean m_checkNFSOrNoFS = false;
  private boolean m_ASMpaths = false;
  private boolean m_checkWritableFS = false;
  private boolean m_checkACFS = false;
  private boolean m_considerASMStorage = false;
  private List<String> m_discoveryASMPaths = null;

  /** true when the task is one of the command line's (comp ssa), not a child of another */
  private boolean m_fromCommandLine = false;

  public TaskSharedStorageAccess(VerificationTaskContext ctx)
  {
    super(ctx);
    m_fromCommandLine = true;
  }

  public TaskSharedStorageAccess(String[] nodeList)
  {
    super(nodeList);
  }

  /**
   * The ASM devices of the command line (-asm) are checked by TaskASMDeviceSharedness.
   */
  @Override
  protected boolean isTaskApplicable()
  {
    return !(m_fromCommandLine && m_globalContext.isASMCheck());
  }

  /**
   * Takes the locations and their use from the command line (-s, -t) where the caller set none;
   * with no locations, the shared file systems mounted on the first node.
   */
  @Override
  protected void init()
  {
    if (m_storageIDs != null)
    {
      return;
    }
    String checkType = CVUVariables.getValue(CVUVariableConstants.CHECK_TYPE);
    if ("software".equalsIgnoreCase(checkType))
    {
      m_fileType = OracleFileType.RAC_SOFTWARE;
    }
    else if ("ocr_vdisk".equalsIgnoreCase(checkType))
    {
      m_fileType = OracleFileType.RAC_OCR_VDISK;
    }
    String storageIDs = CVUVariables.getValue(CVUVariableConstants.STORAGE_ID_LIST);
    if (VerificationUtil.isStringGood(storageIDs))
    {
      m_storageIDs = storageIDs.trim().split("\\s*,\\s*");
    }
    else
    {
      m_storageIDs = getMountedSharedFileSystems();
    }
  }

  /**
   * @return the mount points of the file systems of the first node that can be shared (NFS,
   *         ACFS, OCFS2), the storage checked when no locations are given
   */
  private String[] getMountedSharedFileSystems()
  {
    RunExeCommand mounts = new RunExeCommand(m_nodeList[0], "cat /proc/mounts", true);
    new GlobalHandler().submit(new Command[] { mounts }, 0, new ResultSet());
    List<String> mountPoints = new ArrayList<String>();
    if (mounts.getResult().getStatus() == Result.SUCCESSFUL && !mounts.getResult().getResultInfoSet().isEmpty())
    {
      for (String line : ((String) mounts.getResult().getResultInfoSet().firstElement()).split("\\r?\\n"))
      {
        String[] fields = line.trim().split("\\s+");
        if (fields.length >= 3 && (fields[2].startsWith("nfs") || fields[2].equals("acfs") || fields[2].equals("ocfs2")))
        {
          mountPoints.add(fields[1]);
        }
      }
    }
    Trace.out("Shared file systems mounted on " + m_nodeList[0] + ": " + mountPoints);
    return mountPoints.toArray(new String[0]);
  }

  @Override
  public boolean performTask()
  {
    if (m_storageIDs == null || m_storageIDs.length == 0)
    {
      Trace.out("No storage locations to check");
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription("No storage locations were given or found to check for sharing across nodes "
                                                           + VerificationUtil.strArr2List(m_nodeList)));
      return false;
    }
    if (m_discoveryASMPaths != null)
    {
      Trace.out("ASM disks of the discovery strings: " + m_discoveryASMPaths);
    }
    List<StorageThread> threads = new ArrayList<StorageThread>();
    for (String storageID : m_storageIDs)
    {
      if (VerificationUtil.isStringGood(storageID))
      {
        threads.add(new StorageThread(storageID.trim()));
      }
    }
    threadList = threads.toArray(new StorageThread[0]);
    for (StorageThread thread : threadList)
    {
      thread.start();
    }
    boolean allShared = true;
    for (StorageThread thread : threadList)
    {
      try
      {
        thread.join();
      }
      catch (InterruptedException e)
      {
        Trace.out("Interrupted while waiting for the check of " + thread.getStoragePath());
        Thread.currentThread().interrupt();
      }
      m_resultSet.addResult(m_nodeList, thread.getStatus());
      if (thread.getStatus() != 1)
      {
        allShared = false;
        m_resultSet.addErrorDescription(new ErrorDescription(thread.getErrorMessage()));
      }
      Trace.out("Storage " + thread.getStoragePath() + " shared=" + thread.isShared() + " on " + thread.getStorageInfoVector());
    }
    return allShared;
  }

  public void setStorageIDlist(String[] storageIDs)
  {
    m_storageIDs = storageIDs;
  }

  public void setOracleFileType(OracleFileType fileType)
  {
    m_fileType = fileType;
  }

  /** @param checkOCFS false to refuse a location on OCFS2 */
  public void setCheckOCFS(boolean checkOCFS)
  {
    m_checkOCFS = checkOCFS;
  }

  /** @param checkNFSOrNoFS true when a location must be a device or on NFS (ASM disks) */
  public void setCheckNFSOrNoFS(boolean checkNFSOrNoFS)
  {
    m_checkNFSOrNoFS = checkNFSOrNoFS;
  }

  /** @param asmPaths true when the locations are the devices or files of ASM disks */
  public void setASMpaths(boolean asmPaths)
  {
    m_ASMpaths = asmPaths;
  }

  /** @param discoveryASMPaths the ASM disks the discovery strings found, for the trace */
  public void setDiscoveryASMPaths(List<String> discoveryASMPaths)
  {
    m_discoveryASMPaths = discoveryASMPaths;
  }

  /** @param considerASMStorage true to take a location in an ASM disk group (+DG) as shared storage */
  public void setConsiderASMStorage(boolean considerASMStorage)
  {
    m_considerASMStorage = considerASMStorage;
  }

  /** @param checkWritableFS true when each node must be able to write the location */
  public void setCheckWritableFS(boolean checkWritableFS)
  {
    m_checkWritableFS = checkWritableFS;
  }

  /** @param checkACFS true when a location must be on ACFS */
  public void setCheckACFS(boolean checkACFS)
  {
    m_checkACFS = checkACFS;
  }

  public String getDefaultElementName()
  {
    return "Shared Storage Accessibility";
  }

  public String getDefaultDescription()
  {
    return "This test checks that the storage locations are shared by the nodes";
  }

  /**
   * The check of one location on the nodes of the task.
   */
  public class StorageThread extends Thread
  {
    private String m_path;
    private Vector<StorageInfo> m_storageInfos = new Vector<StorageInfo>();
    private boolean m_shared = false;
    private int m_status = 3;
    private String m_errorMessage = null;

    StorageThread(String path)
    {
      m_path = path;
    }

    public void run()
    {
      try
      {
        check();
      }
      catch (RuntimeException e)
      {
        Trace.out(e);
        fail(2, "The sharing of " + m_path + " could not be checked: " + e);
      }
    }

    private void check()
    {
      if (m_path.startsWith("+"))
      {
        if (m_considerASMStorage)
        {
          // an ASM disk group is storage of the cluster's ASM, which all its nodes reach
          for (String node : m_nodeList)
          {
            m_storageInfos.add(new StorageInfo(m_path, node, m_path, ASM));
          }
          m_shared = true;
          m_status = 1;
          return;
        }
        fail(3, "The location " + m_path + " is in an ASM disk group, which is not taken as shared storage here");
        return;
      }
      List<String> missing = new ArrayList<String>();
      TypeFinder typeFinder = new TypeFinder();
      for (String node : m_nodeList)
      {
        try
        {
          m_storageInfos.add(typeFinder.getStorageInstance(m_path, node));
        }
        catch (StorageException e)
        {
          Trace.out("No storage " + m_path + " on " + node + ": " + e.getMessage());
          missing.add(node);
        }
      }
      if (m_storageInfos.isEmpty())
      {
        fail(3, "The location " + m_path + " does not exist on nodes " + VerificationUtil.strArr2List(m_nodeList));
        return;
      }
      if (!missing.isEmpty())
      {
        fail(3, "The location " + m_path + " does not exist on nodes " + missing);
        return;
      }
      StorageInfo first = m_storageInfos.firstElement();
      if (!first.isSharable(m_storageInfos))
      {
        fail(3, "The location " + m_path + " is not the same kind of storage on nodes " + VerificationUtil.strArr2List(m_nodeList));
        return;
      }
      int type = first.getType();
      if (m_checkACFS && type != ACFS)
      {
        fail(3, "The location " + m_path + " is on " + first.getTypeStr() + ", not on ACFS");
        return;
      }
      if ((m_checkNFSOrNoFS || m_ASMpaths) && type != DISK && type != NFS)
      {
        fail(3, "The location " + m_path + " for " + m_fileType + " is on " + first.getTypeStr() + "; it must be a device or on NFS");
        return;
      }
      if (!m_checkOCFS && type == OCFS2)
      {
        fail(3, "The location " + m_path + " for " + m_fileType + " is on OCFS2");
        return;
      }
      if (type == DISK)
      {
        checkDevice();
      }
      else
      {
        checkFileSystem();
      }
    }

    /**
     * A device is shared when each node reads the same first block from it (its signature),
     * and can write it where that is asked for.
     */
    private void checkDevice()
    {
      String[] nodes = new String[m_storageInfos.size()];
      for (int i = 0; i < nodes.length; i++)
      {
        nodes[i] = m_storageInfos.get(i).getNode();
      }
      String[] signatures = new VerifyStorage().getDeviceSignatures(nodes, m_path, m_checkWritableFS);
      List<String> noSignature = new ArrayList<String>();
      boolean same = true;
      for (int i = 0; i < nodes.length; i++)
      {
        if (signatures[i] == null)
        {
          noSignature.add(nodes[i]);
          continue;
        }
        StorageInfo info = m_storageInfos.get(i);
        m_storageInfos.set(i, new StorageInfo(info.getName(), info.getNode(), info.getPath(), signatures[i], DISK, m_path));
        same &= signatures[i].equals(signatures[0]);
      }
      if (!noSignature.isEmpty())
      {
        fail(3, "The device " + m_path + " cannot be " + (m_checkWritableFS ? "written or " : "") + "read on nodes " + noSignature);
      }
      else if (!same)
      {
        fail(3, "The device " + m_path + " has different signatures on nodes " + VerificationUtil.strArr2List(m_nodeList));
      }
      else
      {
        m_shared = true;
        m_status = 1;
      }
    }

    /**
     * A location on a file system is shared when a file made in it (in its directory for a
     * file) on the first node is seen by all the others.
     */
    private void checkFileSystem()
    {
      String dir = m_path;
      RunExeCommand isDir = new RunExeCommand(m_nodeList[0], "[ -d '" + m_path + "' ]", true);
      new GlobalHandler().submit(new Command[] { isDir }, 0, new ResultSet());
      if (isDir.getResult().getStatus() != Result.SUCCESSFUL)
      {
        int slash = m_path.lastIndexOf('/');
        dir = (slash > 0) ? m_path.substring(0, slash) : "/";
      }
      try
      {
        m_shared = new VerifyStorage().isShared(dir, m_nodeList, m_fileType, VerificationUtil.getRequestedRelease());
        if (m_shared)
        {
          m_status = 1;
        }
        else
        {
          fail(3, "The location " + m_path + " (" + m_storageInfos.firstElement().getTypeStr()
                  + ") is not shared by nodes " + VerificationUtil.strArr2List(m_nodeList));
        }
      }
      catch (StorageException e)
      {
        fail(2, "The sharing of " + m_path + " could not be checked: " + e.getMessage());
      }
      catch (MultiNodeException e)
      {
        fail(2, "The sharing of " + m_path + " could not be checked: " + e.getMessage());
      }
    }

    private void fail(int status, String message)
    {
      m_shared = false;
      m_status = status;
      m_errorMessage = message;
      Trace.out(message);
    }

    public String getStoragePath()
    {
      return m_path;
    }

    /**
     * @return the storage of the location on each node that has it
     */
    public Vector<StorageInfo> getStorageInfoVector()
    {
      return m_storageInfos;
    }

    public boolean isShared()
    {
      return m_shared;
    }

    int getStatus()
    {
      return m_status;
    }

    String getErrorMessage()
    {
      return m_errorMessage;
    }
  }
}
