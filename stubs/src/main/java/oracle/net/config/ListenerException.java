// Stand-in for the maker's network configuration library: a listener that cannot be read, changed or written.
package oracle.net.config;

public class ListenerException extends Exception
{
  public ListenerException(String message)
  {
    super(message);
  }
}
