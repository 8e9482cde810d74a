/*
 * Checked exception that showInBrowser-style callers must handle; HtmlBrowserInterface throws it
 * when the report is missing or no browser opens it.
 */
package oracle.ops.verification.framework.report.htmlreport;

public class HtmlBrowserException extends Exception
{
  public HtmlBrowserException(String msg)
  {
    super(msg);
  }

  public HtmlBrowserException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public HtmlBrowserException(Throwable cause)
  {
    super(cause);
  }
}
