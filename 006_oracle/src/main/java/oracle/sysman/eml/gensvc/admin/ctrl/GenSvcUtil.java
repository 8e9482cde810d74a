package oracle.sysman.eml.gensvc.admin.ctrl;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.gensvc.GenSvcException;

import org.apache.log4j.Category;

/**
 * Helpers of the service pages: numbers in the user's format, translated texts, and the errors a
 * page shows (kept in the request as "errors": "titleText" and "mainText").
 */
public class GenSvcUtil
{
  private static final Category s_log = Category.getInstance(GenSvcUtil.class);

  /** The request attribute with the errors the page shows. */
  public static final String ERRORS_ATTR = "errors";

  /** The integer as the locale writes it, with or without grouping. */
  public static String formatInteger(Locale locale, Number value, boolean grouping)
  {
    if (value == null)
      return "";
    NumberFormat nf = NumberFormat.getIntegerInstance(locale != null ? locale : Locale.getDefault());
    nf.setGroupingUsed(grouping);
    return nf.format(value.longValue());
  }

  /** The number as the locale writes it, with or without grouping. */
  public static String formatNumber(Locale locale, Number value, boolean grouping)
  {
    if (value == null)
      return "";
    NumberFormat nf = NumberFormat.getNumberInstance(locale != null ? locale : Locale.getDefault());
    nf.setGroupingUsed(grouping);
    nf.setMaximumFractionDigits(15);
    return nf.format(value.doubleValue());
  }

  /** The integer written in the locale's format; the whole text must be one. */
  public static Integer parseInteger(Locale locale, String text) throws ParseException
  {
    if (text == null)
      throw new ParseException("no number", 0);
    String t = text.trim();
    NumberFormat nf = NumberFormat.getIntegerInstance(locale != null ? locale : Locale.getDefault());
    nf.setParseIntegerOnly(true);
    ParsePosition pos = new ParsePosition(0);
    Number n = nf.parse(t, pos);
    if (n == null || pos.getIndex() != t.length() || t.length() == 0)
      throw new ParseException("not an integer: " + text, pos.getErrorIndex() >= 0 ? pos.getErrorIndex() : pos.getIndex());
    if (n.longValue() > Integer.MAX_VALUE || n.longValue() < Integer.MIN_VALUE)
      throw new ParseException("out of range: " + text, 0);
    return Integer.valueOf(n.intValue());
  }

  /** The text of the id in the bundle, in the user's language; the default when there is none. */
  public static String getLocalizedString(HttpServletRequest request, String nlsId, String bundle, String defaultText)
  {
    if (nlsId == null || bundle == null)
      return defaultText;
    try
    {
      return NLSUtil.getBundle(bundle, request).getString(nlsId);
    }
    catch (MissingResourceException e)
    {
      return defaultText;
    }
  }

  /** Logs the error and shows its message on the page. */
  public static void handleException(HttpServletRequest request, GenSvcException e)
  {
    s_log.error("service page error", e);
    showError(request, e.getMessage(NLSUtil.getClientLocale(request)));
  }

  /** Shows the message as the page's error (the first error of a request stays). */
  public static void showError(HttpServletRequest request, String message)
  {
    if (hasError(request))
      return;
    java.util.Hashtable errors = new java.util.Hashtable();
    errors.put("titleText", "Error");
    errors.put("mainText", message != null ? message : "");
    request.setAttribute(ERRORS_ATTR, errors);
  }

  /** Whether the page has an error to show. */
  public static boolean hasError(HttpServletRequest request)
  {
    return request.getAttribute(ERRORS_ATTR) != null;
  }
}
