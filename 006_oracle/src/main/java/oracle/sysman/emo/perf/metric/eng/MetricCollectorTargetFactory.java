package oracle.sysman.emo.perf.metric.eng;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * Makes the targets whose metrics the console collects itself, and gives them the repository
 * (through its connection service).
 */
public class MetricCollectorTargetFactory
{
  private final ConnectionService m_connectionService;

  public MetricCollectorTargetFactory(ConnectionService connectionService)
  {
    m_connectionService = connectionService;
  }

  public ConnectionService getConnectionService()
  {
    return m_connectionService;
  }
}
