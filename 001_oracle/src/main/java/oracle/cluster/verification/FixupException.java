/*
 * Plain checked exception; each constructor hands its message, cause or both straight to
 * Exception.
 */
package oracle.cluster.verification;

public class FixupException extends Exception
{
  public FixupException(String msg)
  {
    super(msg);
  }

  public FixupException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public FixupException(Throwable cause)
  {
    super(cause);
  }
}
