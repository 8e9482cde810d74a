// Stand-in for the application server maker's user store (JAZN): its error.
package oracle.security.jazn;

public class JAZNException extends Exception
{
  public JAZNException(String message)
  {
    super(message);
  }

  public JAZNException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
