/*
 * Runs the given commands in parallel on a thread pool, then waits for each in the order given. It
 * turns each outcome into a Result and files it in the result set under the command's node. A
 * VerificationCommand brings its own Result, which keeps its status unless that is still UNKNOWN;
 * other commands get a fresh Result whose status comes only from execute's return. A timeout or an
 * exception fails that node's result and makes submit return false.
 */
package oracle.ops.verification.framework.global;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs a set of verification commands, one a node, at the same time, and gathers the result of
 * each into a result set under its node. A command that does not finish within the timeout (in
 * seconds; 0 for none) fails on its node.
 */
public class GlobalHandler
{
  /**
   * @return true if every command ran (whatever each one found)
   */
  public boolean submit(Command[] commands, int timeout, ResultSet resultSet)
  {
    if (commands == null || commands.length == 0)
    {
      return true;
    }
    // The pool has at most 32 threads: with 50 commands, 18 wait in the queue until a thread frees
    // up.
    ExecutorService pool = Executors.newFixedThreadPool(Math.min(commands.length, 32));
    List<Future<Boolean>> futures = new ArrayList<Future<Boolean>>();
    for (final Command cmd : commands)
    {
      futures.add(pool.submit(() -> Boolean.valueOf(cmd.execute())));
    }
    boolean allRan = true;
    for (int i = 0; i < commands.length; i++)
    {
      Command cmd = commands[i];
      String node = cmd.getNodeName();
      Result result = (cmd instanceof VerificationCommand)
                      ? ((VerificationCommand) cmd).getResult() : new Result(node);
      try
      {
        // The timeout bounds each wait in turn, measured from when the loop reaches that command,
        // not the whole call. So n slow commands can hold submit for up to n times the timeout.
        Boolean ran = (timeout > 0) ? futures.get(i).get(timeout, TimeUnit.SECONDS)
                                    : futures.get(i).get();
        Trace.out("Command " + cmd.getClass().getSimpleName() + " on node " + node
                  + " returned " + ran);
        if (!(cmd instanceof VerificationCommand))
        {
          // The status is 1 when execute returned true and 2 otherwise. For a VerificationCommand
          // this happens only if the command left its status UNKNOWN.
          result.setStatus(ran.booleanValue() ? 1 : 2);
        }
        else if (result.getStatus() == Result.UNKNOWN)
        {
          result.setStatus(ran.booleanValue() ? 1 : 2);
        }
        // When the command's own result reports failure and the Result is OPERATION_FAILED with no
        // error, an error is added so the node does not fail without a reason. It uses the
        // result's error info if that has text, else a generic message.
        if (cmd.getCommandResult() != null && !cmd.getCommandResult().getStatus()
            && result.getStatus() == Result.OPERATION_FAILED && result.getErrors().isEmpty())
        {
          String info = result.getErrorInfoString();
          result.addErrorDescription(new ErrorDescription(
              VerificationUtil.isStringGood(info) ? info
                  : "The CVU helper could not be run on node \"" + node + "\""));
        }
      }
      catch (TimeoutException te)
      {
        // cancel(true) interrupts the task. The node is then failed whatever status the command
        // had set.
        futures.get(i).cancel(true);
        allRan = false;
        result.setStatus(Result.OPERATION_FAILED);
        result.addErrorDescription(new ErrorDescription(
            "The command did not finish on node \"" + node + "\" within " + timeout
            + " seconds"));
        VerificationLogData.logError("Command " + cmd.getClass().getSimpleName()
                                     + " timed out on node " + node);
      }
      catch (Exception e)
      {
        Trace.out(e);
        allRan = false;
        result.setStatus(Result.OPERATION_FAILED);
        result.addErrorDescription(new ErrorDescription(e.getMessage()));
      }
      // A command without a node name still ran and counts toward the return value, but its result
      // is not stored.
      if (node != null)
      {
        resultSet.addResult(node, result);
      }
    }
    // Every future has by now been waited on or cancelled. shutdownNow interrupts anything still
    // running so that no pool threads are left behind.
    pool.shutdownNow();
    return allRan;
  }
}
