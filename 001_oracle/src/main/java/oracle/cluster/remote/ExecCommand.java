package oracle.cluster.remote;

import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;

/**
 * Runs a command on nodes as the current user (the nodes trust this one): its result per node.
 */
public interface ExecCommand
{
  public Map<String, CommandResult> runCmd(String cmd, String[] args, String[] env, String[] nodes)
    throws ExecException, CompositeOperationException, InvalidArgsException;

  /** as above, giving up (a failure of each node not done) after timeout seconds */
  public Map<String, CommandResult> runCmd(String cmd, String[] args, String[] env, String[] nodes, int timeout)
    throws ExecException, CompositeOperationException, InvalidArgsException;
}
