package oracle.cluster.verification.gpnp;

import org.w3c.dom.Element;

/**
 * The ASM profile of a GPnP profile: the disk discovery string, the server parameter file and
 * the mode of ASM.
 */
public class GPnPASMProfile
{
  private String m_id;
  private String m_discoveryString;
  private String m_spFile;
  private String m_mode;

  GPnPASMProfile(Element e)
  {
    m_id = e.getAttribute("id");
    m_discoveryString = e.getAttribute("DiscoveryString");
    m_spFile = e.getAttribute("SPFile");
    m_mode = e.getAttribute("Mode");
  }

  public String getId()
  {
    return m_id;
  }

  public String getDiscoveryString()
  {
    return m_discoveryString;
  }

  public String getSpFile()
  {
    return m_spFile;
  }

  public String getMode()
  {
    return m_mode;
  }
}
