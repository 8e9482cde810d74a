package oracle.sysman.assistants.util.attributes;

/**
 * A value's variable is not written {NAME} (a brace left open, or no name).
 */
public class VariableFormatException extends Exception
{
  public VariableFormatException(String message)
  {
    super(message);
  }
}
