// Stand-in for the maker's rules engine (oracle.rules.rl.exceptions): rule language text that could not be parsed.
package oracle.rules.rl.exceptions;

public class ParseException extends RLException
{
  private static final long serialVersionUID = 1L;

  public ParseException(String message, int line, int column, Throwable cause)
  {
    super(message, line, column, cause);
  }
}
