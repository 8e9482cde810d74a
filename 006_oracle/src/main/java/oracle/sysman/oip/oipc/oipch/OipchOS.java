package oracle.sysman.oip.oipc.oipch;

import java.io.IOException;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * The host's operating system: its platform identifier as the prerequisite rules compare it
 * (LINUX 46, SOLARIS 2; Windows in the installer's Windows group, OiixPlatform), its name,
 * version and vendor.
 */
public class OipchOS
{
  public static final int LINUX = 46;
  public static final int SOLARIS = 2;

  private final int m_platformId;
  private final String m_name;
  private final String m_version;
  private final OipchVendor m_vendor;

  public OipchOS(int platformId, String name, String version, OipchVendor vendor)
  {
    m_platformId = platformId;
    m_name = name;
    m_version = version;
    m_vendor = vendor;
  }

  /** This host's operating system. */
  public static OipchOS getLocalOS() throws IOException
  {
    String name = System.getProperty("os.name");
    int id = name.equals("Linux") ? LINUX
           : (name.equals("SunOS") || name.equals("Solaris")) ? SOLARIS
           : OiixPlatform.getCurrentPlatform();
    return new OipchOS(id, name, System.getProperty("os.version"), OipchVendor.getLocalVendor());
  }

  public int getPlatformID()
  {
    return m_platformId;
  }

  public String getName()
  {
    return m_name;
  }

  public String getVersion()
  {
    return m_version;
  }

  public OipchVendor getOSVendor()
  {
    return m_vendor;
  }
}
