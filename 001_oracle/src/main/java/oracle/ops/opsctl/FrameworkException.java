package oracle.ops.opsctl;

/**
 * Failure of a srvctl command. The message is what srvctl prints; the exit code tells whether the
 * command ended with an error or only with a warning, and is the status the driver exits with.
 */
public class FrameworkException extends Exception
{
  private OPSCTLDriver.ExitCode m_code = OPSCTLDriver.ExitCode.ERROR;

  public FrameworkException(String msg)
  {
    super(msg);
  }

  /**
   * @param isWarning true when the command only ends with a warning
   * @param msg the message
   */
  public FrameworkException(boolean isWarning, String msg)
  {
    super(msg);
    if (isWarning)
    {
      m_code = OPSCTLDriver.ExitCode.WARNING;
    }
  }

  public FrameworkException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }

  public FrameworkException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public FrameworkException(boolean isWarning, Throwable cause)
  {
    this(isWarning, cause.getMessage());
    initCause(cause);
  }

  public FrameworkException(boolean isWarning, String msg, Throwable cause)
  {
    this(isWarning, msg);
    initCause(cause);
  }

  public OPSCTLDriver.ExitCode getCode()
  {
    return m_code;
  }

  public int getExitCode()
  {
    return OPSCTLDriver.ExitCode.getCode(m_code);
  }
}
