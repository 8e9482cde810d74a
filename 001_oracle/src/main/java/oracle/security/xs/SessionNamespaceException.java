package oracle.security.xs;

/**
 * A session namespace cannot be made, read or changed as asked.
 */
public class SessionNamespaceException extends XSException
{
  public SessionNamespaceException(String message)
  {
    super(message);
  }
}
