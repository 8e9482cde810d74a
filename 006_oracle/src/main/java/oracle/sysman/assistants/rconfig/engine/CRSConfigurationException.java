package oracle.sysman.assistants.rconfig.engine;

/**
 * The clusterware resources of the converted database could not be configured. A cause's message becomes this exception's message.
 */
public class CRSConfigurationException extends Exception
{
  public CRSConfigurationException()
  {
    super();
  }

  public CRSConfigurationException(String message)
  {
    super(message);
  }

  public CRSConfigurationException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public CRSConfigurationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
