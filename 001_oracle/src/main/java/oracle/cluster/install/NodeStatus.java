package oracle.cluster.install;

/**
* <pre>
* The outcome of a script run on one node: status, standard output, error
* text, exception, exit code and whether the node needs a reboot.
* </pre>
*/
public class NodeStatus {
  private boolean m_status;

  private String m_stdOut;

  private String m_stdErr;

  private Exception m_exception;

  private int m_exitCode;

  private boolean m_isRebootReqd;

  public NodeStatus(boolean status, String stdOut, String stdErr,
                    Exception exception, int exitCode, boolean isRebootReqd) {
    m_status = status;
    m_stdOut = stdOut;
    m_stdErr = stdErr;
    m_exception = exception;
    m_exitCode = exitCode;
    m_isRebootReqd = isRebootReqd;
  }

  public boolean getStatus() {
    return m_status;
  }

  public String getStdOut() {
    return m_stdOut;
  }

  public String getStdErr() {
    return m_stdErr;
  }

  public int getExitCode() {
    return m_exitCode;
  }

  public boolean getIsRebootReqd() {
    return m_isRebootReqd;
  }

  /**
   * The exception is handed back as its message; null when there was none.
   */
  public String getExceptionMesg() {
    return (m_exception == null) ? null : m_exception.getMessage();
  }
}
