package oracle.sysman.eml.beacon.data;

/**
 * A beacon: the agent target that runs a service's tests from where it stands, by its name and
 * its target GUID.
 */
public class Beacon
{
  private String m_name;
  private String m_guid;

  public Beacon(String name, String guid)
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
