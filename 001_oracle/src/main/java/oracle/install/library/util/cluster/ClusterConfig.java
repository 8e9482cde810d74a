/*
 * Holds a cluster's description as a bean whose annotated getters expose its properties: cluster
 * type, clusterware type, name, read-only flag and an ordered list of nodes. The node list mixes
 * single nodes and node ranges. Most queries walk it, take single nodes as they are and expand
 * ranges through the range's own name methods, so callers get flat lists of names. Nodes are
 * added, looked up and removed by position or by object identity, always against the live list
 * that setClusterNodes can replace. toString renders the list in a comma-separated format chosen
 * by the cluster type, and clone rebuilds each node from its fields.
 */
package oracle.install.library.util.cluster;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("ClusterConfig")
public class ClusterConfig extends Bean {

  public ClusterType getClusterType() {
    return clusterType;
  }

  public void setClusterType(ClusterType clusterType) {
    this.clusterType = clusterType;
  }

  /**
   * Selects the toString format; EXTENDED has no case there, so it renders as an empty string.
   */
  public enum ClusterType {
    BIG, TRADITIONAL, APPLICATION, EXTENDED
  }

  private ClusterwareType clusterwareType = ClusterwareType.UNKNOWN;

  private String clusterName;

  /**
   * Ordered mix of single nodes and ranges; positions used by the index-based methods refer to
   * this order.
   */
  private java.util.List<ClusterNode> nodeList = new java.util.ArrayList<ClusterNode>();

  /**
   * Defaults to BIG, which is the only toString format that includes each node's type.
   */
  private ClusterType clusterType = ClusterType.BIG;

  private boolean readonly;

  @PropertyDef("Readonly")
  public boolean isReadonly() {
    return this.readonly;
  }

  public void setReadonly(final boolean readonly) {
    this.readonly = readonly;
  }

  @PropertyDef("ClusterwareType")
  public ClusterwareType getClusterwareType() {
    return clusterwareType;
  }

  public void setClusterwareType(ClusterwareType type) {
    this.clusterwareType = type;
  }

  @PropertyDef("ClusterwareName")
  public String getClusterName() {
    return clusterName;
  }

  public void setClusterName(String clusterName) {
    this.clusterName = clusterName;
  }

  /**
   * Stores the given list by reference without copying, so addClusterNode and the remove methods
   * then change the caller's list too.
   */
  public void setClusterNodes(List<ClusterNode> clusterNodes) {
    this.nodeList = clusterNodes;
  }

  /**
   * Returns the first single node whose short public name matches nodeName ignoring case, or null;
   * ranges are skipped, so a host inside a range is not found here.
   */
  public ClusterNode getClusterNode(String nodeName, boolean fqn) {

    List<ClusterNode> clusterNodes = getClusterNodes();

    if (clusterNodes != null && !clusterNodes.isEmpty()) {
      for (ClusterNode clusterNode : clusterNodes) {
        if (clusterNode instanceof SingleClusterNode) {
          SingleClusterNode singleNode = (SingleClusterNode) clusterNode;
          String pubNodeName = singleNode.getPublicNodeName(false);

          if (pubNodeName.equalsIgnoreCase(nodeName)) {
            return clusterNode;
          }
        }
      }
    }
    return null;
  }

  @PropertyDef("ClusterNodesList")
  public java.util.List<ClusterNode> getClusterNodes() {
    return nodeList;
  }

  /**
   * Collects the entries at the given positions in the order given; a repeated index adds the same
   * node twice, and an index outside the list makes List.get throw.
   */
  public java.util.List<ClusterNode> getAllClusterNodes(int[] indices) {
    java.util.ArrayList<ClusterNode> nodes = new java.util.ArrayList<ClusterNode>();

    for (int index : indices) {
      nodes.add(nodeList.get(index));
    }

    return nodes;
  }

  /**
   * Uses the non-DHCP expansion of ranges.
   */
  public java.util.List<oracle.install.library.util.cluster.SingleClusterNode> getExpandedListOfNodes() {
    return getExpandedListOfNodes(false);
  }

