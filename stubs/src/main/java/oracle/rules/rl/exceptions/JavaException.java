// Stand-in for the maker's rules engine (oracle.rules.rl.exceptions): a Java exception thrown while the rules ran, as its cause.
package oracle.rules.rl.exceptions;

public class JavaException extends RLException
{
  private static final long serialVersionUID = 1L;

  public JavaException(String message, Throwable cause)
  {
    super(message, 0, 0, cause);
  }
}
