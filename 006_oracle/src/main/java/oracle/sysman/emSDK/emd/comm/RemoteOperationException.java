package oracle.sysman.emSDK.emd.comm;

/**
 * The agent refused or could not run a remote operation; the agent's error text, e.g.
 * "Error from external process: 7" for a wrong password.
 */
public class RemoteOperationException extends AgentException
{
  private final String m_errMsg;

  public RemoteOperationException(String errMsg)
  {
    super(errMsg);
    m_errMsg = errMsg;
  }

  public String getErrMsg()
  {
    return m_errMsg;
  }
}
