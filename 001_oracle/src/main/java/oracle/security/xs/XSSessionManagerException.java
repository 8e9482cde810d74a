package oracle.security.xs;

/**
 * The session manager cannot do what was asked: it is not initialized, has no connection, or its cache settings are wrong.
 */
public class XSSessionManagerException extends XSException
{
  public XSSessionManagerException(String message)
  {
    super(message);
  }
}
