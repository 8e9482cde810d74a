package oracle.ops.mgmt.database.config;

/**
 * The place of one instance in a database service: the instance, whether it is a preferred or an
 * available instance of the service (OCRKeyLiterals.INST_TYPE_PREF, INST_TYPE_AVAIL) and whether
 * the service is enabled on it.
 */
public class ServiceInstance
{
  private final String m_serviceName;
  private final String m_instanceName;
  private final String m_type;
  private final boolean m_enabled;

  public ServiceInstance(String serviceName, String instanceName, String type, boolean enabled)
  {
    m_serviceName = serviceName;
    m_instanceName = instanceName;
    m_type = type;
    m_enabled = enabled;
  }

  public String getServiceName()
  {
    return m_serviceName;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }

  public String getType()
  {
    return m_type;
  }

  public boolean getEnabled()
  {
    return m_enabled;
  }
}
