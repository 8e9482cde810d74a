/*
 * Gathers the host networks of a Network-Profile element, in document order.
 */
package oracle.cluster.verification.gpnp;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The network profile of a GPnP profile: its host networks.
 */
public class GPnPNetworkProfile
{
  private List<GPnPHostNetwork> m_hostNetworks = new ArrayList<GPnPHostNetwork>();

  GPnPNetworkProfile(Element e)
  {
    for (Element child : GPnPProfile.children(e))
    {
      // Only direct children named HostNetwork count; others are skipped.
      if ("HostNetwork".equals(GPnPProfile.localName(child)))
      {
        m_hostNetworks.add(new GPnPHostNetwork(child));
      }
    }
  }

  public List<GPnPHostNetwork> getHostNetworks()
  {
    return m_hostNetworks;
  }
}
