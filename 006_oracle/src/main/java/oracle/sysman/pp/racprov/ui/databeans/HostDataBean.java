package oracle.sysman.pp.racprov.ui.databeans;

import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.common.targetsel.bean.TargetData;

/**
 * A node that the RAC provisioning pages have selected: a cluster node with its operating
 * system's vendor and version, made from a host of the target selection or a node of a cluster
 * configuration file.
 */
public class HostDataBean extends ProvCommonRACHostDataBean
{
  private String m_tgtOSVendor;
  private String m_tgtOSVersion;

  public HostDataBean()
  {
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public String getTgtOSVendor()
  {
    return m_tgtOSVendor;
  }

  public String getTgtOSVersion()
  {
    return m_tgtOSVersion;
  }

  /** Takes all the node's values (also its network interfaces). */
  public void setAttributes(ProvCommonRACHostDataBean node)
  {
    m_hostName = node.getHostName();
    m_emManaged = node.isEmManaged();
    m_agentVersion = node.getAgentVersion();
    m_timezoneRegion = node.getTimezoneRegion();
    setTgtPlatformId(node.getTgtPlatformId());
    if (node instanceof HostDataBean)
    {
      m_tgtOSVendor = ((HostDataBean)node).getTgtOSVendor();
      m_tgtOSVersion = ((HostDataBean)node).getTgtOSVersion();
    }
    setPublicInterface(node.getPublicInterfaceName(), node.getPublicSubnetNumber(), node.getPublicSubnetMask());
    setPrivateInterface(node.getPrivateInterfaceName(), node.getPrivateSubnetNumber());
    update(node);
  }

  /** Takes the host of the target selection: a host that an agent monitors. */
  public void setAttributes(TargetData host)
  {
    m_hostName = host.getTargetName();
    m_emManaged = true;
    m_agentVersion = host.getAgentVersion();
    m_timezoneRegion = host.getTimezoneRegion();
    setTgtPlatformId(host.getPlatformId());
    m_tgtOSVendor = host.getOSVendor();
    m_tgtOSVersion = host.getOSVersion();
  }

  /** Takes the node's private and virtual names and addresses (as a cluster configuration file gives them). */
  public void update(ProvCommonRACHostDataBean node)
  {
    setPrivateNodeName(node.getPrivateNodeName());
    setPrivateInetAddress(node.getPrivateInetAddress());
    setVipNodeName(node.getVipNodeName());
    setVipInetAddress(node.getVipInetAddress());
  }
}
