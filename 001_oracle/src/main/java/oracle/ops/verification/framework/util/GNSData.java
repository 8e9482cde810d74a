package oracle.ops.verification.framework.util;

/**
 * The state of the GNS and GNS VIP resources of the clusterware on one node: whether each is
 * enabled there and whether it runs there.
 */
public class GNSData
{
  private final String m_nodeName;
  private final boolean m_gnsEnabled;
  private final boolean m_gnsRunning;
  private final boolean m_gnsVIPEnabled;
  private final boolean m_gnsVIPRunning;

  public GNSData(String nodeName, boolean gnsEnabled, boolean gnsRunning, boolean gnsVIPEnabled,
                 boolean gnsVIPRunning)
  {
    m_nodeName = nodeName;
    m_gnsEnabled = gnsEnabled;
    m_gnsRunning = gnsRunning;
    m_gnsVIPEnabled = gnsVIPEnabled;
    m_gnsVIPRunning = gnsVIPRunning;
  }

  public String getNodeName()
  {
    return m_nodeName;
  }

  public boolean isGNSEnabled()
  {
    return m_gnsEnabled;
  }

  public boolean isGNSRunning()
  {
    return m_gnsRunning;
  }

  public boolean isGNSVIPEnabled()
  {
    return m_gnsVIPEnabled;
  }

  public boolean isGNSVIPRunning()
  {
    return m_gnsVIPRunning;
  }

  public String toString()
  {
    return m_nodeName + ": GNS enabled=" + m_gnsEnabled + " running=" + m_gnsRunning + ", GNS VIP enabled="
           + m_gnsVIPEnabled + " running=" + m_gnsVIPRunning;
  }
}
