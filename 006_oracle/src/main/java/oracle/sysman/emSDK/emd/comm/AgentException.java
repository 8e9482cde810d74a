package oracle.sysman.emSDK.emd.comm;

/**
 * An error of a request to a management agent: the agent could not be reached
 * (CommException) or refused or failed the operation (RemoteOperationException). The error id
 * is the agent's error code (the keys of AgentErrorResourceBundle, e.g. "62" for a wrong user
 * name or password) where the agent gave one, else null.
 */
public class AgentException extends Exception
{
  private String m_errorId;

  public AgentException(String message)
  {
    super(message);
  }

  public AgentException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public String getErrorId()
  {
    return m_errorId;
  }
}
