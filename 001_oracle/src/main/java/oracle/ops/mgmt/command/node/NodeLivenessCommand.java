package oracle.ops.mgmt.command.node;

import java.util.Iterator;

import oracle.ops.mgmt.cluster.NodeLivenessEvent;
import oracle.ops.mgmt.cluster.NodeLivenessListener;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * NodeLivenessCommand class for executing "isNodeAlive" command
 * on specified node
 */
public class NodeLivenessCommand extends Command
{
  // The node name
  private String m_node; 
  // Timeout in milliseconds
  private int m_timeout;
  // NodeLivenessListener
  private NodeLivenessListener m_listener;

  /**
   * Constructor 
   * @param node the specified node
   * @param timeout Timeout in milliseconds
   */
  public NodeLivenessCommand(String node, int timeout, NodeLivenessListener listener)
  {
    m_node = node;
    // Both fields are set because the private m_node hides the inherited one. Base-class code
    // reads super.m_node, and this class reads its own.
    super.m_node = node;
    m_timeout = timeout;
    m_listener = listener;
    // The listener is registered here and removed after a single execute, so a second execute
    // posts nothing to it.
    addListener(m_listener);
  }

  /**
   * Execute method
   */
  @Override
  public boolean execute()
  {
    commandResult = new CommandResult();
    // isNodeAlive fills in the passed result instead of returning one. A fresh CommandResult per
    // call keeps earlier outcomes out.
    nativeSystem.isNodeAlive(m_node, m_timeout, commandResult);
    NodeLivenessEvent evt;
    // The event is posted only on success. A dead or unreachable node notifies no listener, and
    // the caller just sees false.
    if (commandResult.getStatus())
    {
      // Create a new NodeLivenessEvent to post to the 
      // NodeLivenessListener
      evt = new NodeLivenessEvent(this, commandResult);
      postEvent(evt);
    }
    removeListener(m_listener);
    return commandResult.getStatus();
  }

  /**
   * Post the NodeLivenessEvent to the registered NodeLivenessListeners
   * @param event - the NodeLivenessEvent
   */
  protected void postEvent(NodeLivenessEvent event)
  {
    Trace.out("Inside NodeLivenessCommand.postEvent, "
		+"listener size="+m_cmdListeners.size());
    // Every registered listener is cast to NodeLivenessListener, so any other type in
    // m_cmdListeners would throw ClassCastException.
    Iterator listeners = m_cmdListeners.iterator();
    while(listeners.hasNext())
    {
      ((NodeLivenessListener) listeners.next()).updateStatus(event);
    }
  }
}
