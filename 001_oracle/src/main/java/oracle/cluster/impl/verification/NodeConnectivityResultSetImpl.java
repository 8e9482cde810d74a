/*
 * Holds the three subnet lists the node connectivity check reports, beside the per-node results
 * the ResultSet base keeps. Each list starts empty; a setter replaces it with a copy of the list
 * given, and a getter hands back the held list itself.
 */
package oracle.cluster.impl.verification;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.NodeConnectivityResultSet;
import oracle.cluster.verification.SubnetAndInterfaceInfo;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The networks that the node connectivity check found: all its subnets, and those of the
 * virtual IP addresses (public) and of the private interconnect; with the result of each node.
 */
public class NodeConnectivityResultSetImpl extends ResultSet implements NodeConnectivityResultSet
{
  /**
   * All three lists start empty, and a setter always stores a new list, so the getters never
   * return null.
   */
  private List<SubnetAndInterfaceInfo> m_availableSubnets = new ArrayList<SubnetAndInterfaceInfo>();
  private List<SubnetAndInterfaceInfo> m_vipInterfaces = new ArrayList<SubnetAndInterfaceInfo>();
  private List<SubnetAndInterfaceInfo> m_privateInterfaces = new ArrayList<SubnetAndInterfaceInfo>();

  /**
   * Returns the held list itself, so changes a caller makes to it show in this result set.
   */
  public List<SubnetAndInterfaceInfo> getAvailableSubnets()
  {
    return m_availableSubnets;
  }

  /**
   * Copying widens the element type from the wildcard and detaches this set from later changes to
   * the caller's list; a null argument throws NullPointerException.
   */
  public void setAvailableSubnets(List<? extends SubnetAndInterfaceInfo> availableSubnets)
  {
    m_availableSubnets = new ArrayList<SubnetAndInterfaceInfo>(availableSubnets);
  }

  public List<SubnetAndInterfaceInfo> getVIPInterfaces()
  {
    return m_vipInterfaces;
  }

  public void setVIPInterfaces(List<? extends SubnetAndInterfaceInfo> vipInterfaces)
  {
    m_vipInterfaces = new ArrayList<SubnetAndInterfaceInfo>(vipInterfaces);
  }

  public List<SubnetAndInterfaceInfo> getPrivateInterfaces()
  {
    return m_privateInterfaces;
  }

  public void setPrivateInterfaces(List<? extends SubnetAndInterfaceInfo> privateInterfaces)
  {
    m_privateInterfaces = new ArrayList<SubnetAndInterfaceInfo>(privateInterfaces);
  }
}
