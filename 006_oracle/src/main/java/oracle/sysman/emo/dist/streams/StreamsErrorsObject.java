package oracle.sysman.emo.dist.streams;

/**
 * An error of a Streams process as the overview's error pages list it: the process's name, the
 * error's number, when it happened (propagations only) and its message.
 */
public class StreamsErrorsObject
{
  private String m_streamsName = null;
  private String m_errorNo = null;
  private String m_errorTime = null;
  private String m_errorMsg = null;

  public String getStreamsName()
  {
    return m_streamsName;
  }

  public void setStreamsName(String streamsName)
  {
    m_streamsName = streamsName;
  }

  public String getErrorNo()
  {
    return m_errorNo;
  }

  public void setErrorNo(String errorNo)
  {
    m_errorNo = errorNo;
  }

  public String getErrorTime()
  {
    return m_errorTime;
  }

  public void setErrorTime(String errorTime)
  {
    m_errorTime = errorTime;
  }

  public String getErrorMsg()
  {
    return m_errorMsg;
  }

  public void setErrorMsg(String errorMsg)
  {
    m_errorMsg = errorMsg;
  }
}
