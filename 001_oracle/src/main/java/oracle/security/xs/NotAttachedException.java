package oracle.security.xs;

/**
 * The session is not attached to (bound to) a database connection.
 */
public class NotAttachedException extends XSException
{
  public NotAttachedException(String message)
  {
    super(message);
  }
}
