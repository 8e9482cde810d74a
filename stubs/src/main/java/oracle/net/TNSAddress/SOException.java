// Stand-in for the maker's network address library: an address or connect description that cannot be read.
package oracle.net.TNSAddress;

public class SOException extends Exception
{
  public SOException(String message)
  {
    super(message);
  }
}
