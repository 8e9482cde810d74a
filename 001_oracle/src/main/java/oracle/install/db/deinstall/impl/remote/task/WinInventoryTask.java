package oracle.install.db.deinstall.impl.remote.task;

import java.io.File;

import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Removes the central inventory of a Windows node and then its parent folder (such as
 * the maker's folder under Program Files) when nothing else is left in it.
 */
public class WinInventoryTask extends InventoryTask
{
  public String call() throws Exception
  {
    String result = super.call();
    String parent = new File(m_context.getRemoteInvLocs().get(m_node)).getParent();
    ClusterCmd cmd = new ClusterCmd();
    if (parent != null && Boolean.TRUE.equals(cmd.isDirectoryEmpty(new String[] { m_node }, parent).get(m_node)))
    {
      cmd.removeDirectory(new String[] { m_node }, parent, true);
      result += " and its folder " + parent;
    }
    return result;
  }
}
