// Stand-in for the maker's rules engine (oracle.rules.rl.exceptions): an argument a rule language operation cannot take.
package oracle.rules.rl.exceptions;

public class RLIllegalArgumentException extends RLException
{
  private static final long serialVersionUID = 1L;

  public RLIllegalArgumentException(String message)
  {
    super(message);
  }
}
