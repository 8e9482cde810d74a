package oracle.sysman.oii.oiii;

/**
 * An Oracle home registered in the central inventory: its name, location and index (IDX), whether
 * it is a clusterware home (CRS="true") and the nodes of its NODE_LIST.
 */
public class OiiiOracleHomeInfo
{
  private final String m_name;
  private final String m_location;
  private final int m_index;
  private boolean m_crsHome;
  private String[] m_nodes = new String[0];

  public OiiiOracleHomeInfo(String name, String location, int index)
  {
    m_name = name;
    m_location = location;
    m_index = index;
  }

  public String getName()
  {
    return m_name;
  }

  public String getLocation()
  {
    return m_location;
  }

  public int getIndex()
  {
    return m_index;
  }

  public boolean isCRSHome()
  {
    return m_crsHome;
  }

  void setCRSHome(boolean crsHome)
  {
    m_crsHome = crsHome;
  }

  /** the nodes the home is installed on (none for a home of this host only) */
  public String[] getNodeNames()
  {
    return m_nodes;
  }

  void setNodeNames(String[] nodes)
  {
    m_nodes = nodes;
  }

  public String toString()
  {
    return m_name + " (" + m_location + ")";
  }
}
