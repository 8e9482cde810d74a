package oracle.sysman.resources.eml.gensvc;

import java.text.MessageFormat;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The messages of the service pages (the GensvcResourceBundle bundles) in the locale of the
 * request's client.
 */
public class GensvcStr
{
  public static final String BUNDLE = GensvcResourceBundle.class.getName();

  public static String getMessage(HttpServletRequest request, String key)
  {
    return NLSUtil.getBundle(BUNDLE, request).getString(key);
  }

  /** The message with its placeholders {0}, {1}, ... filled from the arguments. */
  public static String getMessage(HttpServletRequest request, String key, Object[] args)
  {
    return new MessageFormat(getMessage(request, key), NLSUtil.getClientLocale(request)).format(args);
  }
}
