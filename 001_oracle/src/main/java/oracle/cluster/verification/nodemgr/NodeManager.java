package oracle.cluster.verification.nodemgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The nodes of a verification and their roles: hub nodes (running the clusterware stack with
 * access to the storage), rim (leaf) nodes and auto nodes (whose role the clusterware picks),
 * both those of the cluster (configured) and those being added (new). A cluster with rim or auto
 * nodes is a big cluster.
 */
public class NodeManager
{
  private List<String> m_hubNodes  = new ArrayList<String>();
  private List<String> m_rimNodes  = new ArrayList<String>();
  private List<String> m_autoNodes = new ArrayList<String>();

  private List<String> m_newHubNodes  = new ArrayList<String>();
  private List<String> m_newRimNodes  = new ArrayList<String>();
  private List<String> m_newAutoNodes = new ArrayList<String>();

  private int     m_targetHubSize = 0;
  private boolean m_rolesDetermined = false;

  /**
   * The nodes of the running cluster with the roles the clusterware gives them ("olsnodes -a":
   * a node and its role, Hub or Leaf, on each line); without an answer, the session's nodes are
   * taken as hub nodes and their roles count as not determined.
   */
  NodeManager() throws NodeManagerException
  {
    String[] lines = VerificationUtil.runHomeCommand(VerificationUtil.getCRSHome(), "olsnodes", "-a");
    if (lines != null)
    {
      for (String line : lines)
      {
        String[] f = line.trim().split("\\s+");
        if (f.length < 2 || !VerificationUtil.isStringGood(f[0]))
          continue;
        if ("Leaf".equalsIgnoreCase(f[1]) || "Rim".equalsIgnoreCase(f[1]))
          m_rimNodes.add(f[0]);
        else if ("Auto".equalsIgnoreCase(f[1]))
          m_autoNodes.add(f[0]);
        else
          m_hubNodes.add(f[0]);
      }
      m_rolesDetermined = !(m_hubNodes.isEmpty() && m_rimNodes.isEmpty() && m_autoNodes.isEmpty());
    }
    if (!m_rolesDetermined)
    {
      try
      {
        m_hubNodes.addAll(Arrays.asList(VerificationUtil.getNodelist()));
      }
      catch (NodelistNotFoundException e)
      {
        throw new NodeManagerException(e.getMessage(), e);
      }
    }
    m_targetHubSize = m_hubNodes.size();
    Trace.out("NodeManager: hub=" + m_hubNodes + " rim=" + m_rimNodes + " auto=" + m_autoNodes);
  }

  /**
   * The given nodes, all hub nodes (a cluster without the clusterware running).
   */
  NodeManager(String[] nodeList)
  {
    add(m_hubNodes, nodeList);
    m_targetHubSize = m_hubNodes.size();
    m_rolesDetermined = true;
  }

  /**
   * The given hub, rim and auto nodes.
   */
  NodeManager(String[] hubNodes, String[] rimNodes, String[] autoNodes, int targetHubSize)
  {
    add(m_hubNodes, hubNodes);
    add(m_rimNodes, rimNodes);
    add(m_autoNodes, autoNodes);
    m_targetHubSize = targetHubSize;
    m_rolesDetermined = true;
  }

  private static void add(List<String> list, String[] nodes)
  {
    if (nodes == null)
      return;
    for (String n : nodes)
    {
      if (VerificationUtil.isStringGood(n) && !VerificationUtil.inListIgnoreCase(list, n.trim()))
        list.add(n.trim());
    }
  }

  /**
   * Adds nodes being added to the cluster, as hub nodes.
   */
  public void addNodes(String[] nodes) throws NodeManagerException
  {
    addNodes(nodes, null, null, m_targetHubSize + ((nodes == null) ? 0 : nodes.length));
  }

  /**
   * Adds nodes being added to the cluster in the given roles.
   *
   * @throws NodeManagerException when a node to add is already a node of the cluster
   */
  public void addNodes(String[] hubNodes, String[] rimNodes, String[] autoNodes, int targetHubSize)
    throws NodeManagerException
  {
    for (String[] nodes : new String[][] {hubNodes, rimNodes, autoNodes})
    {
      if (nodes == null)
        continue;
      for (String n : nodes)
      {
        if (isConfigured(n))
          throw new NodeManagerException("Node " + n + " is already a node of the cluster");
      }
    }
    add(m_newHubNodes, hubNodes);
    add(m_newRimNodes, rimNodes);
    add(m_newAutoNodes, autoNodes);
    m_targetHubSize = targetHubSize;
  }

  private boolean isConfigured(String node)
  {
    return VerificationUtil.inListIgnoreCase(m_hubNodes, node)
           || VerificationUtil.inListIgnoreCase(m_rimNodes, node)
           || VerificationUtil.inListIgnoreCase(m_autoNodes, node);
  }

