package oracle.security.xs;

/**
 * A session namespace's name or handler is not valid, or the namespace does not exist.
 */
public class InvalidXSNamespaceException extends XSException
{
  public InvalidXSNamespaceException(String message)
  {
    super(message);
  }
}
