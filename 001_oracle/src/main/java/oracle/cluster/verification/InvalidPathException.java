/*
 * Plain checked exception whose three constructors hand a message, a cause or both straight to
 * Exception.
 */
package oracle.cluster.verification;

public class InvalidPathException extends Exception
{
  public InvalidPathException(String msg)
  {
    super(msg);
  }

  public InvalidPathException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidPathException(Throwable cause)
  {
    super(cause);
  }
}