  /**
   * Flattens the list in order: single nodes are kept as they are, and each range contributes
   * whatever nodes its expansion returns for isDHCP. For example, two single nodes followed by a
   * range whose expansion yields three nodes give five entries.
   */
  public java.util.List<oracle.install.library.util.cluster.SingleClusterNode> getExpandedListOfNodes(boolean isDHCP) {
    java.util.List<oracle.install.library.util.cluster.SingleClusterNode> clusterNodeList = new java.util.ArrayList<SingleClusterNode>();

    if (nodeList != null && nodeList.size() > 0) {
      for (ClusterNode n : nodeList) {
        if (n instanceof oracle.install.library.util.cluster.SingleClusterNode) {
          clusterNodeList.add((oracle.install.library.util.cluster.SingleClusterNode) n);
        }
        else if (n instanceof MultiClusterNode) {
          clusterNodeList.addAll(((MultiClusterNode) n).getExpandedClusterNodeList(isDHCP));
        }
      }
    }

    return clusterNodeList;
  }

  /**
   * Returns null instead of throwing when the list is null or the index is at or past its end.
   */
  public ClusterNode getClusterNodeAt(int index) {
    ClusterNode clusterNode = null;

    if (nodeList != null && index < nodeList.size()) {
      clusterNode = nodeList.get(index);
    }

    return clusterNode;
  }

  /**
   * Returns the new node's position, or -1 for a null node; adding to a list of two entries
   * returns 2.
   */
  public int addClusterNode(ClusterNode clusterNode) {
    int index = -1;

    if (clusterNode != null && nodeList.add(clusterNode)) {
      index = nodeList.size() - 1;
    }

    return index;
  }

  /**
   * Same lookup as getAllClusterNodes, with the same rules for repeated and out-of-range indices.
   */
  public java.util.List<ClusterNode> getClusterNodes(int[] indices) {
    java.util.ArrayList<ClusterNode> nodes = new java.util.ArrayList<ClusterNode>();

    for (int index : indices) {
      nodes.add(nodeList.get(index));
    }

    return nodes;
  }

  /**
   * Matches by identity, not equals, and removes only the first occurrence of each given node;
   * returns true if at least one was removed. Breaking right after the remove stops the index loop
   * before it would skip the element that shifts into slot i.
   */
  public boolean removeClusterNodes(java.util.List<ClusterNode> trashableNodes) {
    boolean deleted = false;
    for (ClusterNode trashNode : trashableNodes) {
      for (int i = 0; i < nodeList.size(); i++) {
        if (nodeList.get(i) == trashNode) {
          nodeList.remove(i);
          deleted = true;
          break;
        }
      }
    }

    return deleted;
  }

  /**
   * Resolves all indices to node objects before removing anything, so earlier removals don't shift
   * the later positions. For example, indices {0,1} on [a,b,c] remove a and b and leave [c].
   */
  public void removeClusterNodes(int[] indices) {
    java.util.List<ClusterNode> trashableNodes = getAllClusterNodes(indices);
    removeClusterNodes(trashableNodes);
  }

  /**
   * Public names in list order, with each range expanded to all its public names; fqcn is passed
   * through to choose the qualified or short form.
   */
  public java.util.List<String> getPublicNodeNames(boolean fqcn) {

    java.util.List<String> publicNodeNames = null;
    publicNodeNames = new java.util.ArrayList<String>();

    java.util.List<ClusterNode> clusterNodes = getClusterNodes();

    if (clusterNodes != null && !clusterNodes.isEmpty()) {

      for (ClusterNode clusterNode : clusterNodes) {

        if (clusterNode instanceof SingleClusterNode) {

          SingleClusterNode singleClusterNode = (SingleClusterNode) clusterNode;
          publicNodeNames.add(singleClusterNode.getPublicNodeName(fqcn));
        }
        else if (clusterNode instanceof MultiClusterNode) {
          publicNodeNames.addAll(((MultiClusterNode) clusterNode)
            .getAllPublicNodeNames(fqcn));
        }
      }
    }

    return publicNodeNames;
  }

