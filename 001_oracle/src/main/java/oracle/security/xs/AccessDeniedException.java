package oracle.security.xs;

/**
 * The user of the session lacks the privilege that the call needs.
 */
public class AccessDeniedException extends XSException
{
  public AccessDeniedException(Throwable cause)
  {
    super(cause);
  }
}
