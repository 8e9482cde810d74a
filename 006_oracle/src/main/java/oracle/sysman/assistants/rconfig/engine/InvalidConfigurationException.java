package oracle.sysman.assistants.rconfig.engine;

/**
 * The configuration asked for cannot be carried out on this system (a check of an rconfig step failed). A cause's message becomes this exception's message.
 */
public class InvalidConfigurationException extends Exception
{
  public InvalidConfigurationException()
  {
    super();
  }

  public InvalidConfigurationException(String message)
  {
    super(message);
  }

  public InvalidConfigurationException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public InvalidConfigurationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
