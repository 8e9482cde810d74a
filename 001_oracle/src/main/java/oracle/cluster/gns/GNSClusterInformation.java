package oracle.cluster.gns;

/**
 * A cluster that a server GNS knows: its name and GUID.
 */
public class GNSClusterInformation
{
  private final String m_name;
  private final String m_guid;

  public GNSClusterInformation(String name, String guid)
  {
    m_name = name;
    m_guid = guid;
  }

  public String getName()
  {
    return m_name;
  }

  public String getGuid()
  {
    return m_guid;
  }
}
