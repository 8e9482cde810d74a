/*
 * Removes the folder named by the session's ORACLE_BASE on one node and answers a line saying so;
 * initialize must precede call.
 */
package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Removes the (empty) base of a node.
 */
public class OracleBaseTask implements RemoteTask<String>
{
  private String m_node;
  private SessionContext m_context;

  public void initialize(String node, SessionContext context)
  {
    m_node = node;
    m_context = context;
  }

  public String call() throws Exception
  {
    // Only this node is passed; the task does not itself check that the base is empty.
    new ClusterCmd().removeDirectory(new String[] { m_node }, m_context.getOracleBase(), true);
    return "removed the base " + m_context.getOracleBase() + " on the node " + m_node;
  }
}
