package oracle.security.xs;

/**
 * The session, its id, cookie or connection is not valid for the call.
 */
public class InvalidSessionException extends XSException
{
  public InvalidSessionException(String message)
  {
    super(message);
  }

  public InvalidSessionException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public InvalidSessionException(Throwable cause)
  {
    super(cause);
  }
}
