package oracle.cluster.remote;

import oracle.cluster.priv.ChannelProgressListener;

/**
 * Receives the progress of an operation on the nodes: the output lines of each node and the
 * operation's own progress messages.
 */
public interface NodeProgressListener extends ChannelProgressListener
{
  /**
   * @param node the node the text comes from
   * @param text a line of output or a progress message of the node
   */
  void write(String node, String text);

  /**
   * @param text a progress message of the operation
   */
  void write(String text);
}
