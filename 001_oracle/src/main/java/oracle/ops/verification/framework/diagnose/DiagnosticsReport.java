package oracle.ops.verification.framework.diagnose;

import oracle.cluster.logger.FileOutput;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Lazily created singleton that owns the diagnostic report file. Every write goes through one
 * FileOutput handle.
 */
public class DiagnosticsReport
{
  private FileOutput m_reportHandle  = null;
  private static DiagnosticsReport m_instance = null;

  /**
   * This class controls all file level activities.
   */
  private DiagnosticsReport() throws DiagnosticsException
  {
    m_reportHandle = new FileOutput(DiagnosticsUtil.getDiagnosticReportPath());
    // The signature is the first line and, as a non-error, is prefixed with "#".
    write(DiagnosticsUtil.getReportSignature(), false);
  }

  static synchronized DiagnosticsReport getInstance() throws DiagnosticsException
  {
    if (m_instance == null)
      m_instance = new DiagnosticsReport();

    return m_instance;
  }

  /**
   * Writes message to report.
   * 
   * @param message message to be written to report
   * @param error is message an error? non-error messages are prefixed with "#"
   */
  public void write(String message, boolean error)
  {
    if (m_reportHandle != null && VerificationUtil.isStringGood(message))
      m_reportHandle.println((error == false ? "#" : "") + message);
  }

  /**
   * Closes file handle.
   */
  public void close()
  {
    if (m_reportHandle != null)
    {
      m_reportHandle.close();
      // Clearing the handle makes a second close a no-op.
      m_reportHandle = null;
      synchronized (DiagnosticsReport.class)
      {
        if (m_instance == this)
          m_instance = null;
      }
    }
  }
}
