// Stand-in for the maker's network configuration assistant: a listener that cannot be configured, started or stopped.
package oracle.net.ca.cx.exception;

public class ListenerException extends Exception
{
  public ListenerException(String message)
  {
    super(message);
  }
}
