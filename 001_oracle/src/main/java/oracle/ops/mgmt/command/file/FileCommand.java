package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.Command;

/**
 * A command on a file or directory of a node: the source and destination it works on.
 */
public abstract class FileCommand extends Command implements Constants
{
  /** the node the file is taken from */
  protected String sourceNode = null;
  /** the file or directory the command reads */
  protected String sourceFile = null;
  /** the node the command changes */
  protected String destNode = null;
  /** the file or directory the command changes */
  protected String destFile = null;
}
