/*
 * Removes one node's central inventory folder, as recorded in the shared SessionContext, and
 * answers a line saying so; initialize must precede call.
 */
package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Removes the central inventory of a node that registers no home any more.
 */
public class InventoryTask implements RemoteTask<String>
{
  /**
   * Protected so that WinInventoryTask reuses the node and context after super.call().
   */
  protected String m_node;
  protected SessionContext m_context;

  public void initialize(String node, SessionContext context)
  {
    m_node = node;
    m_context = context;
  }

  public String call() throws Exception
  {
    String invLoc = m_context.getRemoteInvLocs().get(m_node);
    new ClusterCmd().removeDirectory(new String[] { m_node }, invLoc, true);
    return "removed the central inventory " + invLoc + " on the node " + m_node;
  }
}
