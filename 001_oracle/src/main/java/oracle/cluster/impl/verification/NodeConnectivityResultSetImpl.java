package oracle.cluster.impl.verification;

import java.util.ArrayList;
import java.util.List;

/**
 * The networks that the node connectivity check found: all its subnets, and those of the
 * virtual IP addresses (public) and of the private interconnect.
 */
public class NodeConnectivityResultSetImpl
{
  private List<SubnetAndInterfaceInfoImpl> m_availableSubnets = new ArrayList<SubnetAndInterfaceInfoImpl>();
  private List<SubnetAndInterfaceInfoImpl> m_vipInterfaces = new ArrayList<SubnetAndInterfaceInfoImpl>();
  private List<SubnetAndInterfaceInfoImpl> m_privateInterfaces = new ArrayList<SubnetAndInterfaceInfoImpl>();

  public List<SubnetAndInterfaceInfoImpl> getAvailableSubnets()
  {
    return m_availableSubnets;
  }

  public void setAvailableSubnets(List<SubnetAndInterfaceInfoImpl> availableSubnets)
  {
    m_availableSubnets = availableSubnets;
  }

  public List<SubnetAndInterfaceInfoImpl> getVIPInterfaces()
  {
    return m_vipInterfaces;
  }

  public void setVIPInterfaces(List<SubnetAndInterfaceInfoImpl> vipInterfaces)
  {
    m_vipInterfaces = vipInterfaces;
  }

  public List<SubnetAndInterfaceInfoImpl> getPrivateInterfaces()
  {
    return m_privateInterfaces;
  }

  public void setPrivateInterfaces(List<SubnetAndInterfaceInfoImpl> privateInterfaces)
  {
    m_privateInterfaces = privateInterfaces;
  }
}
