package oracle.cluster.verification.gpnp;

import org.w3c.dom.Element;

/**
 * A network of a GPnP profile: its ID, subnet address, adapter and use (public,
 * cluster_interconnect, asm, ...).
 */
public class GPnPNetwork
{
  private String m_id;
  private String m_ipAddress;
  private String m_adapter;
  private String m_use;

  GPnPNetwork(Element e)
  {
    m_id = e.getAttribute("id");
    m_ipAddress = e.getAttribute("IP");
    m_adapter = e.getAttribute("Adapter");
    m_use = e.getAttribute("Use");
  }

  public String getId()
  {
    return m_id;
  }

  public String getIpAddress()
  {
    return m_ipAddress;
  }

  public String getAdapter()
  {
    return m_adapter;
  }

  public String getUse()
  {
    return m_use;
  }
}