  /**
   * @return true when the cluster has (or is to have) rim or auto nodes
   */
  public boolean isBigCluster()
  {
    return !m_rimNodes.isEmpty() || !m_autoNodes.isEmpty() || !m_newRimNodes.isEmpty()
           || !m_newAutoNodes.isEmpty();
  }

  public boolean nodeRolesDetermined()
  {
    return m_rolesDetermined;
  }

  public int getTargetHubSize()
  {
    return m_targetHubSize;
  }

  public boolean isNewNodesAvailable()
  {
    return !(m_newHubNodes.isEmpty() && m_newRimNodes.isEmpty() && m_newAutoNodes.isEmpty());
  }

  /**
   * @return the nodes of a role among hub, rim and auto nodes
   */
  private static List<String> select(NodeRoleCapability role, List<String> hub, List<String> rim,
                                     List<String> auto)
  {
    List<String> nodes = new ArrayList<String>();
    switch (role)
    {
    case HUB:
    case HUB_ACTIVE:
      nodes.addAll(hub);
      break;
    case HUB_CAPABLE:
      nodes.addAll(hub);
      nodes.addAll(auto);
      break;
    case RIM:
      nodes.addAll(rim);
      break;
    case AUTO:
      nodes.addAll(auto);
      break;
    default:
      nodes.addAll(hub);
      nodes.addAll(rim);
      nodes.addAll(auto);
      break;
    }
    return nodes;
  }

  /**
   * @return those of the nodes (all when null) that are in the list, in the list's order
   * @throws NoSuchNodesException when none is
   */
  private static String[] among(String[] nodes, List<String> list, String what)
    throws NoSuchNodesException
  {
    List<String> result = new ArrayList<String>();
    if (nodes == null)
    {
      result.addAll(list);
    }
    else
    {
      for (String n : nodes)
      {
        if (VerificationUtil.inListIgnoreCase(list, n))
          result.add(n);
      }
    }
    if (result.isEmpty())
    {
      throw new NoSuchNodesException("No " + what + " nodes"
                                     + ((nodes == null) ? "" : " among " + VerificationUtil.strArr2List(nodes)));
    }
    return result.toArray(new String[0]);
  }

  public String[] getNodes(NodeRoleCapability role) throws NoSuchNodesException
  {
    return among(null, select(role, m_hubNodes, m_rimNodes, m_autoNodes), role.name());
  }

  /**
   * @throws NodeManagerException when the roles of the nodes could not be determined
   */
  public String[] getNodes(String[] nodes, NodeRoleCapability role)
    throws NoSuchNodesException, NodeManagerException
  {
    assertRolesDetermined();
    return among(nodes, select(role, m_hubNodes, m_rimNodes, m_autoNodes), role.name());
  }

  public String[] getNewNodes(NodeRoleCapability role) throws NoSuchNodesException
  {
    return among(null, select(role, m_newHubNodes, m_newRimNodes, m_newAutoNodes), "new " + role.name());
  }

  /**
   * @throws NodeManagerException when the roles of the nodes could not be determined
   */
  public String[] getNewNodes(String[] nodes, NodeRoleCapability role)
    throws NoSuchNodesException, NodeManagerException
  {
    assertRolesDetermined();
    return among(nodes, select(role, m_newHubNodes, m_newRimNodes, m_newAutoNodes), "new " + role.name());
  }

  private void assertRolesDetermined() throws NodeManagerException
  {
    if (!m_rolesDetermined)
    {
      throw new NodeManagerException("The roles of the cluster's nodes could not be determined");
    }
  }

  public String[] getConfiguredHubNodes() throws NoSuchNodesException
  {
    return among(null, m_hubNodes, "hub");
  }

  public String[] getConfiguredHubNodes(String[] nodes) throws NoSuchNodesException
  {
    return among(nodes, m_hubNodes, "hub");
  }

  public String[] getConfiguredRimNodes() throws NoSuchNodesException
  {
    return among(null, m_rimNodes, "rim");
  }

  public String[] getConfiguredAutoNodes() throws NoSuchNodesException
  {
    return among(null, m_autoNodes, "auto");
  }

  /**
   * @return those of the nodes that are or can become hub nodes (hub and auto, new ones included)
   */
  public String[] getHubCapableNodes(String[] nodes) throws NoSuchNodesException
  {
    List<String> capable = select(NodeRoleCapability.HUB_CAPABLE, m_hubNodes, m_rimNodes, m_autoNodes);
    capable.addAll(select(NodeRoleCapability.HUB_CAPABLE, m_newHubNodes, m_newRimNodes, m_newAutoNodes));
    return among(nodes, capable, "hub capable");
  }

  /**
   * @return the hub nodes of the cluster
   */
  public String[] getActiveHubNodes() throws NoSuchNodesException
  {
    return among(null, m_hubNodes, "active hub");
  }

  public boolean isActiveRimNode(String node)
  {
    return VerificationUtil.inListIgnoreCase(m_rimNodes, node);
  }
}
