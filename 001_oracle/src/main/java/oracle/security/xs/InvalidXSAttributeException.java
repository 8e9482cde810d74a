package oracle.security.xs;

/**
 * A namespace attribute's name or value is not valid, or the attribute does not exist.
 */
public class InvalidXSAttributeException extends XSException
{
  public InvalidXSAttributeException(String message)
  {
    super(message);
  }
}
