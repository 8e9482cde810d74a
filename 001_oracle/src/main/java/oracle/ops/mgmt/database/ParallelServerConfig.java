package oracle.ops.mgmt.database;

import java.util.Vector;

import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * The configuration of a cluster database as the cluster registry keeps it: its name and domain,
 * home, server parameter file, environment, cluster alias (a virtual IP address), its
 * database name, role and start options, whether it is enabled, its instances and its services.
 */
public class ParallelServerConfig
{
  private final String m_name;
  private String m_domain;
  private String m_oracleHome;
  private String m_spfile;
  private String[] m_env = null;
  private VIPAddress m_vipAddress = null;
  private String m_dbName = null;
  private String m_role = null;
  private String m_startOptions = null;
  private boolean m_enabled = true;
  private Vector m_instances = new Vector();
  private Vector m_services = new Vector();

  /**
   * @param name the name (the unique name) of the database
   * @param domain its domain, or null
   * @param oracleHome its home, or null until it is set
   * @param spfile its server parameter file, or null
   */
  public ParallelServerConfig(String name, String domain, String oracleHome, String spfile)
  {
    m_name = name;
    m_domain = domain;
    m_oracleHome = oracleHome;
    m_spfile = spfile;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDomain()
  {
    return m_domain;
  }

  public void setDomain(String domain)
  {
    m_domain = domain;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  public String getSPFile()
  {
    return m_spfile;
  }

  public void setSPFile(String spfile)
  {
    m_spfile = spfile;
  }

  /**
   * @return the entries NAME=VALUE, or null when none were set
   */
  public String[] getEnvironment()
  {
    return m_env;
  }

  public void setEnv(String[] env)
  {
    m_env = env;
  }

  /**
   * @return the cluster alias of the database, or null
   */
  public VIPAddress getVIPAddress()
  {
    return m_vipAddress;
  }

  public void setVIPAddress(VIPAddress vipAddress)
  {
    m_vipAddress = vipAddress;
  }

  public String getDBName()
  {
    return m_dbName;
  }

  public void setDBName(String dbName)
  {
    m_dbName = dbName;
  }

  public String getRole()
  {
    return m_role;
  }

  public void setRole(String role)
  {
    m_role = role;
  }

  public String getStartOptions()
  {
    return m_startOptions;
  }

  public void setStartOptions(String startOptions)
  {
    m_startOptions = startOptions;
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }

  public void setEnabled(boolean enabled)
  {
    m_enabled = enabled;
  }

  /**
   * @return the Instance elements of the database
   */
  public Vector getInstances()
  {
    return m_instances;
  }

  public void setInstances(Vector instances)
  {
    m_instances = (instances == null) ? new Vector() : instances;
  }

  /**
   * @return the names of the instances, in their order
   */
  public String[] enumerateInstances()
  {
    String[] names = new String[m_instances.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = ((Instance)m_instances.elementAt(i)).getName();
    }
    return names;
  }

  /**
   * @return the ServiceComposite elements of the database
   */
  public Vector getServices()
  {
    return m_services;
  }

  public void setServices(Vector services)
  {
    m_services = (services == null) ? new Vector() : services;
  }

  /**
   * @return the names of the services, in their order
   */
  public String[] enumerateServices()
  {
    String[] names = new String[m_services.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = ((ServiceComposite)m_services.elementAt(i)).getName();
    }
    return names;
  }
}
