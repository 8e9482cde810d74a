package oracle.cluster.impl.winsecurity;

import java.util.List;
import java.util.Map;

import oracle.cluster.cmdtools.CmdToolUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.util.ConcurrencyException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs a Windows security command on the given nodes (the home's tool with the command's name and
 * arguments), one node after another: the result of each node goes into the result map, the
 * nodes where it failed into the failed list.
 */
class WinSecurityCommandExecution
{
  private WinSecurityCommandExecution()
  {
  }

  static void executeCommands(String localNodeName, String[] nodeNames, WinSecurityCommand.CommandType command,
                              String[] args, String srcLoc, List<String> failedNodes,
                              Map<Object, NativeResult> resultMap)
    throws ConcurrencyException
  {
    CmdToolUtil tool;
    try
    {
      tool = new CmdToolUtil(WinSecurityCommand.TOOL, srcLoc);
    }
    catch (CmdToolUtilException e)
    {
      throw new ConcurrencyException(e);
    }
    String[] cmdArgs = new String[args.length + 1];
    cmdArgs[0] = command.name();
    System.arraycopy(args, 0, cmdArgs, 1, args.length);
    String[] nodes = (nodeNames == null || nodeNames.length == 0) ? new String[] {localNodeName} : nodeNames;
    for (String node : nodes)
    {
      try
      {
        CommandResult result = tool.execute(node, cmdArgs, null, true);
        resultMap.put(node, result);
        if (!result.getStatus())
        {
          failedNodes.add(node);
        }
      }
      catch (CmdToolUtilException e)
      {
        Trace.out("Command " + command + " failed on " + node + ": " + e.getMessage());
        NativeResult nr = new NativeResult();
        nr.setStatus(false);
        nr.setException(e);
        resultMap.put(node, nr);
        failedNodes.add(node);
      }
    }
  }
}
