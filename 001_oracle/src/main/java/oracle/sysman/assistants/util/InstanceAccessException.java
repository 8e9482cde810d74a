package oracle.sysman.assistants.util;

/**
 * An instance (database or ASM) or its files cannot be reached as the assistant needs.
 */
public class InstanceAccessException extends Exception
{
  public InstanceAccessException(String message)
  {
    super(message);
  }
}
