package oracle.sysman.oip.oipc.oipch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The vendor of the host's operating system as the rules name it: for Linux redhat, suse,
 * fedora, mandrake or the distribution's own ID (from /etc/os-release).
 */
public class OipchVendor
{
  private final String m_vendor;

  public OipchVendor(String vendor)
  {
    m_vendor = vendor;
  }

  public String getVendor()
  {
    return m_vendor;
  }

  /** The vendor of this host's system; the name of the system when it is not Linux. */
  public static OipchVendor getLocalVendor() throws IOException
  {
    if (!System.getProperty("os.name").equals("Linux"))
      return new OipchVendor(System.getProperty("os.name"));
    if (new File("/etc/fedora-release").exists())
      return new OipchVendor("fedora");
    if (new File("/etc/redhat-release").exists())
      return new OipchVendor("redhat");
    if (new File("/etc/SuSE-release").exists())
      return new OipchVendor("suse");
    if (new File("/etc/mandrake-release").exists())
      return new OipchVendor("mandrake");
    File osRelease = new File("/etc/os-release");
    if (!osRelease.exists())
      return new OipchVendor("linux");
    Properties p = new Properties();
    InputStream in = new FileInputStream(osRelease);
    try
    {
      p.load(in);
    }
    finally
    {
      in.close();
    }
    String id = p.getProperty("ID", "linux").replace("\"", "");
    String like = p.getProperty("ID_LIKE", "").replace("\"", "");
    if (id.equals("fedora"))
      return new OipchVendor("fedora");
    if (id.equals("rhel") || like.contains("rhel"))
      return new OipchVendor("redhat");
    if (id.contains("suse") || id.equals("sles") || like.contains("suse"))
      return new OipchVendor("suse");
    return new OipchVendor(id);
  }
}
