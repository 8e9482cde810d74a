/*
 * Takes the home and every folder under it out of one Windows node's system Path value, writing
 * the other entries back in order.
 */
package oracle.install.db.deinstall.impl.remote.task;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.core.WindowsRegistry;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;

/**
 * Takes the home's folders out of the system PATH (the Path value of the environment's registry
 * key) of a Windows node.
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
    String path = OiipwClusterWindowsOps.registryGetValue(WindowsRegistry.HKLM, WindowsRegistry.ENV_REG_SUBKEY, "Path", m_node);
    // With no Path value, nothing is written.
    if (path == null)
      return "no PATH on the node " + m_node;
    String home = m_context.getOracleHome();
    List<String> kept = new ArrayList<String>();
    // Entries are compared case-insensitively; with home C:\app\db and separator \, the Path
    // C:\app\db;C:\app\db\bin;C:\app\db2 keeps only C:\app\db2, since the prefix test needs the
    // separator right after the home.
    for (String entry : path.split(";"))
      if (!entry.equalsIgnoreCase(home) && !entry.regionMatches(true, 0, home + File.separator, 0, home.length() + 1))
        kept.add(entry);
    // The whole value is rewritten even when no entry was removed.
    OiipwClusterWindowsOps.registrySetValue(WindowsRegistry.HKLM, WindowsRegistry.ENV_REG_SUBKEY, "Path",
                                            String.join(";", kept), new String[] { m_node });
    return "removed " + home + " from the PATH on the node " + m_node;
  }
}
