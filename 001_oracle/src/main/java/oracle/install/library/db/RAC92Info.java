package oracle.install.library.db;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterwareType;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * A 9i cluster database of this host: it is there when the 9i server management's configuration file
 * (srvConfig.loc: /var/opt/oracle/srvConfig.loc, or the file that -Dsrvm.srvconfig.loc names)
 * names its configuration (srvconfig_loc); its nodes are those of the cluster this host is in.
 */
public class RAC92Info
{
  private static final Logger logger = Logger.getLogger(RAC92Info.class.getName());

  private static RAC92Info instance;

  public static synchronized RAC92Info getInstance()
  {
    if (instance == null)
      instance = new RAC92Info();
    return instance;
  }

  protected RAC92Info()
  {
  }

  /**
   * Whether a 9i RAC's configuration is recorded on this host.
   */
  public boolean is92RACPresent()
  {
    File configLoc = new File(System.getProperty("srvm.srvconfig.loc", "/var/opt/oracle/srvConfig.loc"));
    if (!configLoc.isFile())
      return false;
    Properties config = new Properties();
    try (InputStream in = new FileInputStream(configLoc))
    {
      config.load(in);
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Unable to read " + configLoc, e);
      return false;
    }
    String location = config.getProperty("srvconfig_loc");
    return location != null && location.trim().length() > 0;
  }

  /**
   * The nodes of the 9i RAC that the host is in (only the host when it is in no cluster).
   */
  public ArrayList<String> getNodeList(String host)
  {
    try
    {
      String[] nodes = Cluster.getNodes();
      if (nodes != null && nodes.length > 0)
        return new ArrayList<String>(Arrays.asList(nodes));
    }
    catch (ClusterException e)
    {
      logger.log(Level.INFO, "No cluster nodes for " + host + ": " + e.getMessage());
    }
    return new ArrayList<String>(Arrays.asList(host));
  }

  /**
   * The 9i RAC's nodes as a read-only cluster configuration, each node marked as having 9i RAC.
   */
  public ClusterConfig getClusterConfig()
  {
    MachineInfo machineInfo = MachineInfo.getInstance();
    List<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();
    for (String node : getNodeList(machineInfo.getFullHostName()))
    {
      ClusterNode clusterNode = new ClusterNode();
      clusterNode.setReadonly(true);
      clusterNode.setPublicNodeName(node);
      clusterNode.setVirtualHostName(machineInfo.getDefVIPName(node));
      clusterNode.setOracle9iRACDetected(true);
      clusterNodes.add(clusterNode);
    }
    ClusterConfig clusterConfig = new ClusterConfig();
    clusterConfig.setReadonly(true);
    clusterConfig.setClusterwareType(ClusterwareType.ORACLE_CLUSTERWARE);
    clusterConfig.setClusterNodes(clusterNodes);
    return clusterConfig;
  }

  /**
   * The 9.2 database home of the 9i RAC: the inventory's first oracle.server home of release 9.2.
   *
   * @return null when there is no 9i RAC or no such home
   */
  private String get92Home()
  {
    if (!is92RACPresent())
      return null;
    List<String> homes;
    try
    {
      homes = InventoryInfo.getInstance().getListOfOH("oracle.server", "9.2.0.0.0", "9.2.9.9.9");
    }
    catch (InstallException e)
    {
      logger.log(Level.WARNING, "Unable to find the 9.2 database homes", e);
      return null;
    }
    return (homes == null || homes.isEmpty()) ? null : homes.get(0);
  }

  /**
   * The quorum disk of the 9i RAC's cluster manager: the CmDiskFile setting of its 9.2 database
   * home's oracm/admin/cmcfg.ora (the inventory's oracle.server home of release 9.2).
   *
   * @return null when there is no 9i RAC, no 9.2 home or no such setting
   */
  public String getQuorumLocation()
  {
    String home = get92Home();
    if (home == null)
      return null;
    File cmConfig = new File(home, "oracm" + File.separator + "admin" + File.separator + "cmcfg.ora");
    Properties config = new Properties();
    try (InputStream in = new FileInputStream(cmConfig))
    {
      config.load(in);
    }
    catch (IOException e)
    {
      logger.log(Level.INFO, "No cluster manager configuration " + cmConfig, e);
      return null;
    }
    String quorum = config.getProperty("CmDiskFile");
    return (quorum == null) ? null : quorum.trim();
  }

  /**
   * The databases of the 9i RAC, as the server control tool of its 9.2 database home (the
   * inventory's oracle.server home of release 9.2) lists them (srvctl config); the nodes selected
   * for the upgrade are logged with them.
   *
   * @return null when there is no 9i RAC or no 9.2 home to ask
   */
  public List<String> get92RACDatabasesUsingSRVCTL(List<String> nodes)
  {
    String home = get92Home();
    if (home == null)
      return null;
    File srvctl = new File(home, "bin" + File.separator + "srvctl");
    List<String> databases = new ArrayList<String>();
    try
    {
      ProcessBuilder builder = new ProcessBuilder(srvctl.getPath(), "config").redirectErrorStream(true);
      builder.environment().put("ORACLE_HOME", home);
      Process process = builder.start();
      try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
        for (String line = out.readLine(); line != null; line = out.readLine())
        {
          if (line.trim().length() > 0)
            databases.add(line.trim());
        }
      }
      if (process.waitFor() != 0)
      {
        logger.log(Level.WARNING, srvctl + " config failed: " + databases);
        return null;
      }
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Unable to run " + srvctl, e);
      return null;
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return null;
    }
    logger.log(Level.INFO, "9i RAC databases for the nodes " + nodes + ": " + databases);
    return databases;
  }
}
