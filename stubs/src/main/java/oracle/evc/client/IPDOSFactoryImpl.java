// Stand-in for the cluster health monitor's OS data client (oracle.evc.client): connections to this node's OS data (the collectors of the other nodes are not served).
package oracle.evc.client;

import java.util.logging.Logger;

public class IPDOSFactoryImpl implements IPDOSFactory
{
  private final Logger m_logger;

  public IPDOSFactoryImpl(Logger logger)
  {
    m_logger = logger;
  }

  @Override
  public IPDOSConnection getConnection(int timeout)
  {
    return new IPDOSConnection(timeout, m_logger);
  }
}
