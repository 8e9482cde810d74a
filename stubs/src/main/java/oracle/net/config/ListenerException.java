// Stand-in for the maker's Oracle Net configuration library: a listener that listener.ora does not define.
package oracle.net.config;

public class ListenerException extends Exception
{
  public ListenerException(String message)
  {
    super(message);
  }
}
