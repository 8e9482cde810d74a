package oracle.cluster.verification.gpnp;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * A host network of a GPnP network profile (the networks of the hosts it names): its ID and
 * networks.
 */
public class GPnPHostNetwork
{
  private String m_id;
  private List<GPnPNetwork> m_networks = new ArrayList<GPnPNetwork>();

  GPnPHostNetwork(Element e)
  {
    m_id = e.getAttribute("id");
    for (Element child : GPnPProfile.children(e))
    {
      if ("Network".equals(GPnPProfile.localName(child)))
      {
        m_networks.add(new GPnPNetwork(child));
      }
    }
  }

  public String getId()
  {
    return m_id;
  }

  public List<GPnPNetwork> getNetworks()
  {
    return m_networks;
  }
}
