package oracle.sysman.eml.ecm.ui;

import java.text.MessageFormat;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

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
}
