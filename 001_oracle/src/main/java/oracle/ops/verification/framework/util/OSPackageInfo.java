/*
 * Mutable holder for one installed package, filled through its setters; getAllPackages returns
 * lists of these for each node.
 */
package oracle.ops.verification.framework.util;

/**
 * A package installed on a node: its name, architecture and version.
 */
public class OSPackageInfo
{
  private String m_name;
  private String m_architecture;
  private String m_version;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getArchitecture()
  {
    return m_architecture;
  }

  public void setArchitecture(String architecture)
  {
    m_architecture = architecture;
  }

  public String getVersion()
  {
    return m_version;
  }

  public void setVersion(String version)
  {
    m_version = version;
  }

  /**
   * Joins the three fields with spaces; a field never set prints as null, as in "null x86_64 1.2".
   */
  public String toString()
  {
    return m_name + " " + m_architecture + " " + m_version;
  }
}