  /**
   * Uses the non-DHCP behaviour, so ranges other than RIM expand to their names.
   */
  public java.util.List<String> getVirtualHostNames(boolean fqcn) {

    return getVirtualHostNames(fqcn, false);
  }

  /**
   * A range is not always expanded here: with isDHCP it adds the single placeholder AUTO, and
   * without it a RIM range adds one empty string. Only other ranges add all their VIP names, so
   * the result can be shorter than the expanded node list.
   */
  public java.util.List<String> getVirtualHostNames(boolean fqcn, boolean isDHCP) {

    java.util.List<String> virtualHostNames = null;
    virtualHostNames = new java.util.ArrayList<String>();

    java.util.List<ClusterNode> clusterNodes = getClusterNodes();

    if (clusterNodes != null && !clusterNodes.isEmpty()) {

      for (ClusterNode clusterNode : clusterNodes) {

        if (clusterNode instanceof SingleClusterNode) {

          SingleClusterNode singleClusterNode = (SingleClusterNode) clusterNode;
          virtualHostNames.add(singleClusterNode.getVirtualHostName(fqcn));
        }
        else if (clusterNode instanceof MultiClusterNode) {
          if (isDHCP) {
            virtualHostNames.add("AUTO");
          }
          else {
            if (clusterNode.getNodeType() == ClusterNode.NodeType.RIM) { 
              // RIM node ranges get an empty string for the vip
              virtualHostNames.add("");
            }
            else {
              virtualHostNames.addAll(((MultiClusterNode) clusterNode).getAllVirtualHostNames(fqcn));
            }
          }
        }
      }
    }

    return virtualHostNames;

  }

  /**
   * This method will return the vip Host names for the specified node type,
   * whether the node is in Single cluster node or Multi cluster node.
   * 
   * @param nodeType
   *          - {@link ClusterNode.NodeType}
   * @param fqcn
   *          - full qualified domain name
   * @return - List of VIP host names
   */
  public java.util.List<String> getVirtualHostNameForNodeType(ClusterNode.NodeType nodeType, boolean fqcn) {

    java.util.List<String> virtualHostNames = null;
    virtualHostNames = new java.util.ArrayList<String>();

    java.util.List<ClusterNode> clusterNodes = getClusterNodes();

    if (clusterNodes != null && !clusterNodes.isEmpty()) {

      for (ClusterNode clusterNode : clusterNodes) {
        // Filters on node type before the class check. No DHCP or RIM placeholder applies here, so
        // matching ranges always expand to their VIP names.
        if (clusterNode.getNodeType() == nodeType) {

          if (clusterNode instanceof SingleClusterNode) {
            SingleClusterNode singleClusterNode = (SingleClusterNode) clusterNode;
            virtualHostNames.add(singleClusterNode.getVirtualHostName(fqcn));
          }
          else if (clusterNode instanceof MultiClusterNode) {
            virtualHostNames.addAll(((MultiClusterNode) clusterNode)
              .getAllVirtualHostNames(fqcn));
          }
        }
      }
    }

    return virtualHostNames;
  }

  /**
   * Defaults to fully qualified names.
   */
  public java.util.List<String> getHubNodes() {
    return getHubNodes(true);
  }

  /**
   * Single hub nodes are named through getName and hub ranges through getAllPublicNodeNames, both
   * with the same fqn flag.
   */
  public java.util.List<String> getHubNodes(boolean fqn) {
    java.util.List<String> hubNodes = null;
    hubNodes = new java.util.ArrayList<String>();

    java.util.List<ClusterNode> clusterNodes = getClusterNodes();

    if (clusterNodes != null && !clusterNodes.isEmpty()) {

      for (ClusterNode clusterNode : clusterNodes) {

        if (clusterNode.getNodeType() == ClusterNode.NodeType.HUB) {

          if (clusterNode instanceof SingleClusterNode) {
            SingleClusterNode singleClusterNode = (SingleClusterNode) clusterNode;
            hubNodes.add(singleClusterNode.getName(fqn));
          }
          else if (clusterNode instanceof MultiClusterNode) {
            hubNodes.addAll(((MultiClusterNode) clusterNode)
              .getAllPublicNodeNames(fqn));
          }
        }
      }
    }

    return hubNodes;
  }

