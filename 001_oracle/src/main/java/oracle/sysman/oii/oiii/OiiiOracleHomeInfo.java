package oracle.sysman.oii.oiii;

/**
 * An Oracle home registered in the central inventory: its name, location and index (IDX).
 */
public class OiiiOracleHomeInfo
{
  private final String m_name;
  private final String m_location;
  private final int m_index;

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

  public String toString()
  {
    return m_name + " (" + m_location + ")";
  }
}
