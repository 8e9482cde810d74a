/*
 * Checked exception for a diagnostics step that fails, such as creating its directory, PID file or
 * report.
 */
package oracle.ops.verification.framework.diagnose;

public class DiagnosticsException extends Exception
{
  public DiagnosticsException(String msg)
  {
    super(msg);
  }

  public DiagnosticsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public DiagnosticsException(Throwable cause)
  {
    super(cause);
  }
}
