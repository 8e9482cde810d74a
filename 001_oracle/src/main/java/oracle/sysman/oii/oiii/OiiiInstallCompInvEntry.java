package oracle.sysman.oii.oiii;

/**
 * A component installed in a home, as the home's inventory (comps.xml) lists it: its
 * internal name and version.
 */
public class OiiiInstallCompInvEntry extends OiiiCompInvEntry
{
  private final String m_name;
  private final String m_version;

  public OiiiInstallCompInvEntry(String name, String version)
  {
    m_name = name;
    m_version = version;
  }

  public String getName()
  {
    return m_name;
  }

  public String getVersion()
  {
    return m_version;
  }

  public String toString()
  {
    return m_name + " " + m_version;
  }
}
