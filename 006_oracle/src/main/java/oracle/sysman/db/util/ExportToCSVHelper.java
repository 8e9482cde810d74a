package oracle.sysman.db.util;

import java.util.Hashtable;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The link of a table's "Export" button: the console's page that writes the rows of a table bean
 * (kept in the session under its name) as comma-separated values, in a file named by the label.
 */
public class ExportToCSVHelper
{
  /** The console's page of the export. */
  public static final String EXPORT_PAGE = "database/exportToCSV";

  public static String getExportToCSVURL(ServletContext context, String beanName, String label)
  {
    Hashtable params = new Hashtable();
    params.put("bean", beanName);
    if (label != null)
      params.put("fileName", label);
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + EXPORT_PAGE, params);
  }
}