  public java.util.List<String> getAutoNodes() {
    return getAutoNodes(true);
  }

  /**
   * Same walk as getHubNodes, selecting AUTO nodes.
   */
  public java.util.List<String> getAutoNodes(boolean fqn) {
    java.util.List<String> autoNodes = null;
    autoNodes = new java.util.ArrayList<String>();

    java.util.List<ClusterNode> clusterNodes = getClusterNodes();

    for (ClusterNode clusterNode : clusterNodes) {
      if (clusterNode.getNodeType() == ClusterNode.NodeType.AUTO) {
        if (clusterNode instanceof SingleClusterNode) {
          SingleClusterNode singleClusterNode = (SingleClusterNode) clusterNode;
          autoNodes.add(singleClusterNode.getName(fqn));
        }
        else if (clusterNode instanceof MultiClusterNode) {
          autoNodes.addAll(
            ((MultiClusterNode) clusterNode).getAllPublicNodeNames(fqn));
        }
      }
    }

    return autoNodes;
  }

  public java.util.List<String> getRimNodes() {
    return getRimNodes(true);
  }

  /**
   * Same walk as getHubNodes, selecting RIM nodes.
   */
  public java.util.List<String> getRimNodes(boolean fqn) {
    java.util.List<String> rimNodes = null;
    rimNodes = new java.util.ArrayList<String>();

    java.util.List<ClusterNode> clusterNodes = getClusterNodes();

    for (ClusterNode clusterNode : clusterNodes) {
      if (clusterNode.getNodeType() == ClusterNode.NodeType.RIM) {
        if (clusterNode instanceof SingleClusterNode) {
          SingleClusterNode singleClusterNode = (SingleClusterNode) clusterNode;
          rimNodes.add(singleClusterNode.getName(fqn));
        }
        else if (clusterNode instanceof MultiClusterNode) {
          rimNodes.addAll(
            ((MultiClusterNode) clusterNode).getAllPublicNodeNames(fqn));
        }
      }
    }

    return rimNodes;
  }

