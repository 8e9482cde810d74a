// Stand-in for the maker's network name-value library: a failure to read or write a parameter file.
package oracle.net.nl;

public class NLException extends Exception
{
  public NLException(String message)
  {
    super(message);
  }
}
