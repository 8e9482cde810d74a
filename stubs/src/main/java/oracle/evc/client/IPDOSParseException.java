// Stand-in for the cluster health monitor's OS data client (oracle.evc.client): a sample the data collector sent could not be read.
package oracle.evc.client;

public class IPDOSParseException extends Exception
{
  private static final long serialVersionUID = 1L;

  public IPDOSParseException(String message)
  {
    super(message);
  }

  public IPDOSParseException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
