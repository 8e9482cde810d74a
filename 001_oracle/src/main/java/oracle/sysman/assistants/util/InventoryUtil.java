package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

/**
 * What the inventory (the central one, or one at a location given) knows of a home: its
 * name, version and nodes.
 */
public class InventoryUtil
{
  private InventoryUtil()
  {
  }

  /**
   * @return a session on the central inventory (to be ended by the caller)
   */
  public static OiicStandardInventorySession getOUIInvSession(String oracleHome)
    throws OiiiInventoryDoesNotExistException, OiitTargetLockNotAvailableException, IOException
  {
    Trace.out("inventory session for " + oracleHome);
    OiicStandardInventorySession session = new OiicStandardInventorySession("assistants", "1.0");
    session.initSession(0);
    return session;
  }

  /**
   * @return the nodes of the home in the central inventory, or null when it names none
   */
  public static String[] getNodeNamesFromStandardInventory(String oracleHome) throws IOException
  {
    return getNodeNames(null, oracleHome);
  }

  /**
   * @return the nodes of the home in the inventory at invLoc, or null when it names none
   */
  public static String[] getNodesNamesFromCustomInventory(String invLoc, String oracleHome) throws IOException
  {
    return getNodeNames(invLoc, oracleHome);
  }

  private static String[] getNodeNames(String invLoc, String oracleHome) throws IOException
  {
    OiiiInstallInventory inv = (invLoc == null) ? OiiiInstallInventory.getCentralInventory()
                               : OiiiInstallInventory.getInventoryAt(new File(invLoc));
    if (inv == null)
    {
      throw new IOException("no inventory " + (invLoc == null ? "is set up on this host" : "at " + invLoc));
    }
    OiiiOracleHomeInfo home = inv.getHomeWithLocation(oracleHome);
    return (home == null || home.getNodeNames().length == 0) ? null : home.getNodeNames();
  }

  /**
   * @return the name of the home in the central inventory, or null
   */
  public static String getHomeName(String oracleHome)
  {
    try
    {
      OiiiInstallInventory inv = OiiiInstallInventory.getCentralInventory();
      OiiiOracleHomeInfo home = (inv == null) ? null : inv.getHomeWithLocation(oracleHome);
      return (home == null) ? null : home.getName();
    }
    catch (IOException ioe)
    {
      Trace.out(ioe.getMessage());
      return null;
    }
  }

  /**
   * @return the version of the home's server (or clusterware, for a clusterware home) component
   *         in the central inventory, or null
   */
  public static String getHomeVersion(String oracleHome)
  {
    try
    {
      OiiiInstallInventory inv = OiiiInstallInventory.getCentralInventory();
      OiiiOracleHomeInfo home = (inv == null) ? null : inv.getHomeWithLocation(oracleHome);
      if (home == null)
      {
        return null;
      }
      Vector comps = inv.getCompInvEntries(home.isCRSHome() ? "oracle.crs" : "oracle.server", home.getIndex());
      return comps.isEmpty() ? null : ((OiiiCompInvEntry) comps.lastElement()).getVersion();
    }
    catch (IOException ioe)
    {
      Trace.out(ioe.getMessage());
      return null;
    }
  }
}
