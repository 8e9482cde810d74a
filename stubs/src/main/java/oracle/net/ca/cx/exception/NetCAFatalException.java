// Stand-in for the maker's network configuration assistant: a failure that ends the network configuration.
package oracle.net.ca.cx.exception;

public class NetCAFatalException extends Exception
{
  public NetCAFatalException(String message)
  {
    super(message);
  }
}
