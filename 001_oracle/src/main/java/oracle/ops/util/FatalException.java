/*
 * A checked exception; each constructor hands its message, cause or both to Exception.
 */
package oracle.ops.util;

public class FatalException extends Exception
{
  public FatalException(String msg)
  {
    super(msg);
  }

  public FatalException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public FatalException(Throwable cause)
  {
    super(cause);
  }
}
