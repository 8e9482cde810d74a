// Stand-in for the maker's network configuration assistant: a listener that the configuration does not hold.
package oracle.net.ca.cx.exception;

public class NotExistsException extends Exception
{
  public NotExistsException(String message)
  {
    super(message);
  }
}
