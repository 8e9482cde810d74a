/*
 * Runs one command on several nodes and turns their outcomes into a map or an exception. A single
 * worker thread walks the nodes in order, so the timeout, in seconds, bounds the whole batch and
 * not each node. Every node starts with a result marked failed, and the native call fills it in.
 * Afterwards the results are gathered in input order. If any node's status or boolean result is
 * false, a CompositeOperationException is thrown with one ExecException per such node; otherwise
 * the node-name map is returned.
 */
package oracle.cluster.impl.remote;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.remote.ExecCommand;
import oracle.cluster.remote.ExecException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs a command on nodes through the cluster's remote execution (NativeSystem.runRemoteExecCmd,
 * node after node). A node whose command failed is reported in a CompositeOperationException
 * that carries every node's result.
 */
public class ExecCommandImpl implements ExecCommand
{
    /**
     * A timeout of 0 makes the other overload wait with no limit, because only a positive value
     * selects the timed get.
     */
    public Map<String, CommandResult> runCmd(String cmd, String[] args, String[] env, String[] nodes)
        throws ExecException, CompositeOperationException, InvalidArgsException
    {
        return runCmd(cmd, args, env, nodes, 0);
    }

    public Map<String, CommandResult> runCmd(String cmd, String[] args, String[] env, String[] nodes, int timeout)
        throws ExecException, CompositeOperationException, InvalidArgsException
    {
        Utils.assertInput(cmd, "cmd");
        // A null or empty node list is rejected before any thread is started.
        if (nodes == null || nodes.length < 1)
        {
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
        }
        Trace.out("Executing command " + cmd + " on " + String.join(",", nodes) + " with timeout " + timeout);
        // Results are preset to failed, so a node the worker never reached, after an exception or
        // timeout, still shows up as failed below.
        final CommandResult[] results = new CommandResult[nodes.length];
        for (int i = 0; i < nodes.length; i++)
        {
            results[i] = new CommandResult();
            results[i].setNodeName(nodes[i]);
            results[i].setStatus(false);
        }
        // each node in turn, through the cluster's remote execution of the native layer
        Callable<Boolean> submit = () -> {
            NativeSystem nativeSystem = new SystemFactory().CreateSystem();
            for (int i = 0; i < nodes.length; i++)
            {
                // A null argument array goes down as an empty one; env is passed on as given.
                nativeSystem.runRemoteExecCmd(cmd, args == null ? new String[0] : args, env, nodes[i], results[i]);
            }
            return true;
        };
        // One thread runs the whole loop, so with a timeout of 120 and three nodes, all three must
        // finish within 120 seconds in total.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try
        {
            Future<Boolean> done = executor.submit(submit);
            if (timeout > 0)
                done.get(timeout, TimeUnit.SECONDS);
            else
                done.get();
        }
        catch (TimeoutException e)
        {
            // A timeout yields a single ExecException that names every node; no per-node results
            // are reported.
            throw new ExecException(PrCfMsgID.REMOTE_EXECUTION_ERROR, e, String.join(",", nodes), cmd);
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag so that callers further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
            throw new ExecException(e);
        }
        catch (ExecutionException e)
        {
            // the nodes not run keep failed results; they are reported below
            Trace.out("Remote execution failed: " + e.getCause());
        }
        finally
        {
            // shutdownNow interrupts the worker if it is still running after a timeout or
            // interrupt.
            executor.shutdownNow();
        }
        // LinkedHashMap keeps the callers' node order; a node name given twice keeps only its
        // later result.
        Map<String, CommandResult> resultMap = new LinkedHashMap<String, CommandResult>();
        Map<Object, NativeResult> failed = new LinkedHashMap<Object, NativeResult>();
        for (int i = 0; i < nodes.length; i++)
        {
            CommandResult result = results[i];
            resultMap.put(result.getNodeName(), result);
            // A node counts as failed when the call did not complete or when its command reported
            // false.
            if (!result.getStatus() || !result.getBooleanResult())
            {
                failed.put(result.getNodeName(), result);
            }
        }
        if (!failed.isEmpty())
        {
            CompositeOperationException coe = new CompositeOperationException(PrCfMsgID.REMOTE_EXECUTION_ERROR,
                                                                              failed, String.join(",", failed.keySet().toArray(new String[0])), cmd);
            for (Map.Entry<Object, NativeResult> e : failed.entrySet())
            {
                // Each node's error string is used as the message detail, or "" when it has none.
                String err = e.getValue() instanceof CommandResult ? ((CommandResult) e.getValue()).getErrorString() : null;
                coe.addException(new ExecException(PrCfMsgID.REMOTE_EXECUTION_ERROR, e.getKey(), err == null ? "" : err), false);
            }
            throw coe;
        }
        return resultMap;
    }
}
