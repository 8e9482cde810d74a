package oracle.ops.verification.framework.storage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.CheckFileCommand;
import oracle.ops.verification.framework.command.DeleteFileCommand;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Checks of the storage a location of the nodes is on.
 */
public class VerifyStorage
{
  /**
   * Whether the location is on storage the nodes share: a file made in it on the first node is
   * seen in it on all the others (and removed after).
   *
   * @param fileType the kind of database files the location is for
   * @param release the release the check is for
   * @throws StorageException when no file can be made in the location on the first node
   * @throws MultiNodeException when the file could not be looked for on some nodes
   */
  public boolean isShared(String path, String[] nodeList, OracleFileType fileType, String release)
    throws StorageException, MultiNodeException
  {
    List<String> nodes = new ArrayList<String>(new LinkedHashSet<String>(java.util.Arrays.asList(nodeList)));
    Trace.out("Checking whether " + path + " is shared by " + nodes + " for " + fileType + " of release " + release);
    String marker = path + "/.cvu_shared_" + System.currentTimeMillis() + "_" + ProcessHandle.current().pid();
    RunExeCommand touch = new RunExeCommand(nodes.get(0), "touch '" + marker.replace("'", "'\\''") + "'", true);
    new GlobalHandler().submit(new Command[] { touch }, 0, new ResultSet());
    if (touch.getResult().getStatus() != Result.SUCCESSFUL)
    {
      throw new StorageException("cannot make a file in " + path + " on node " + nodes.get(0) + ": "
                                 + touch.getResult().getErrMessage());
    }
    try
    {
      CheckFileCommand[] checks = new CheckFileCommand[nodes.size()];
      for (int i = 0; i < checks.length; i++)
      {
        checks[i] = new CheckFileCommand(nodes.get(i), marker);
      }
      new GlobalHandler().submit(checks, 0, new ResultSet());
      List<String> failed = new ArrayList<String>();
      boolean shared = true;
      for (CheckFileCommand check : checks)
      {
        int status = check.getResult().getStatus();
        if (status == 3)
        {
          shared = false;
        }
        else if (status != 1)
        {
          failed.add(check.getNode());
        }
      }
      if (!failed.isEmpty())
      {
        throw new MultiNodeException("the sharing of " + path + " could not be checked on nodes " + failed);
      }
      return shared;
    }
    finally
    {
      new GlobalHandler().submit(new Command[] { new DeleteFileCommand(nodes.get(0), marker) }, 0, new ResultSet());
    }
  }

  /**
   * @return whether the path on the node is on an OCFS2 file system
   * @throws StorageException when its storage cannot be found on the node
   */
  public boolean isOCFS(String node, String path) throws StorageException
  {
    return new TypeFinder().getStorageInstance(path, node).getType() == StorageConstants.OCFS2;
  }

  /**
   * Whether a device is shared: the node and the nodes of the list read the same first block
   * from it (its signature).
   */
  public boolean isSharedDevice(String node, String[] nodeList, String path)
  {
    LinkedHashSet<String> nodes = new LinkedHashSet<String>();
    nodes.add(node);
    nodes.addAll(java.util.Arrays.asList(nodeList));
    String[] signatures = getDeviceSignatures(nodes.toArray(new String[0]), path, false);
    for (String signature : signatures)
    {
      if (signature == null || !signature.equals(signatures[0]))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * @param writable true when a node must also be able to write the device
   * @return the signature of the device on each node (the checksum of its first block), null
   *         where the node cannot read (or write) it
   */
  public String[] getDeviceSignatures(String[] nodes, String path, boolean writable)
  {
    String quoted = "'" + path + "'";
    RunExeCommand[] cmds = new RunExeCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      cmds[i] = new RunExeCommand(nodes[i], (writable ? "[ -w " + quoted + " ] || exit 1; " : "") + "[ -r " + quoted
                                  + " ] && dd if=" + quoted + " bs=4096 count=1 2>/dev/null | cksum", true);
    }
    new GlobalHandler().submit(cmds, 0, new ResultSet());
    String[] signatures = new String[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      if (cmds[i].getResult().getStatus() == Result.SUCCESSFUL && !cmds[i].getResult().getResultInfoSet().isEmpty())
      {
        String signature = ((String) cmds[i].getResult().getResultInfoSet().firstElement()).trim();
        signatures[i] = signature.isEmpty() ? null : signature;
      }
    }
    Trace.out("Signatures of " + path + " on " + java.util.Arrays.asList(nodes) + ": " + java.util.Arrays.asList(signatures));
    return signatures;
  }
}
