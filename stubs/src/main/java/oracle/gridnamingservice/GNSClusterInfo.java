// Stand-in for the maker's GNS client: a cluster known to a server GNS (name and GUID).
package oracle.gridnamingservice;

public class GNSClusterInfo
{
  private final String m_name;
  private final String m_guid;

  GNSClusterInfo(String name, String guid)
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
