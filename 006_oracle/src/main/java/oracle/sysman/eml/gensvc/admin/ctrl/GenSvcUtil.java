package oracle.sysman.eml.gensvc.admin.ctrl;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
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

  /**
   * Whether the request asks for the form to be built anew from the server rather than read:
   * a change of the test type, after which the posted fields belong to the old type.
   */
  public static boolean updateFormRequired(HttpServletRequest request)
  {
    return "testTypeChangedEvent".equals(request.getParameter("event"));
  }

  /** Puts the target and target type of the request (its parameters target and type) into the page properties. */
  public static void prepareDefaultProperties(HttpServletRequest request, Map props)
  {
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target != null)
      props.put("target", target);
    if (type != null)
      props.put("type", type);
  }

  /** The URL of the console page (a path below the console's servlet) with its properties and query parameters. */
  public static String getURL(HttpServletRequest request, String page, Map props, Map query)
  {
    return URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + page, props, query);
  }

  /**
   * Where a handler sends the browser: the console page with the properties and query
   * parameters, or, with redirect, the URL (e.g. one from getURL).
   */
  public static PageForward getPageForward(HttpServletRequest request, String page, Map props, Map query,
                                           boolean redirect)
  {
    PageForward forward = new PageForward(page, redirect);
    forward.setForwardProperties(props);
    forward.setForwardQueryParams(query);
    return forward;
  }
}
