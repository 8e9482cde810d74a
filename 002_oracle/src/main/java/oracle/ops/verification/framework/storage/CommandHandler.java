package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;

/**
 * The storage information of a location on a node through the CVU helper: the command that
 * asks it for the file system that holds the location ("-getspaceavail" path; the helper
 * answers file system!total!used!available!mount point, in kilobytes), and the reading of its
 * answer into a StorageInfo; the command that shows the kind of storage of a path (the file
 * system type of "df -PT", a block or character device for a device, with its I/O scheduler
 * and whether it rotates) and its reading.
 */
public class CommandHandler implements StorageConstants
{
  public Command genInfoCmd(String node, int type, String location, String realpath, Result result)
    throws StorageException
  {
    if (type != FILESYSTEM && type != NFS && type != ACFS && type != OCFS2)
    {
      throw new StorageException("no space information for storage of type " + sStorageUtil.getTypeStr(type));
    }
    return new VerificationCommand(node, new String[] { "-getspaceavail", (realpath == null) ? location : realpath },
                                   null);
  }

  public StorageInfo parseInfoResult(VerificationCommand cmd, int type, String location) throws StorageException
  {
    String value = cmd.getOutput();
    String[] fields = (value == null) ? new String[0] : value.trim().split("!");
    if (fields.length < 5)
    {
      throw new StorageException("cannot read the storage information of " + location + " on node "
                                 + cmd.getNode() + ": " + value);
    }
    try
    {
      StorageInfo st = new StorageInfo(location, cmd.getNode(), location, type, location);
      st.setSize(new StorageSize(Double.parseDouble(fields[1]), StorageUnit.KBYTE));
      st.setFree(new StorageSize(Double.parseDouble(fields[3]), StorageUnit.KBYTE));
      return st;
    }
    catch (NumberFormatException e)
    {
      throw new StorageException("cannot read the storage information of " + location + " on node "
                                 + cmd.getNode() + ": " + value, e);
    }
  }

  public RemoteExecCommand genTypeCmd(String node, String path)
  {
    String quoted = "'" + path + "'";
    return new RunGenericCommand(node, "if [ -b " + quoted + " ] || [ -c " + quoted + " ]; then echo device; /bin/lsblk -ndP -o SCHED,ROTA " + quoted + " 2>/dev/null || true; else out=$(/bin/df -PT "
                                 + quoted + ") && echo \"$out\" | /usr/bin/tail -1; fi");
  }

  /**
   * @return the storage of the path on the command's node: a disk for a device, NFS, ACFS or
   *         OCFS2 by the file system type, else a file system
   * @throws StorageException when the node did not answer
   */
  public StorageInfo parseTypeResult(VerificationCommand cmd, String path) throws StorageException
  {
    Result result = cmd.getResult();
    if (result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().size() < 2
        || !"0".equals(oracle.ops.verification.framework.util.VerificationUtil.fetchVerificationResult(cmd.getExectaskOutput())))
    {
      throw new StorageException("cannot find the storage type of " + path + " on node " + cmd.getNode());
    }
    String[] lines = (String[]) result.getResultInfoSet().get(1);
    String[] fields = (lines.length == 0) ? new String[0] : lines[0].trim().split("\\s+");
    int type;
    String scheduler = null;
    String rotational = null;
    if (fields.length == 1 && fields[0].equals("device"))
    {
      type = DISK;
      if (lines.length > 1)
      {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("SCHED=\"([^\"]*)\"\\s+ROTA=\"([^\"]*)\"").matcher(lines[1]);
        if (m.find())
        {
          scheduler = m.group(1).isEmpty() ? null : m.group(1);
          rotational = m.group(2).isEmpty() ? null : m.group(2);
        }
      }
    }
    else if (fields.length < 2)
    {
      throw new StorageException("cannot find the storage type of " + path + " on node " + cmd.getNode());
    }
    else if (fields[1].startsWith("nfs"))
    {
      type = NFS;
    }
    else if (fields[1].equals("acfs"))
    {
      type = ACFS;
    }
    else if (fields[1].equals("ocfs2"))
    {
      type = OCFS2;
    }
    else
    {
      type = FILESYSTEM;
    }
    StorageInfo info = new StorageInfo(path, cmd.getNode(), path, type);
    info.setDiskScheduler(scheduler);
    info.setDiskRotational(rotational);
    return info;
  }
}
