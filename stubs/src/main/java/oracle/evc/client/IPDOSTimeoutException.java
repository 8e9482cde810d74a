// Stand-in for the cluster health monitor's OS data client (oracle.evc.client): no sample came within the time allowed.
package oracle.evc.client;

public class IPDOSTimeoutException extends Exception
{
  private static final long serialVersionUID = 1L;

  public IPDOSTimeoutException(String message)
  {
    super(message);
  }

  public IPDOSTimeoutException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
