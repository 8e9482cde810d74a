package oracle.ldap.util;

/**
 * A command-line parameter that is missing, unknown, repeated or has a value it may not take.
 */
public class ParameterException extends Exception
{
  public ParameterException(String message)
  {
    super(message);
  }
}
