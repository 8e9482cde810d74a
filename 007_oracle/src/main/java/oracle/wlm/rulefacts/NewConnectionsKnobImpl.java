package oracle.wlm.rulefacts;

import oracle.cluster.wlm.container.framework.WLMMediator;

/**
 * The new connections knob of a server: new connections allowed (the database services enabled
 * on it started there) or not (the services running there stopped).
 */
public class NewConnectionsKnobImpl
{
  private final NewConnectionsKnobSensor m_sensor;
  private final String m_server;
  private final boolean m_allowed;

  public NewConnectionsKnobImpl(NewConnectionsKnobSensor sensor, String server, boolean allowed)
  {
    m_sensor = sensor;
    m_server = server;
    m_allowed = allowed;
  }

  public String getServer()
  {
    return m_server;
  }

  public boolean isAllowed()
  {
    return m_allowed;
  }

  /**
   * @return whether the services were started (stopped)
   */
  public boolean makeItSo(WLMMediator mediator)
  {
    return m_allowed ? mediator.startDBServicesOnServer(m_server)
                     : mediator.stopDBServicesOnServer(m_server);
  }

  @Override
  public String toString()
  {
    return (m_allowed ? "allow" : "stop") + " new connections on " + m_server + " (services "
      + m_sensor.getSvcSvrMap().get(m_server) + ")";
  }
}
