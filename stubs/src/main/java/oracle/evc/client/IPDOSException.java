// Stand-in for the cluster health monitor's OS data client (oracle.evc.client): the data collector could not be reached or refused the request.
package oracle.evc.client;

public class IPDOSException extends Exception
{
  private static final long serialVersionUID = 1L;

  public IPDOSException(String message)
  {
    super(message);
  }

  public IPDOSException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
