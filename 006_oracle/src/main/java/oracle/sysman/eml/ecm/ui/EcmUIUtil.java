package oracle.sysman.eml.ecm.ui;

import java.text.MessageFormat;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Helpers of the configuration management pages.
 */
public class EcmUIUtil
{
  /** The bundle's text of the key in the request's language, its placeholders filled from the arguments (none: null). */
  public static String getResourceString(HttpServletRequest request, String bundleName, String key, Object[] args)
  {
    String text = NLSUtil.getBundle(bundleName, request).getString(key);
    return args == null ? text : MessageFormat.format(text, args);
  }

  /**
   * The URL of a console page (e.g. "ecm/patch/cpf/remediesAdvisories") under the console's
   * servlet path, with its page properties (or null) and query parameters (or null).
   */
  public static String constructURLWithPageProperties(HttpServletRequest request, String servletPath, String page,
                                                      Map props, Map params)
  {
    return URLUtil.getURL(servletPath + "/" + page, props, params);
  }
}
