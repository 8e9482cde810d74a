package oracle.install.db.deinstall.impl.remote.task;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Takes the home's folders out of the system PATH of a Windows node.
 */
public class WinPathTask implements RemoteTask<String>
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
    String home = m_context.getOracleHome().replace("'", "''");
    String script = "$p = [Environment]::GetEnvironmentVariable('Path', 'Machine'); "
        + "$k = ($p -split ';') | Where-Object { -not $_.StartsWith('" + home + "', 'OrdinalIgnoreCase') }; "
        + "[Environment]::SetEnvironmentVariable('Path', ($k -join ';'), 'Machine')";
    new ClusterCmd().runCmd("powershell", new String[] { "-NoProfile", "-Command", script }, null, m_node, null, null);
    return "removed " + m_context.getOracleHome() + " from the PATH on the node " + m_node;
  }
}
