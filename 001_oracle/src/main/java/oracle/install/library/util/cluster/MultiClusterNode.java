package oracle.install.library.util.cluster;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.library.util.Node;

/**
 * A range of cluster nodes of one role: the node of number i (from the lower to the higher bound)
 * is named prefix + i + suffix and its virtual host prefix + i + VIP suffix + suffix; the VIP
 * suffix AUTO leaves the virtual hosts to the naming service, an empty one gives them none.
 */
@BeanDef("MultiClusterNode")
public class MultiClusterNode extends ClusterNode {

  private String hostPrefix = "";
  private String hostSuffix = "";
  private int lowerBound;
  private int higherBound;
  private String vipSuffix = "";

  @PropertyDef("HostPrefix")
  public String getHostPrefix() {
    return hostPrefix;
  }

  public void setHostPrefix(String hostPrefix) {
    this.hostPrefix = (hostPrefix == null) ? "" : hostPrefix;
  }

  @PropertyDef("HostSuffix")
  public String getHostSuffix() {
    return hostSuffix;
  }

  public void setHostSuffix(String hostSuffix) {
    this.hostSuffix = (hostSuffix == null) ? "" : hostSuffix;
  }

  @PropertyDef("LowerBound")
  public int getLowerBound() {
    return lowerBound;
  }

  public void setLowerBound(int lowerBound) {
    this.lowerBound = lowerBound;
  }

  @PropertyDef("HigherBound")
  public int getHigherBound() {
    return higherBound;
  }

  public void setHigherBound(int higherBound) {
    this.higherBound = higherBound;
  }

  @PropertyDef("VipSuffix")
  public String getVipSuffix() {
    return vipSuffix;
  }

  public void setVipSuffix(String vipSuffix) {
    this.vipSuffix = (vipSuffix == null) ? "" : vipSuffix;
  }

  public List<String> getAllPublicNodeNames(boolean fqn) {
    List<String> names = new ArrayList<String>();
    for (int i = lowerBound; i <= higherBound; i++) {
      names.add(Node.getHostName(hostPrefix + i + hostSuffix, fqn));
    }
    return names;
  }

  public List<String> getAllVirtualHostNames(boolean fqn) {
    List<String> names = new ArrayList<String>();
    for (int i = lowerBound; i <= higherBound; i++) {
      names.add(getVirtualHostName(i, fqn));
    }
    return names;
  }

  /**
   * The nodes of the range one by one; under DHCP their virtual hosts are AUTO.
   */
  public List<SingleClusterNode> getExpandedClusterNodeList(boolean isDHCP) {
    List<SingleClusterNode> nodes = new ArrayList<SingleClusterNode>();
    for (int i = lowerBound; i <= higherBound; i++) {
      SingleClusterNode node = new SingleClusterNode(hostPrefix + i + hostSuffix,
          isDHCP ? AUTO : getVirtualHostName(i, false));
      node.setAutoVIPConfigEnabled(isDHCP || AUTO.equals(vipSuffix));
      node.setNodeType(getNodeType());
      node.setSite(getSite());
      node.setOracle9iRACDetected(isOracle9iRACDetected());
      nodes.add(node);
    }
    return nodes;
  }

  private String getVirtualHostName(int i, boolean fqn) {
    if (vipSuffix.length() == 0 || AUTO.equals(vipSuffix)) {
      return vipSuffix;
    }
    return Node.getHostName(hostPrefix + i + vipSuffix + hostSuffix, fqn);
  }
}
