package oracle.security.xs;

/**
 * No user, or one that the security model does not know, was given for a session.
 */
public class InvalidXSUserException extends XSException
{
  public InvalidXSUserException(String message)
  {
    super(message);
  }

  public InvalidXSUserException(Throwable cause)
  {
    super(cause);
  }
}
