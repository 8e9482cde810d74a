package oracle.sysman.resources.eml.formsapp;

import java.text.MessageFormat;
import java.util.MissingResourceException;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The messages of the Forms application pages (the FormsappResourceBundle bundles) in the locale of
 * the request's client; null for a message the bundles lack.
 */
public class FormsappStr
{
  public static final String BUNDLE = "oracle.sysman.resources.eml.formsapp.FormsappResourceBundle";

  public static String getMessage(PageInfo pageInfo, String key)
  {
    try
    {
      return NLSUtil.getBundle(BUNDLE, pageInfo.getServletRequest()).getString(key);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  /** The message with its placeholders {0}, {1}, ... filled from the arguments. */
  public static String getMessage(PageInfo pageInfo, String key, Object[] args)
  {
    String message = getMessage(pageInfo, key);
    return message == null ? null
           : new MessageFormat(message, NLSUtil.getClientLocale(pageInfo.getServletRequest())).format(args);
  }
}
