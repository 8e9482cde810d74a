package oracle.sysman.eml.storage.host;

/**
 * What a host storage page shows besides its data: whether the stack trace of its error is shown.
 */
public class UtilBean
{
  private boolean m_showStackTraceFlag;

  public boolean getShowStackTraceFlag()
  {
    return m_showStackTraceFlag;
  }

  public void setShowStackTraceFlag(boolean show)
  {
    m_showStackTraceFlag = show;
  }
}
