package oracle.sysman.assistants.util;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.net.UnknownHostException;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterAlias;
import oracle.ops.mgmt.has.ClusterAliasException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * What the assistants ask of the cluster around a home: this node's name, the clusterware home,
 * whether a path is shared by the nodes, and whether this host is a container.
 */
public class ClusterUtils
{
  private static ClusterUtils s_instance;

  public ClusterUtils()
  {
  }

  public static synchronized ClusterUtils getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new ClusterUtils();
    }
    return s_instance;
  }

  /**
   * @return the address of the node's VIP (its name as the clusterware has it, resolved)
   * @throws VirtualIPException when the node has no VIP or its name does not resolve
   */
  public String getVIP(String node) throws VirtualIPException
  {
    String vipName = new ClusterDatabaseUtils(null).getVipName(node);
    try
    {
      return InetAddress.getByName(vipName).getHostAddress();
    }
    catch (UnknownHostException uhe)
    {
      throw new VirtualIPException(uhe.getMessage(), uhe);
    }
  }

  /**
   * @return the name of this node (the host name without its domain), or null
   */
  public String getLocalNode()
  {
    try
    {
      return InetAddress.getLocalHost().getHostName().split("\\.")[0];
    }
    catch (UnknownHostException uhe)
    {
      Trace.out(uhe.getMessage());
      return null;
    }
  }

  /**
   * @return the clusterware home
   * @throws UtilException when none is configured
   */
  public String getCRSHome() throws UtilException
  {
    try
    {
      return new ClusterwareInfo().getCRSHome(new Version());
    }
    catch (InstallException ie)
    {
      throw new UtilException(ie.getMessage());
    }
  }

  /**
   * @return the number the clusterware gives each node (olsnodes -n of the clusterware home), by
   *         node name
   * @throws ClusterInfoException when olsnodes fails
   */
  public Hashtable getClusterNodeMap() throws UtilException, ClusterInfoException
  {
    String olsnodes = getCRSHome() + java.io.File.separator + "bin" + java.io.File.separator + "olsnodes";
    Hashtable<String, String> map = new Hashtable<String, String>();
    try
    {
      NativeResult result = OsUtilsBase.getOsUtils().execProgNReturnResult(new String[] {olsnodes, "-n"}, null);
      if (result.getExitCode() != 0)
      {
        throw new ClusterInfoException("olsnodes -n failed: " + result.getError());
      }
      for (String line : result.getOutput().split("\\r?\\n"))
      {
        String[] fields = line.trim().split("\\s+");
        if (fields.length > 1)
        {
          map.put(fields[0], fields[1]);
        }
      }
    }
    catch (IOException ioe)
    {
      throw new ClusterInfoException(ioe.getMessage());
    }
    return map;
  }

  /** whether clusterware is configured on this host */
  public boolean isCluster()
  {
    return HAUtils.getInstance().isCluster();
  }

  /** the nodes of the cluster */
  public String[] getNodes() throws ClusterException
  {
    return HAUtils.getInstance().getNodes();
  }

  /** whether each of the nodes given is a node of the cluster (names without domain) */
  public boolean validateNodes(String[] nodes) throws ClusterException
  {
    java.util.List clusterNodes = Arrays.asList(getNodes());
    for (String node : nodes)
    {
      if (!clusterNodes.contains(node.split("\\.")[0]))
      {
        Trace.out("node " + node + " is not a node of the cluster " + clusterNodes);
        return false;
      }
    }
    return true;
  }

  /** whether the path is a raw device (a character or block device) */
  public boolean isRaw(String path)
  {
    try
    {
      int type = ((Integer) Files.getAttribute(Paths.get(path), "unix:mode")).intValue() & 0170000;
      return type == 0020000 || type == 0060000;
    }
    catch (IOException | UnsupportedOperationException e)
    {
      Trace.out("cannot tell whether " + path + " is a raw device: " + e.getMessage());
      return false;
    }
  }

  /** whether the cluster gives a database a cluster alias (the clusterware's) */
  public boolean isClusterAliasSupported()
  {
    try
    {
      ClusterAlias clusterAlias = new ClusterAlias();
      try
      {
        return clusterAlias.isSupported();
      }
      finally
      {
        clusterAlias.destroy();
      }
    }
    catch (ClusterAliasException cae)
    {
      Trace.out("cluster aliases: " + cae.getMessage());
      return false;
    }
  }

  /** whether this program runs as the administrator (root) */
  public boolean isPrivilegedUser() throws UtilException
  {
    return "root".equals(getCurrentUser());
  }

  /**
   * Adds the nodes to the cluster alias of the database.
   *
   * @throws ClusterAliasException when the clusterware cannot
   */
  public void joinDBClusterAlias(String alias, String[] nodes) throws ClusterAliasException
  {
    ClusterAlias clusterAlias = new ClusterAlias();
    try
    {
      clusterAlias.addNode(alias, nodes);
    }
    catch (oracle.ops.mgmt.has.NodeNotFoundException nnfe)
    {
      throw new ClusterAliasException(nnfe.getMessage(), nnfe);
    }
    finally
    {
      clusterAlias.destroy();
    }
  }

  /**
   * @return the user this program runs as
   * @throws UtilException when it cannot be told
   */
  public String getCurrentUser() throws UtilException
  {
    return new Util().getCurrentUser();
  }

  /**
   * @return whether the path is the same storage on all the nodes given (false when it cannot be
   *         told)
   */
  public static boolean isShared(String path, String[] nodes)
  {
    if (nodes == null || nodes.length < 2)
    {
      return false;
    }
    try
    {
      return Cluster.isSharedPath(path, nodes);
    }
    catch (Exception e)
    {
      Trace.out("cannot tell whether " + path + " is shared: " + e.getMessage());
      return false;
    }
  }

  /**
   * @return whether the base is a directory that can be written on all the nodes given
   */
  public boolean isOracleBaseWritable(String[] nodes, String oracleBase)
  {
    try
    {
      return new ClusterCmd().isDirWritable(nodes, oracleBase);
    }
    catch (Exception e)
    {
      Trace.out("cannot write " + oracleBase + " on all the nodes: " + e.getMessage());
      return false;
    }
  }

  /**
   * Checks the diagnostic destination (the ADR base) of a cluster database on its nodes: made
   * where it is missing (create), writable on all of them, and best shared by them.
   * @return "return": "true" or "false"; on failure "Error": the message for the user; when it
   *         passes on a path the nodes do not share, "Warning": the advice (to continue or not)
   */
  public HashMap verifyADRPath(String[] nodes, String adrPath, boolean create)
  {
    HashMap<String, String> result = new HashMap<String, String>();
    ResourceBundle messages = UtilResource.getUtilResource().getMessageResource();
    Object[] args = { adrPath };
    result.put("return", "false");
    try
    {
      OsUtilsBaseOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
      for (String node : nodes)
      {
        if (create && !osUtilsOPS.dirExists(node, adrPath) && !osUtilsOPS.createDirectory(node, adrPath))
        {
          result.put("Error", MessageFormat.format(messages.getString("DIR_CREATE_ERROR_OPS"), args));
          return result;
        }
      }
      if (!new ClusterCmd().isDirWritable(nodes, adrPath))
      {
        result.put("Error", MessageFormat.format(messages.getString("ORA_ADR_PATH_IS_NOT_WRITABLE"), args));
        return result;
      }
    }
    catch (Exception e)
    {
      Trace.out("diagnostic destination " + adrPath + ": " + e.getMessage());
      result.put("Error", MessageFormat.format(messages.getString("ORA_ADR_PATH_IS_NOT_WRITABLE"), args));
      return result;
    }
    if (nodes.length > 1 && !isShared(adrPath, nodes))
    {
      result.put("Warning", MessageFormat.format(messages.getString("ORA_ADR_PATH_NOT_SHARED"), args));
    }
    result.put("return", "true");
    return result;
  }

  /**
   * @return whether each of the paths is the same storage on all the nodes given
   */
  public static boolean areSharedPaths(String[] paths, String[] nodes)
    throws oracle.ops.mgmt.cluster.SharedDeviceException, oracle.ops.mgmt.cluster.InvalidNodeListException
  {
    for (String path : paths)
    {
      if (!Cluster.isSharedPath(path, nodes))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * @return whether this host is a (Kubernetes) container
   */
  public static boolean isContainerEnvironment(String oracleHome)
  {
    try
    {
      return new ClusterwareInfo().isKubernetesContainer();
    }
    catch (InstallException ie)
    {
      Trace.out(ie.getMessage());
      return false;
    }
  }
}
