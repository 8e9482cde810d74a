// Stand-in for the cluster health monitor's OS data client (oracle.evc.client): what opens connections to the OS data collector.
package oracle.evc.client;

public interface IPDOSFactory
{
  /**
   * @param timeout the time a sample may take, in milliseconds
   */
  IPDOSConnection getConnection(int timeout) throws IPDOSException, IPDOSParseException, IPDOSTimeoutException;
}
