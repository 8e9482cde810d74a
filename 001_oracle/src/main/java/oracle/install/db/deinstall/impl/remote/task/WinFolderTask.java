/*
 * Removes the home's Start menu folder on one Windows node, locating it through that node's
 * registry, and answers a line with the path.
 */
package oracle.install.db.deinstall.impl.remote.task;

import java.io.File;

import oracle.install.db.deinstall.api.RemoteTask;
import oracle.install.db.deinstall.core.WindowsRegistry;
import oracle.install.db.deinstall.impl.SessionContext;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;

/**
 * Removes the home's Start menu folder ({@code WindowsRegistry.ORACLE_DIR} followed by the home
 * name, in the node's Common Programs folder) on a Windows node.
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
    // Read from the remote node's registry, not this machine's.
    String programs = OiipwClusterWindowsOps.registryGetValue(WindowsRegistry.HKLM, WindowsRegistry.OH_FOLDER_REG_KEY,
                                                              WindowsRegistry.COMMON_PROGRAMS, m_node);
    // Without the value no path can be built, so call throws.
    if (programs == null)
      throw new Exception("No " + WindowsRegistry.COMMON_PROGRAMS + " folder in the registry of the node " + m_node);
    // ORACLE_DIR and the home name are joined with no separator, so the folder is the programs
    // folder, then ORACLE_DIR directly followed by the home name.
    String folder = new File(programs, WindowsRegistry.ORACLE_DIR + m_context.getHomeName()).getPath();
    new ClusterCmd().removeDirectory(new String[] { m_node }, folder, true);
    return "removed the folder " + folder + " on the node " + m_node;
  }
}
