// Stand-in for the maker's network name-value library: text that is not in the "(NAME=value)" syntax.
package oracle.net.nl;

public class InvalidSyntaxException extends NLException
{
  public InvalidSyntaxException(String message)
  {
    super(message);
  }
}
