package oracle.ops.verification.framework.report.htmlreport;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Shows an HTML report in a browser: the one configured (CV_DEFAULT_BROWSER_LOCATION), else the
 * desktop's browser.
 */
public class HtmlBrowserInterface
{
  /**
   * @param htmlPath the report
   * @param browserLocation the browser program to use, or null for the desktop's
   * @throws HtmlBrowserException when no browser can show it
   */
  public static void showHtmlInBrowser(String htmlPath, String browserLocation)
    throws HtmlBrowserException
  {
    File page = new File(htmlPath);
    if (!page.isFile())
    {
      throw new HtmlBrowserException("HTML report " + htmlPath + " not found");
    }
    try
    {
      if (VerificationUtil.isStringGood(browserLocation))
      {
        Trace.out("Opening " + htmlPath + " with " + browserLocation);
        new ProcessBuilder(browserLocation, page.getAbsolutePath()).start();
        return;
      }
      if (!GraphicsEnvironment.isHeadless() && Desktop.isDesktopSupported()
          && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
      {
        Trace.out("Opening " + htmlPath + " with the desktop's browser");
        Desktop.getDesktop().browse(page.toURI());
        return;
      }
    }
    catch (IOException e)
    {
      throw new HtmlBrowserException("Failed to open " + htmlPath + " in a browser: " + e.getMessage(), e);
    }
    throw new HtmlBrowserException("No browser found to show " + htmlPath
                                   + "; set CV_DEFAULT_BROWSER_LOCATION");
  }
}
