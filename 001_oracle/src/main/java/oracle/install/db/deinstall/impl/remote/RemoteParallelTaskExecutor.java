/*
 * Runs one kind of remote cleanup on many nodes at once. The type string picks a RemoteTask class,
 * and one instance is created per node, initialized with that node and submitted to a cached
 * thread pool. The caller blocks while results are collected in submission order. Each success
 * string is logged, while a failure is logged and sets the installer exit code to -1 without
 * stopping the remaining results. An unknown type string produces no tasks, so the call only
 * prints its banners.
 */
package oracle.install.db.deinstall.impl.remote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.install.db.deinstall.impl.remote.task.InventoryTask;
import oracle.install.db.deinstall.impl.remote.task.OracleBaseTask;
import oracle.install.db.deinstall.impl.remote.task.UnixInvPtrTask;
import oracle.install.db.deinstall.impl.remote.task.WinFolderTask;
import oracle.install.db.deinstall.impl.remote.task.WinInventoryTask;
import oracle.install.db.deinstall.impl.remote.task.WinPathTask;
import oracle.install.db.deinstall.impl.remote.task.WinServiceTask;
import oracle.install.lcm.util.EnvUtil;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class RemoteParallelTaskExecutor
{
  protected static void execute(SessionContext context, String type)
  {
    // Targets every remote node currently held in the context.
    execute(Arrays.asList(context.getRemoteNodes()), context, type);
  }

  protected static void execute(List<String> nodes, SessionContext context, String type)
  {
    // print thread statement
    OiiolTextLogger.appendText("-------------------------------------------------------------------");
    OiiolTextLogger.appendText("Cleanup : Starting remote threads for -> " + type);
    OiiolTextLogger.appendText("-------------------------------------------------------------------");

    // A cached pool creates threads as needed, so with three nodes and RemoteInventoryClean up to
    // three inventory tasks run concurrently.
    ExecutorService executor = Executors.newCachedThreadPool();
    List<Future<String>> resutls = new ArrayList<Future<String>>(nodes.size());

    // perform remote task
    for (String node : nodes)
    {
      // A new worker per node, each initialized with its own node before being submitted.
      RemoteTask<String> worker = getRemoteOps(type);

      // Null means an unrecognized type, which is the same for every node, so every node is
      // skipped.
      if (worker == null)
        continue;

      worker.initialize(node, context);
      resutls.add(executor.submit(worker));
    }

    // parse results
    for (Future<String> result : resutls)
    {
      try
      {
        // get blocks until that node's task ends, so the loop finishes only after every submitted
        // task has completed or failed.
        OiiolTextLogger.appendText("Cleanup : Remote execution success : " + result.get());
      }
      catch (Exception e)
      {
        OiiolTextLogger.appendException(e);
        // A failure marks the overall exit code but does not stop the loop from collecting the
        // remaining results.
        OiicExitCode.setExitCode(-1);
      }
    }

    executor.shutdown();

    // print thread completion statement
    OiiolTextLogger.appendText("-------------------------------------------------------------------");
    OiiolTextLogger.appendText("Cleanup : All remote thread execution completes for -> " + type);
    OiiolTextLogger.appendText("-------------------------------------------------------------------");
  }

  /**
   * Maps type strings to task classes. Only RemoteInventoryClean depends on the platform, choosing
   * the Windows task when EnvUtil reports Windows. Any other string yields null.
   */
  protected static RemoteTask<String> getRemoteOps(String type)
  {
    // setup inventory pointer
    if ("RemoteInvPtrSetup".equals(type))
      return new UnixInvPtrTask();
    // clean services
    else if ("RemoteServiceClean".equals(type))
      return new WinServiceTask();
    // clean path
    else if ("RemotePathClean".equals(type))
      return new WinPathTask();
    // clean remote windows folders
    else if ("RemoteWinFolderClean".equals(type))
      return new WinFolderTask();
    // clean remote inventories
    else if ("RemoteInventoryClean".equals(type))
    {
      if (EnvUtil.isWindows())
        return new WinInventoryTask();

      return new InventoryTask();
    }
    // clean remote oracle base
    else if ("RemoteOracleBaseClean".equals(type))
      return new OracleBaseTask();

    return null;
  }
}
