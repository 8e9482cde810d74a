package oracle.sysman.emcp.exception;

/**
 * The EM configuration of a home failed, or (a warning) was not all done; the message says why.
 */
public class EMConfigException extends Exception
{
  private boolean m_warning = false;

  public EMConfigException(String message)
  {
    super(message);
  }

  public EMConfigException(String message, Throwable cause)
  {
    super(message, cause);
  }

  /** the configuration went on: warning tells the message is a warning only */
  public EMConfigException(String message, boolean warning)
  {
    super(message);
    m_warning = warning;
  }

  public boolean isWarning()
  {
    return m_warning;
  }

  public String getWarningMessage()
  {
    return m_warning ? getMessage() : null;
  }
}
