// Stand-in for the maker's network configuration assistant: a listener to be started is running already.
package oracle.net.ca.cx.exception;

public class AlreadyRunningException extends Exception
{
  public AlreadyRunningException(String message)
  {
    super(message);
  }
}
