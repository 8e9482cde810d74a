package oracle.sysman.assistants.util.attributes;

/**
 * A value names a variable ({NAME}) that the session does not know.
 */
public class VariableNotFoundException extends Exception
{
  public VariableNotFoundException(String message)
  {
    super(message);
  }
}
