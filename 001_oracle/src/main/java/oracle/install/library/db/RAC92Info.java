package oracle.install.library.db;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterwareType;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * An Oracle 9i RAC of this host: it is there when the 9i server management's configuration file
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
}
