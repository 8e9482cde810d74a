package oracle.sysman.emo.dist.streams;

/**
 * Where a database of a Streams setup listens: its host, listener port and service name (or SID).
 */
public class DBDescriptor
{
  private String m_hostName = null;
  private String m_port = null;
  private String m_serviceName = null;

  public String getHostName()
  {
    return m_hostName;
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public String getPort()
  {
    return m_port;
  }

  public void setPort(String port)
  {
    m_port = port;
  }

  public String getServiceName()
  {
    return m_serviceName;
  }

  public void setServiceName(String serviceName)
  {
    m_serviceName = serviceName;
  }
}
