package oracle.cluster.verification.util;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A database configured in the clusterware: its unique name, domain, version and home.
 */
public class DatabaseInfo
{
  private String m_uniqueName;
  private String m_domain;
  private String m_version;
  private String m_home;

  public DatabaseInfo(String uniqueName, String domain, String version, String home)
  {
    m_uniqueName = uniqueName;
    m_domain = domain;
    m_version = version;
    m_home = home;
  }

  public String getUniqueName()
  {
    return m_uniqueName;
  }

  /**
   * @return the version of the database (null when it is no version)
   */
  public Version getVersion()
  {
    try
    {
      return (m_version == null) ? null : VerificationUtil.getVersionObject(m_version);
    }
    catch (ConfigurationException e)
    {
      Trace.out("The version " + m_version + " of database " + m_uniqueName + " is no version");
      return null;
    }
  }

  public String getVersionString()
  {
    return m_version;
  }

  public String getHome()
  {
    return m_home;
  }

  /**
   * @return the service the database registers by default: its unique name, qualified by its
   *         domain where it has one
   */
  public String getDefaultServiceName()
  {
    if (m_domain == null || m_domain.trim().length() == 0)
    {
      return m_uniqueName;
    }
    return m_uniqueName + "." + m_domain.trim();
  }
}
