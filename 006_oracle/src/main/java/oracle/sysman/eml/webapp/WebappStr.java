package oracle.sysman.eml.webapp;

import java.text.MessageFormat;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The messages of the web application pages (the WebappMsg bundles) in the locale of the request's
 * client.
 */
public class WebappStr
{
  public static final String BUNDLE = WebappMsg.class.getName();

  public static String getMessage(HttpServletRequest request, String key)
  {
    return NLSUtil.getBundle(BUNDLE, request).getString(key);
  }

  /** The message in the locale of the page's request. */
  public static String getMessage(PageInfo pageInfo, String key)
  {
    return getMessage(pageInfo.getServletRequest(), key);
  }

  /** The message with its placeholders {0}, {1}, ... filled from the arguments. */
  public static String getMessage(HttpServletRequest request, String key, Object[] args)
  {
    return new MessageFormat(getMessage(request, key), NLSUtil.getClientLocale(request)).format(args);
  }

  /** The message with its placeholders filled, in the locale of the page's request. */
  public static String getMessage(PageInfo pageInfo, String key, Object[] args)
  {
    return getMessage(pageInfo.getServletRequest(), key, args);
  }
}
