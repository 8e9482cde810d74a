/*
 * Runs a command or copies a file on a list of nodes through a plug-in loaded by name. Each public
 * method builds one plug-in with the private plugin method, walks the nodes in the given order,
 * and calls Terminate in a finally block. executeCommand turns every node's result into a
 * CommandResult and throws a CompositeOperationException only after all nodes ran; the copy
 * methods stop at the first node whose copy failed. Nothing is kept between calls.
 */
package oracle.cluster.remote;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.priv.ChannelProgressListener;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs commands and copies files on nodes through an authentication plug-in. The plug-in named
 * NAME is the class oracle.cluster.impl.remote.NAME.RhpAuthPluginImpl (as zdmauth is), set up
 * with the plug-in's arguments for each call. The remote commands (ExecCommandNoUserEqImpl,
 * CopyCommandNoUserEqImpl) load this class by name.
 */
public class RhpAuthCommandFactory
{
  private static final String PLUGIN_CLASS = "oracle.cluster.impl.remote.%s.RhpAuthPluginImpl";

  public RhpAuthCommandFactory()
  {
  }

  /**
   * Builds a ready plug-in in three steps: check the name and create the class with its
   * no-argument constructor, call init (with an empty map when the arguments are null), then hand
   * over standard input if any. A failure of the first step is reported as AUTH_PLUGIN_INVALID_ARG
   * for "plugin"; an exception from init passes out before the caller's try block, so no Terminate
   * follows it.
   */
  private static RhpAuthPlugin plugin(String authPlugin, HashMap<String, String> pluginArgs, String[] stdin)
    throws RhpAuthPluginException
  {
    // Only letters, digits and underscores after trimming, so the name forms one package segment:
    // " zdmauth " passes, while null, "" and "a.b" are rejected before any class is loaded.
    if (authPlugin == null || !authPlugin.trim().matches("[A-Za-z0-9_]+"))
    {
      throw new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, "plugin", String.valueOf(authPlugin));
    }
    RhpAuthPlugin plugin;
    try
    {
      // A class that exists but does not implement RhpAuthPlugin ends in ClassCastException,
      // caught below like a missing class.
      plugin = (RhpAuthPlugin) Class.forName(String.format(PLUGIN_CLASS, authPlugin.trim()))
                                    .getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException | ClassCastException e)
    {
      throw new RhpAuthPluginException(PrCzMsgID.AUTH_PLUGIN_INVALID_ARG, e, "plugin", authPlugin);
    }
    plugin.init(pluginArgs == null ? new HashMap<String, String>() : pluginArgs);
    if (stdin != null)
    {
      // the standard input lines go to a plug-in that takes them (setStdins)
      try
      {
        // getMethod finds only a public setStdins(String[]); without one the input lines are
        // dropped with a trace and the call goes on.
        Method setStdins = plugin.getClass().getMethod("setStdins", String[].class);
        // The cast makes the array the single argument instead of spreading it as varargs.
        setStdins.invoke(plugin, (Object) stdin);
      }
      catch (NoSuchMethodException e)
      {
        Trace.out("Plug-in " + authPlugin + " takes no standard input");
      }
      catch (ReflectiveOperationException e)
      {
        throw new RhpAuthPluginException(e);
      }
    }
    return plugin;
  }

  /**
   * Status and boolean result both come from getBooleanStatus; error lines and exception are
   * copied only when present.
   */
  private static CommandResult toCommandResult(String node, CommandExecutionResult r)
  {
    CommandResult result = new CommandResult();
    result.setNodeName(node);
    result.setStatus(r.getBooleanStatus());
    result.setBooleanResult(r.getBooleanStatus());
    result.setOSErrCode(r.getOsCommandExitStatus());
    result.setResultString(r.getOutputStringArr());
    if (r.getErrorStringArr() != null)
    {
      result.setOSString(r.getErrorStringArr());
    }
    if (r.getException() != null)
    {
      result.setException(r.getException());
    }
    return result;
  }

  /**
   * Runs the command on each node (as the user, when given): each node's result; a
   * CompositeOperationException with all results when it failed on some.
   */
  public Map<String, CommandResult> executeCommand(String authPlugin, String[] nodeList, HashMap<String, String> pluginArgs,
                                                   String cmd, String[] args, String[] env, String[] stdin, int timeout,
                                                   ChannelProgressListener listener, String asUser)
    throws RhpAuthPluginException, CompositeOperationException
  {
    RhpAuthPlugin plugin = plugin(authPlugin, pluginArgs, stdin);
    Map<String, CommandResult> results = new LinkedHashMap<String, CommandResult>();
    // The failed nodes' results, the same objects as in results, kept in node order for the
    // composite exception.
    Map<Object, NativeResult> failed = new LinkedHashMap<Object, NativeResult>();
    try
    {
      // Nodes run one after another; a node named twice runs twice and its later result replaces
      // the earlier one in both maps.
      for (String node : nodeList)
      {
        CommandExecutionResult r = (asUser == null)
            ? plugin.execute(node, cmd, args, env, timeout, listener)
            : plugin.execute(node, cmd, args, env, timeout, asUser, listener);
        CommandResult result = toCommandResult(node, r);
        results.put(node, result);
        if (!r.getBooleanStatus())
        {
          failed.put(node, result);
        }
      }
    }
    finally
    {
      // Runs even when execute throws, so the plug-in built for this call is terminated.
      plugin.Terminate();
    }
    if (!failed.isEmpty())
    {
      // Its arguments are the failed node names joined by commas, e.g. "n1,n3", and the command.
      CompositeOperationException coe = new CompositeOperationException(PrCfMsgID.REMOTE_EXECUTION_ERROR, failed,
                                                                        String.join(",", failed.keySet().toArray(new String[0])), cmd);
      for (NativeResult r : failed.values())
      {
        coe.addException(r.getException() != null ? r.getException()
                         : new ExecException(PrCfMsgID.REMOTE_EXECUTION_ERROR, r.getNodeName(), cmd), false);
      }
      throw coe;
    }
    return results;
  }

  /** copies the file of each node into the directory destFile of this node */
  public void copyFileFromNodes(String authPlugin, String[] nodeList, HashMap<String, String> pluginArgs,
                                String sourceFile, String destFile)
    throws RhpAuthPluginException
  {
    RhpAuthPlugin plugin = plugin(authPlugin, pluginArgs, null);
    try
    {
      for (String node : nodeList)
      {
        // check throws at the first failed node, so later nodes are not copied; the finally block
        // still terminates the plug-in.
        check(plugin.copyFrom(sourceFile, node, destFile, null));
      }
    }
    finally
    {
      plugin.Terminate();
    }
  }

  /** copies the file of this node into the directory destFile of each node */
  public void copyFileToNodes(String authPlugin, String[] nodeList, HashMap<String, String> pluginArgs,
                              String sourceFile, String destFile)
    throws RhpAuthPluginException
  {
    RhpAuthPlugin plugin = plugin(authPlugin, pluginArgs, null);
    try
    {
      for (String node : nodeList)
      {
        check(plugin.copy(sourceFile, node, destFile, null));
      }
    }
    finally
    {
      plugin.Terminate();
    }
  }

  private static void check(CommandExecutionResult r) throws RhpAuthPluginException
  {
    if (!r.getBooleanStatus())
    {
      // Wraps the node's exception when present; otherwise the message is its error lines joined
      // by line separators, empty when there are none.
      throw (r.getException() != null) ? new RhpAuthPluginException(r.getException())
          : new RhpAuthPluginException(String.join(System.lineSeparator(),
                                                   r.getErrorStringArr() == null ? new String[0] : r.getErrorStringArr()));
    }
  }
}
