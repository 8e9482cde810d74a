package oracle.cluster.remote;

/**
 * What an authentication plug-in's command or copy gave: whether it succeeded, the command's
 * exit status, its output and error lines, and the failure when there was one.
 */
public class CommandExecutionResult
{
  private boolean m_status = true;
  private int m_osCommandExitStatus = 0;
  private String[] m_outputStringArr = null;
  private String[] m_errorStringArr = null;
  private Exception m_exception = null;

  public CommandExecutionResult()
  {
  }

  /** a failed result carrying its failure */
  public CommandExecutionResult(Exception exception)
  {
    m_status = false;
    m_exception = exception;
  }

  public void setBooleanStatus(boolean status)
  {
    m_status = status;
  }

  public boolean getBooleanStatus()
  {
    return m_status;
  }

  public void setOsCommandExitStatus(int exitStatus)
  {
    m_osCommandExitStatus = exitStatus;
  }

  public int getOsCommandExitStatus()
  {
    return m_osCommandExitStatus;
  }

  public void setOutputStringArr(String[] output)
  {
    m_outputStringArr = output;
  }

  public String[] getOutputStringArr()
  {
    return m_outputStringArr;
  }

  public void setErrorStringArr(String[] errors)
  {
    m_errorStringArr = errors;
  }

  public String[] getErrorStringArr()
  {
    return m_errorStringArr;
  }

  /** a failure also makes the result failed */
  public void setException(Exception exception)
  {
    m_exception = exception;
    if (exception != null)
    {
      m_status = false;
    }
  }

  public Exception getException()
  {
    return m_exception;
  }
}
