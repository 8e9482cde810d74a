// Stand-in for the maker's network configuration assistant: configuration data (a listener's addresses) that cannot be used.
package oracle.net.ca.cx.exception;

public class InvalidDataException extends Exception
{
  public InvalidDataException(String message)
  {
    super(message);
  }
}
