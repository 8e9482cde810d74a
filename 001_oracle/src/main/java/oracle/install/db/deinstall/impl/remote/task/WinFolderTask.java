package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Removes the home's Start menu folder (Oracle - HOME_NAME) on a Windows node.
 */
public class WinFolderTask implements RemoteTask<String>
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
    String folder = "C:\\ProgramData\\Microsoft\\Windows\\Start Menu\\Programs\\Oracle - " + m_context.getHomeName();
    new ClusterCmd().removeDirectory(new String[] { m_node }, folder, true);
    return "removed the folder " + folder + " on the node " + m_node;
  }
}
