/*
 * Reads the central inventory of another cluster node. It copies the node's inventory pointer
 * file, or on Windows asks the node's registry, to find the inventory directory, then copies that
 * directory's inventory.xml into a fresh temporary directory. A pointer file written there names
 * the temporary directory, so the ordinary local reader parses the copy. Each public call repeats
 * the whole copy, and the temporary files are deleted afterwards whether reading succeeds or
 * fails.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * The central inventories of the nodes of the cluster: a node's inventory pointer file and its
 * ContentsXML/inventory.xml are copied from the node to a local directory and read from there.
 */
public class OiiiClusterInstallInventory
{
  /** The homes' locations registered in the central inventory of the node. */
  public List getHomes(String node) throws OiiiInventoryDoesNotExistException, IOException
  {
    List<String> locations = new ArrayList<String>();
    for (Object home : readInventory(node).getHomes())
      locations.add(((OiiiOracleHomeInfo)home).getLocation());
    return locations;
  }

  /** The home registered at this location in the central inventory of the node, or null. */
  public OiiiRemoteHome getRemoteHome(String node, String location)
    throws OiiiInventoryDoesNotExistException, IOException
  {
    OiiiOracleHomeInfo home = readInventory(node).getHomeWithLocation(location);
    // The location is matched as a canonical path, and that path is resolved on this host's file
    // system, not on the node's.
    return home == null ? null : new OiiiRemoteHome(node, home);
  }

  private OiiiInstallInventory readInventory(String node)
    throws OiiiInventoryDoesNotExistException, IOException
  {
    // Each call gets its own uniquely named directory, so reads of several nodes never share
    // files.
    File dir = Files.createTempDirectory(new File(System.getProperty("java.io.tmpdir")).toPath(), "inventory_" + node).toFile();
    try
    {
      // On Windows no pointer file is copied, so deleting oraInst.loc later simply fails and
      // nothing else happens.
      String loc = isWindows() ? windowsInventoryLocation(node) : pointerInventoryLocation(node, dir);
      if (loc == null)
        throw new OiiiInventoryDoesNotExistException("No inventory_loc in the inventory pointer of node " + node);
      File contents = new File(dir, "ContentsXML");
      contents.mkdir();
      copyFromNode(node, loc + File.separator + "ContentsXML" + File.separator + "inventory.xml",
                   new File(contents, "inventory.xml"));
      // This pointer makes getInventory resolve to dir, where the inventory.xml copy now sits. For
      // example, dir /tmp/inventory_n1123 gives the line inventory_loc=/tmp/inventory_n1123.
      File localPtr = new File(dir, "local.loc");
      PrintWriter out = new PrintWriter(localPtr);
      out.println("inventory_loc=" + dir.getPath());
      out.close();
      return OiiiInstallInventory.getInventory(localPtr);
    }
    finally
    {
      // Files come before their directories because File.delete removes only empty directories. A
      // file that was never created is skipped silently.
      for (File f : new File[] { new File(dir, "ContentsXML/inventory.xml"), new File(dir, "ContentsXML"),
                                 new File(dir, "oraInst.loc"), new File(dir, "local.loc"), dir })
        f.delete();
    }
  }

  private static boolean isWindows()
  {
    return OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.WINDOWS_GROUP;
  }

  /** On Windows the node's registry names its central inventory (HKLM\SOFTWARE\ORACLE inst_loc). */
  private static String windowsInventoryLocation(String node) throws IOException
  {
    try
    {
      return OiipwClusterWindowsOps.registryGetValue("HKEY_LOCAL_MACHINE", "SOFTWARE\\ORACLE", "inst_loc", node);
    }
    catch (OiipgRemoteOpsException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }

  private static String pointerInventoryLocation(String node, File dir)
    throws OiiiInventoryDoesNotExistException, IOException
  {
    File ptr = new File(dir, "oraInst.loc");
    // The node's pointer file is looked for at the path this host would use: the system property,
    // else the OS default.
    copyFromNode(node, OiiiInstallInventory.getInventoryPointer().getPath(), ptr);
    Properties p = new Properties();
    InputStream in = new FileInputStream(ptr);
    try
    {
      p.load(in);
    }
    finally
    {
      in.close();
    }
    // This is null when the pointer has no inventory_loc, and readInventory turns that into the
    // missing-inventory exception.
    return p.getProperty("inventory_loc");
  }

  private static void copyFromNode(String node, String source, File dest)
    throws OiiiInventoryDoesNotExistException, IOException
  {
    boolean copied;
    try
    {
      copied = new ClusterCmd().copyFileFromNode(node, source, dest.getPath());
    }
    catch (ClusterException e)
    {
      // Transport failures surface as IOException, kept apart from a file that is simply absent.
      throw new IOException(e.getMessage(), e);
    }
    // A copy reported as done but leaving no regular file also counts as absent.
    if (!copied || !dest.isFile())
      throw new OiiiInventoryDoesNotExistException("No " + source + " on node " + node);
  }
}
