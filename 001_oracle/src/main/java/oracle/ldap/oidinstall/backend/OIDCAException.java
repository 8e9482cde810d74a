package oracle.ldap.oidinstall.backend;

/**
 * A failure of the directory client configuration.
 */
public class OIDCAException extends Exception
{
  public OIDCAException(String message)
  {
    super(message);
  }
}
