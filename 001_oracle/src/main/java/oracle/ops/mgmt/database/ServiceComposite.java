package oracle.ops.mgmt.database;

import java.util.Vector;

import oracle.ops.mgmt.database.config.ServiceInstance;

/**
 * A service of a cluster database as the cluster registry keeps it: the instances it runs on,
 * its failover (TAF) policy, its environment and whether it is enabled.
 */
public class ServiceComposite
{
  private final String m_name;
  private final Vector m_serviceInstances = new Vector();
  private final String m_tafPolicy;
  private final String[] m_env;
  private final boolean m_enabled;
  private final String m_dbName;

  /**
   * @param env entries NAME=VALUE, or null for none
   * @param dbName the database the service belongs to
   */
  public ServiceComposite(String name, ServiceInstance[] serviceInstances, String tafPolicy,
                          String[] env, boolean enabled, String dbName)
  {
    m_name = name;
    if (serviceInstances != null)
    {
      for (int i = 0; i < serviceInstances.length; i++)
      {
        m_serviceInstances.addElement(serviceInstances[i]);
      }
    }
    m_tafPolicy = tafPolicy;
    m_env = env;
    m_enabled = enabled;
    m_dbName = dbName;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * @return the ServiceInstance elements of the service
   */
  public Vector getServiceInstances()
  {
    return m_serviceInstances;
  }

  public String getTAFPolicy()
  {
    return m_tafPolicy;
  }

  /**
   * @return the entries NAME=VALUE, or null when none were set
   */
  public String[] getEnv()
  {
    return m_env;
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }

  public String getDatabaseName()
  {
    return m_dbName;
  }
}
