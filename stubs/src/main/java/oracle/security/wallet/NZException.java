// Stand-in for the database maker's wallet kit: a failure of a wallet operation.
package oracle.security.wallet;

public class NZException extends Exception
{
  public NZException(String message)
  {
    super(message);
  }

  public NZException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
