// Stand-in for the maker's GNS client: a name advertised in GNS with its record type and address.
package oracle.gridnamingservice;

public class AdvertiseRecord
{
  private final String m_name;
  private final String m_type;
  private final String m_address;

  AdvertiseRecord(String name, String type, String address)
  {
    m_name = name;
    m_type = type;
    m_address = address;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }

  public String getAddress()
  {
    return m_address;
  }

  public String toString()
  {
    return m_name + " " + m_type + " " + m_address;
  }
}
