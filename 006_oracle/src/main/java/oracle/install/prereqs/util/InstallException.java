package oracle.install.prereqs.util;

/**
 * A failure of a prerequisite check's helper: its error code (a key of the checks' messages,
 * PrereqRes; "0" where the helper reports a finding rather than a failure) and its text.
 */
public class InstallException extends Exception
{
  private final String m_errorCode;

  public InstallException(Throwable cause)
  {
    super(cause.toString(), cause);
    m_errorCode = "10000";
  }

  public InstallException(String errorCode, String message)
  {
    super(message);
    m_errorCode = errorCode;
  }

  public String getErrorCode()
  {
    return m_errorCode;
  }

  /** The text that the checks put into their messages. */
  public String getExceptionString()
  {
    return getMessage();
  }
}
