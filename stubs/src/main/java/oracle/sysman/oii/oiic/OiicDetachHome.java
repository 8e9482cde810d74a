// Stand-in for the universal installer's detach of a home on the cluster's nodes (the maker's installer library): each node's inventory.xml is copied here through the cluster library's ClusterCmd, the home marked removed by the install engine's stand-in, and copied back; on Windows the home's key goes from the node's registry too.
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import oracle.install.driver.oui.engine.InstallSession;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Detaches a home from the central inventories of the cluster's nodes.
 */
public class OiicDetachHome
{
  private static final OiicDetachHome s_instance = new OiicDetachHome();

  public static OiicDetachHome getOiicDetachHomeInstance()
  {
    return s_instance;
  }

  /**
   * Detaches the home from the central inventory at invLoc on each node; a node that does not
   * register the home or cannot be reached is logged and passed over.
   */
  public void clsCmdDetachHome(String[] nodes, String home, String homeName, String localNode, String invLoc,
                               String invPtr, boolean shared)
  {
    OiiolTextLogger.appendText("Detaching the home " + home + " (" + homeName + ", shared " + shared + ") from the inventory "
                               + invLoc + " of the nodes " + String.join(",", nodes) + " (pointer " + invPtr
                               + ", local node " + localNode + ")");
    ClusterCmd cmd = OiipgClusterRunCmd.getClusterCmdObj();
    String inventoryXml = invLoc + File.separator + "ContentsXML" + File.separator + "inventory.xml";
    for (String node : nodes)
    {
      try
      {
        File copy = File.createTempFile("inventory_" + node, ".xml", new File(System.getProperty("java.io.tmpdir")));
        try
        {
          cmd.copyFileFromNode(node, inventoryXml, copy.getPath());
          if (InstallSession.detachHome(copy, home))
          {
            cmd.copyFileToNode(copy.getPath(), node, inventoryXml);
            if (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.WINDOWS_GROUP)
              OiipwClusterWindowsOps.registryDeleteKey("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE\\KEY_" + homeName,
                                                       new String[] { node });
          }
          else
            OiiolTextLogger.appendText("The inventory of the node " + node + " does not register " + home);
        }
        finally
        {
          Files.deleteIfExists(copy.toPath());
        }
      }
      catch (IOException | ClusterException | OiipgRemoteOpsException e)
      {
        OiiolTextLogger.appendException(e);
      }
    }
  }
}
