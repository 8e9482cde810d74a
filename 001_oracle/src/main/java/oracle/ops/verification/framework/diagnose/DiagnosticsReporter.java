package oracle.ops.verification.framework.diagnose;

import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Static front for diagnostics output. Each message goes to the report file once it is
 * initialized, and to stdout unless that is turned off.
 */
public class DiagnosticsReporter
{
  private static boolean m_writeToStdOut  = true;
  private static boolean m_errorsReported = false;
  private static DiagnosticsReport    m_reportFile   = null;

  /**
   * Initializes the report file.
   * 
   * @throws DiagnosticsException
   */
  public static void initializeReportFile() throws DiagnosticsException
  {
    m_reportFile = DiagnosticsReport.getInstance();
  }
  
  public static synchronized boolean isErrorReported()
  {
    return m_errorsReported;
  }
  
  /**
   * Switches off reporting to stdout.
   */
  public static synchronized void turnOffStdOut()
  {
    m_writeToStdOut = false;
  }
  
  /**
   * Reports an error to log file and stdout (if reporting is on).
   * 
   * @param err verification error to report
   */
  synchronized public static void reportError(VerificationError err)
  {
    // Errors also reach stdout and are written to the file without the "#" prefix.
    write(err.getErrorMessage(), false, true);
  }
  
  /**
   * Reports a message to log file and stdout (if reporting is on).
   * 
   * @param message
   */
  synchronized public static void reportMessage(String message)
  {
    write(message, false,  false);
  }
  
  /**
   * For writing to report file and std out.
   * @param message message to write
   * @param toFileOnly should be written only to file?
   * @param error is message an error?
   */
  private static void write(String message, boolean toFileOnly, boolean error)
  {
    // Called only from synchronized static methods, so this runs under the class lock. Null or
    // empty messages are dropped and do not set the error flag.
    if (VerificationUtil.isStringGood(message))
    {
      if (error)
        m_errorsReported = true;
      
      // Before initializeReportFile is called, messages go only to stdout.
      if (m_reportFile != null)
        m_reportFile.write(message, error);
      
      if (toFileOnly == false && m_writeToStdOut)
        System.out.println(message);
    }
  }
  
  /**
   * Closes report file handle.
   */
  synchronized public static void closeReporter()
  {
    if (m_reportFile != null)
      m_reportFile.close();
  }
  
  /**
   * For clean-up of static members.
   */
  public static void staticCVUCleanUp()
  {
    // Restores the defaults. The DiagnosticsReport singleton is not closed here, so a later
    // initializeReportFile returns the same instance unless it was closed before.
    m_writeToStdOut  = true;
    m_errorsReported = false;
    m_reportFile     = null;
  }
}
