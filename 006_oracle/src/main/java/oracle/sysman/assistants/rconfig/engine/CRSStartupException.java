package oracle.sysman.assistants.rconfig.engine;

/**
 * The clusterware resources of the converted database could not be started. A cause's message becomes this exception's message.
 */
public class CRSStartupException extends Exception
{
  public CRSStartupException()
  {
    super();
  }

  public CRSStartupException(String message)
  {
    super(message);
  }

  public CRSStartupException(Throwable cause)
  {
    super((cause == null) ? null : cause.getMessage(), cause);
  }

  public CRSStartupException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
