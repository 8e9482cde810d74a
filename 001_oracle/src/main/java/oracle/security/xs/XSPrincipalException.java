package oracle.security.xs;

/**
 * A user or role given with a name, UUID and database id that do not make a principal: none of
 * them given, or a name or UUID longer than the database takes.
 */
public class XSPrincipalException extends XSException
{
  public XSPrincipalException(String message)
  {
    super(message);
  }
}
