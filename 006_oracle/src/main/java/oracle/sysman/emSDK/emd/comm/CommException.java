package oracle.sysman.emSDK.emd.comm;

/**
 * The agent could not be reached, or did not answer as an agent does.
 */
public class CommException extends AgentException
{
  public CommException(String message)
  {
    super(message);
  }

  public CommException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
