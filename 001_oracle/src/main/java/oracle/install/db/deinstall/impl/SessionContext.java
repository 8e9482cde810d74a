package oracle.install.db.deinstall.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.install.commons.util.StringUtils;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiii.OiiiClusterInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * The state of a deinstall session that its cleanup tasks share, from the deinstall's properties
 * (LOCAL_NODE, REMOTE_NODES, ORACLE_HOME, ORACLE_HOME_NAME, ORACLE_BASE, LOGDIR,
 * INVENTORY_LOCATION, oracle.installer.sharedHome); the home's name and the inventory default to
 * what the central inventory registers.
 */
public class SessionContext
{
  protected final Properties m_properties;
  private String[] m_remoteNodes;
  private boolean m_detachedRemote = false;
  private final List<String> m_nodesLastHome = new ArrayList<String>();
  private Map<String, String> m_remoteInvLocs = null;
  private String m_homeName = null;

  public SessionContext(Properties properties)
  {
    m_properties = properties;
    List<String> nodes = new ArrayList<String>();
    for (String node : OiixFunctionOps.explodeString(properties.getProperty("REMOTE_NODES"), ","))
      if (!node.trim().isEmpty())
        nodes.add(node.trim());
    m_remoteNodes = nodes.toArray(new String[0]);
  }

  public String[] getRemoteNodes()
  {
    return m_remoteNodes;
  }

  public void setRemoteNodes(String[] nodes)
  {
    m_remoteNodes = nodes;
  }

  public String getLocalNode()
  {
    return m_properties.getProperty("LOCAL_NODE");
  }

  public String getOracleHome()
  {
    return m_properties.getProperty("ORACLE_HOME");
  }

  /**
   * ORACLE_HOME_NAME, else the name that the central inventory gives the home, read once (the
   * steps of the session may remove the inventory).
   */
  public synchronized String getHomeName()
  {
    if (m_homeName == null)
      m_homeName = readHomeName();
    return m_homeName;
  }

  private String readHomeName()
  {
    String name = m_properties.getProperty("ORACLE_HOME_NAME");
    if (!StringUtils.isNullOrBlank(name, true))
      return name;
    try
    {
      OiiiInstallInventory inventory = OiiiInstallInventory.getCentralInventory();
      OiiiOracleHomeInfo home = (inventory == null) ? null : inventory.getHomeWithLocation(getOracleHome());
      return (home == null) ? null : home.getName();
    }
    catch (Exception e)
    {
      OiiolTextLogger.appendException(e);
      return null;
    }
  }

  /** INVENTORY_LOCATION, else the central inventory's folder, or null when there is none. */
  public String getInvLoc()
  {
    String loc = m_properties.getProperty("INVENTORY_LOCATION");
    if (!StringUtils.isNullOrBlank(loc, true))
      return loc;
    try
    {
      OiiiInstallInventory inventory = OiiiInstallInventory.getCentralInventory();
      return (inventory == null) ? null : inventory.getLocation().getPath();
    }
    catch (Exception e)
    {
      OiiolTextLogger.appendException(e);
      return null;
    }
  }

  public boolean isHomeShared()
  {
    return Boolean.parseBoolean(m_properties.getProperty("oracle.installer.sharedHome"));
  }

  /** The inventories may be changed when the session knows the central inventory. */
  public boolean isInvOpAllowed()
  {
    return getInvLoc() != null;
  }

  /** The remote nodes whose central inventory registers the home (a node not read is left out). */
  public String[] getRemoteNodesForDetach()
  {
    List<String> nodes = new ArrayList<String>();
    for (String node : m_remoteNodes)
    {
      try
      {
        if (new OiiiClusterInstallInventory().getRemoteHome(node, getOracleHome()) != null)
          nodes.add(node);
      }
      catch (Exception e)
      {
        OiiolTextLogger.appendText("Cleanup : Cannot read the inventory of the node " + node + ": " + e.getMessage());
      }
    }
    return nodes.toArray(new String[0]);
  }

  public boolean isDetachedRemote()
  {
    return m_detachedRemote;
  }

  public void setDetachedRemote(boolean detached)
  {
    m_detachedRemote = detached;
  }

  public String getLogLoc()
  {
    return m_properties.getProperty("LOGDIR");
  }

  public boolean canCleanRemoteCentralInventory()
  {
    return isInvOpAllowed() && !getRemoteInvLocs().isEmpty();
  }

  /**
   * The remote nodes whose central inventory registers no home any more, with the inventory's
   * location; read once, on the first call (after the detach).
   */
  public synchronized Map<String, String> getRemoteInvLocs()
  {
    if (m_remoteInvLocs == null)
    {
      m_remoteInvLocs = new HashMap<String, String>();
      for (String node : m_remoteNodes)
      {
        try
        {
          if (new OiiiClusterInstallInventory().getHomes(node).isEmpty())
            m_remoteInvLocs.put(node, getInvLoc());
        }
        catch (Exception e)
        {
          OiiolTextLogger.appendText("Cleanup : Cannot read the inventory of the node " + node + ": " + e.getMessage());
        }
      }
    }
    return m_remoteInvLocs;
  }

  /** The nodes where the home was the last one (their central inventory is removed). */
  public List<String> getNodesLastHome()
  {
    return m_nodesLastHome;
  }

  public String getOracleBase()
  {
    return m_properties.getProperty("ORACLE_BASE");
  }

  public boolean canCleanOracleBase()
  {
    return !StringUtils.isNullOrBlank(getOracleBase(), true) && !m_nodesLastHome.isEmpty();
  }

  /** The nodes where the home was the last one and whose base is empty now. */
  public List<String> getNodesWithEmptyBase()
  {
    List<String> nodes = new ArrayList<String>();
    if (m_nodesLastHome.isEmpty())
      return nodes;
    try
    {
      Map<String, Boolean> empty = new ClusterCmd().isDirectoryEmpty(m_nodesLastHome.toArray(new String[0]),
                                                                     new File(getOracleBase()).getPath());
      for (String node : m_nodesLastHome)
        if (Boolean.TRUE.equals(empty.get(node)))
          nodes.add(node);
    }
    catch (Exception e)
    {
      OiiolTextLogger.appendText("Cleanup : Cannot look into the base " + getOracleBase() + ": " + e.getMessage());
    }
    return nodes;
  }
}
