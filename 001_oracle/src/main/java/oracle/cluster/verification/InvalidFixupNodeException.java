/*
 * Plain checked exception whose three constructors hand a message, a cause or both straight to
 * Exception, adding nothing else.
 */
package oracle.cluster.verification;

public class InvalidFixupNodeException extends Exception
{
  public InvalidFixupNodeException(String msg)
  {
    super(msg);
  }

  public InvalidFixupNodeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidFixupNodeException(Throwable cause)
  {
    super(cause);
  }
}
