/*
 * Holds the settings that HAVIP.modify takes. Each field has a plain getter and setter, and
 * nothing is checked, copied or converted here, so a value comes back exactly as it was set. The
 * reference fields start as null and the boolean starts as false.
 */
package oracle.cluster.hanfs;

import oracle.cluster.nodeapps.Network;
import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * The settings of a HAVIP to modify; those left null stay as they are.
 */
public class HAVIPArgs
{
  private VIPAddress m_vipAddress;
  private Network m_network;
  private String m_description;
  private String m_homeNode;
  /**
   * Starts false and stays false until setSkipVIPReachabilityCheck(true) is called, so a caller
   * that never sets it gets the default.
   */
  private boolean m_skipVIPReachabilityCheck;

  public VIPAddress getVipAddress()
  {
    return m_vipAddress;
  }

  public void setVipAddress(VIPAddress vipAddress)
  {
    m_vipAddress = vipAddress;
  }

  public Network getNetwork()
  {
    return m_network;
  }

  public void setNetwork(Network network)
  {
    m_network = network;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public String getHomeNode()
  {
    return m_homeNode;
  }

  public void setHomeNode(String homeNode)
  {
    m_homeNode = homeNode;
  }

  public boolean isSkipVIPReachabilityCheck()
  {
    return m_skipVIPReachabilityCheck;
  }

  public void setSkipVIPReachabilityCheck(boolean skip)
  {
    m_skipVIPReachabilityCheck = skip;
  }
}
