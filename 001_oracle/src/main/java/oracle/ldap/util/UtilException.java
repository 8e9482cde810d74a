package oracle.ldap.util;

/**
 * A failure of the directory utilities.
 */
public class UtilException extends Exception
{
  public UtilException(String message)
  {
    super(message);
  }

  public UtilException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
