/*
 * Holds the id, discovery string and lease duration read from the attributes of the CSS-Profile
 * element that GPnPProfile hands to it while parsing.
 */
package oracle.cluster.verification.gpnp;

import org.w3c.dom.Element;

/**
 * The CSS profile of a GPnP profile: where the voting files are discovered and the lease
 * duration.
 */
public class GPnPCSSProfile
{
  private String m_id;
  private String m_discoveryString;
  private long m_leaseDuration;

  GPnPCSSProfile(Element e) throws java.io.IOException
  {
    m_id = e.getAttribute("id");
    m_discoveryString = e.getAttribute("DiscoveryString");
    String lease = e.getAttribute("LeaseDuration").trim();
    try
    {
      // getAttribute gives an empty string for a missing attribute, so a missing or blank lease
      // reads as 0, while " 30 " trims to 30.
      m_leaseDuration = lease.isEmpty() ? 0 : Long.parseLong(lease);
    }
    catch (NumberFormatException nfe)
    {
      // A value such as "12s" fails parseLong and becomes an IOException, which GPnPProfile's
      // constructor passes on.
      throw new java.io.IOException("The lease duration of the CSS profile is no number: " + lease);
    }
  }

  public String getId()
  {
    return m_id;
  }

  public String getDiscoveryString()
  {
    return m_discoveryString;
  }

  public long getLeaseDuration()
  {
    return m_leaseDuration;
  }
}