  @Override
  public String toString() {
    String clusterConfigString = null;

    List<ClusterNode> clusterNodeList = getClusterNodes();
    clusterConfigString = new String();

    // Each case formats every node as colon-separated fields followed by a comma. BIG appends the
    // node type, so a single node renders as name:vip:type and a range as
    // prefix:lower-upper:suffix:vipSuffix:type.
    switch (getClusterType()) {
      case BIG:
        if (clusterNodeList != null) {
          for (ClusterNode c : clusterNodeList) {
            String entry = null;

            if (c instanceof SingleClusterNode) {
              SingleClusterNode node = (SingleClusterNode) c;
              entry = String.format("%s:%s:%s", node.getPublicNodeName(false),
                node.getVirtualHostName(false), node.getNodeType());
            }
            else if (c instanceof MultiClusterNode) {
              MultiClusterNode node = (MultiClusterNode) c;
              entry = String.format("%s:%s-%s:%s:%s:%s",
                node.getHostPrefix(), node.getLowerBound(),
                node.getHigherBound(),
                node.getHostSuffix(), node.getVipSuffix(),
                node.getNodeType());
            }

            // A node that is neither single nor a range leaves entry null, and the concatenation
            // then appends the text null.
            clusterConfigString += entry + ",";
          }
        }

        break;
      // TRADITIONAL omits the type. A single node a with VIP a-v gives a:a-v, and a range with
      // prefix node, bounds 1 and 3, suffix .x and VIP suffix -v gives node:1-3:.x:-v.
      case TRADITIONAL:
        if (clusterNodeList != null) {
          for (ClusterNode c : clusterNodeList) {
            String entry = null;

            if (c instanceof SingleClusterNode) {
              SingleClusterNode node = (SingleClusterNode) c;
              entry = String.format("%s:%s", node.getPublicNodeName(false),
                node.getVirtualHostName(false));
            }
            else if (c instanceof MultiClusterNode) {
              MultiClusterNode node = (MultiClusterNode) c;
              entry = String.format("%s:%s-%s:%s:%s",
                node.getHostPrefix(), node.getLowerBound(),
                node.getHigherBound(),
                node.getHostSuffix(), node.getVipSuffix());
            }

            clusterConfigString += entry + ",";
          }
        }

        break;
      // APPLICATION keeps only names: a single node renders as its short public name and a range
      // as prefix:lower-upper:suffix.
      case APPLICATION:
        if (clusterNodeList != null) {
          for (ClusterNode c : clusterNodeList) {
            String entry = null;

            if (c instanceof SingleClusterNode) {
              SingleClusterNode node = (SingleClusterNode) c;
              entry = String.format("%s", node.getPublicNodeName(false));
            }
            else if (c instanceof MultiClusterNode) {
              MultiClusterNode node = (MultiClusterNode) c;
              entry = String.format("%s:%s-%s:%s",
                node.getHostPrefix(), node.getLowerBound(),
                node.getHigherBound(),
                node.getHostSuffix());
            }

            clusterConfigString += entry + ",";
          }
        }

        break;
      // EXTENDED reaches this case and leaves the string empty.
      default:
        break;
    }

    // Drops the trailing comma, so entries a and b render as a,b; an empty or null list yields an
    // empty string.
    if (clusterConfigString.endsWith(",")) {
      clusterConfigString =
        clusterConfigString.substring(0, clusterConfigString.length() - 1);
    }


    return clusterConfigString;
  }

  /**
   * Builds a new config with fresh node objects, so edits to the copy's nodes don't reach this
   * one. Only the fields set below carry over; readonly keeps the new instance's default of false.
   */
  @Override
  protected Object clone() {
    ClusterConfig clusterConfig = new ClusterConfig();

    clusterConfig.setClusterwareType(getClusterwareType());
    clusterConfig.setClusterType(getClusterType());
    clusterConfig.setClusterName(getClusterName());

    List<ClusterNode> nodes = new ArrayList<>();

    // Requires a non-null node list; nodes of any class other than the two handled are left out of
    // the copy.
    for (ClusterNode node : getClusterNodes()) {
      if (node instanceof SingleClusterNode) {
        SingleClusterNode tmpNode = new SingleClusterNode(
          ((SingleClusterNode) node).getPublicNodeName(),
          ((SingleClusterNode) node).getVirtualHostName());

        // Copies the detection flag separately because the constructor takes only the two names.
        tmpNode.setOracle9iRACDetected(node.isOracle9iRACDetected());

        nodes.add(tmpNode);
      }
      else if (node instanceof MultiClusterNode) {
        MultiClusterNode nodeRange = new MultiClusterNode();

        // A range is rebuilt field by field from its prefix, suffix, both bounds and VIP suffix.
        nodeRange.setHostPrefix(((MultiClusterNode) node).getHostPrefix());
        nodeRange.setHostSuffix(((MultiClusterNode) node).getHostSuffix());
        nodeRange.setHigherBound(((MultiClusterNode) node).getHigherBound());
        nodeRange.setLowerBound(((MultiClusterNode) node).getLowerBound());
        nodeRange.setVipSuffix(((MultiClusterNode) node).getVipSuffix());
        nodeRange.setOracle9iRACDetected(node.isOracle9iRACDetected());

        nodes.add(nodeRange);
      }
    }

    clusterConfig.setClusterNodes(nodes);

    return clusterConfig;
  }
}
