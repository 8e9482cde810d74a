package oracle.sysman.emSDK.util.search;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Helpers of the console's search pages.
 */
public class SearchUtil
{
  /** The most rows a search page lists, unless the page names its own. */
  public static final int DEFAULT_MAX_ROWS = 2000;

  /**
   * The message that a search found more rows than the page lists (maxRows, or the default when
   * null), in the request's language.
   */
  public static String getMaxRowsExceededMsg(ServletContext context, HttpServletRequest request, String maxRows)
  {
    ResourceBundle rb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    return MessageFormat.format(rb.getString("SEARCH_MAX_ROWS_EXCEEDED"),
                                new Object[] {maxRows == null ? String.valueOf(DEFAULT_MAX_ROWS) : maxRows});
  }
}
