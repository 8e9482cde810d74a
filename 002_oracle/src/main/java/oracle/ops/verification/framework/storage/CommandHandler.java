package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.command.Command;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;

/**
 * The storage information of a location on a node through the CVU helper: the command that
 * asks it for the file system that holds the location ("-getspaceavail" path; the helper
 * answers file system!total!used!available!mount point, in kilobytes), and the reading of its
 * answer into a StorageInfo.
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
}
