package oracle.sysman.assistants.emca.exception;

/**
 * A property of a target to register has no value (the message names the property).
 */
public class AttributeValueMissingException extends Exception
{
  public AttributeValueMissingException(String message)
  {
    super(message);
  }
}
