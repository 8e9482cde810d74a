package oracle.cluster.remote;

import java.util.HashMap;

import oracle.cluster.priv.ChannelProgressListener;

/**
 * An authentication plug-in: runs commands and copies files on remote nodes by a method of its
 * own (e.g. an SSH key of a given user), set up by init from its arguments. Failures are returned
 * in the result, not thrown.
 */
public interface RhpAuthPlugin
{
  /** sets the plug-in up from its arguments (name to value) */
  public void init(HashMap<String, String> argsMap) throws RhpAuthPluginException;

  /** runs the command on this node */
  public CommandExecutionResult execute(String cmd, String[] args, String[] env, int timeout,
                                        ChannelProgressListener cpListener);

  /** runs the command on the node */
  public CommandExecutionResult execute(String node, String cmd, String[] args, String[] env, int timeout,
                                        ChannelProgressListener cpListener);

  /** runs the command on the node as the given user */
  public CommandExecutionResult execute(String node, String cmd, String[] args, String[] env, int timeout,
                                        String asUser, ChannelProgressListener cpListener);

  /** copies the file of the source node into the directory of this node */
  public CommandExecutionResult copyFrom(String filePath, String sourceNode, String destinationLocation,
                                         ChannelProgressListener cpListener);

  /** copies the file of this node into the directory of the destination node */
  public CommandExecutionResult copy(String filePath, String destinationNode, String destinationLocation,
                                     ChannelProgressListener cpListener);

  /** ends the plug-in's use */
  public void Terminate() throws RhpAuthPluginException;
}
