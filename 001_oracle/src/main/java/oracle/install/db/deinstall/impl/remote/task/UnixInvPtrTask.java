/*
 * Gives one node the session's inventory pointer file at the same path, copying it only when
 * missing, and answers a line telling which happened.
 */
package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.install.db.deinstall.impl.UnixSessionContext;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Copies the session's inventory pointer file to the same place on a node that lacks it.
 */
public class UnixInvPtrTask implements RemoteTask<String>
{
  private String m_node;
  private UnixSessionContext m_context;

  public void initialize(String node, SessionContext context)
  {
    m_node = node;
    // The context must be a UnixSessionContext, else this cast throws ClassCastException.
    m_context = (UnixSessionContext) context;
  }

  public String call() throws Exception
  {
    String invPtr = m_context.getInvPtr();
    ClusterCmd cmd = new ClusterCmd();
    // An existing file is left as it is, never overwritten.
    if (cmd.fileExists(m_node, invPtr))
      return "the node " + m_node + " has the inventory pointer " + invPtr;
    cmd.copyFileToNode(invPtr, m_node, invPtr);
    return "copied the inventory pointer " + invPtr + " to the node " + m_node;
  }
}
