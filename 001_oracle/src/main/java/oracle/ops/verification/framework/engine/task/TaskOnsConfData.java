package oracle.ops.verification.framework.engine.task;

/**
 * The ports that the ons.config file of a node names: the local port and the remote port of the
 * notification service.
 */
public class TaskOnsConfData
{
  private String m_nodeName;
  private String m_localPort;
  private String m_remotePort;

  public void setNodeName(String nodeName)
  {
    m_nodeName = nodeName;
  }

  public void setLocalPort(String localPort)
  {
    m_localPort = localPort;
  }

  public String getLocalPort()
  {
    return m_localPort;
  }

  public void setRemotePort(String remotePort)
  {
    m_remotePort = remotePort;
  }

  public String getRemotePort()
  {
    return m_remotePort;
  }
}
