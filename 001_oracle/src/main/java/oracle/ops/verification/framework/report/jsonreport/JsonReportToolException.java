/*
 * Checked exception carrying a message, a cause, or both; each constructor hands its arguments
 * unchanged to Exception.
 */
package oracle.ops.verification.framework.report.jsonreport;

public class JsonReportToolException extends Exception
{
  public JsonReportToolException(String msg)
  {
    super(msg);
  }

  public JsonReportToolException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public JsonReportToolException(Throwable cause)
  {
    super(cause);
  }
}
