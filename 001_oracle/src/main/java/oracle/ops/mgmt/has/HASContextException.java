package oracle.ops.mgmt.has;

public class HASContextException extends Exception
{
  /** details for the trace, beyond the message shown to the user */
  private String m_debugMessage = null;

  public HASContextException(String msg)
  {
    super(msg);
  }

  public HASContextException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public HASContextException(Throwable cause)
  {
    super(cause);
  }

  public void setDebugMessage(String debugMessage)
  {
    m_debugMessage = debugMessage;
  }

  public String getDebugMessage()
  {
    return m_debugMessage;
  }
}
