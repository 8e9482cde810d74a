package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.install.db.deinstall.impl.WindowsSessionContext;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Stops and deletes the home's Windows services on a node (sc stop, sc delete).
 */
public class WinServiceTask implements RemoteTask<String>
{
  private String m_node;
  private WindowsSessionContext m_context;

  public void initialize(String node, SessionContext context)
  {
    m_node = node;
    m_context = (WindowsSessionContext) context;
  }

  public String call() throws Exception
  {
    ClusterCmd cmd = new ClusterCmd();
    for (String service : m_context.getServices())
    {
      try
      {
        cmd.runCmd("sc", new String[] { "stop", service }, null, m_node, null, null);
      }
      catch (Exception notRunning)
      {
        // a service that is not running is deleted all the same
      }
      cmd.runCmd("sc", new String[] { "delete", service }, null, m_node, null, null);
    }
    return "deleted the services " + m_context.getServices() + " on the node " + m_node;
  }
}
