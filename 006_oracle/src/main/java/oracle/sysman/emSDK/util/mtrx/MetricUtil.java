package oracle.sysman.emSDK.util.mtrx;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * How the console shows a target's availability (the repository's status: 0 down, 1 up, 2 metric
 * collection error, 3 agent down, 4 unreachable, 5 blackout, 6 status pending): its label in the
 * user's language and its icon.
 */
public class MetricUtil
{
  private static final String[] LABEL_KEYS = {"AVAIL_DOWN", "AVAIL_UP", "AVAIL_METRIC_ERROR", "AVAIL_AGENT_DOWN",
                                              "AVAIL_UNREACHABLE", "AVAIL_BLACKOUT", "AVAIL_PENDING"};
  private static final String[] ICONS = {"down", "up", "error", "agentdown", "unreachable", "blackout", "pending"};

  private static int index(int status)
  {
    return status >= 0 && status < ICONS.length ? status : ICONS.length - 1;
  }

  /** The label of the status in the language of the request's user. */
  public static String getAvailabilityLabel(HttpServletRequest request, int status)
  {
    ResourceBundle bundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    return bundle.getString(LABEL_KEYS[index(status)]);
  }

  /** The label of the status in the locale's language. */
  public static String getAvailabilityLabel(java.util.Locale locale, int status)
  {
    return ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale).getString(LABEL_KEYS[index(status)]);
  }

  /** The icon of the status as a link shows it, as a path below the console's context. */
  public static String getAvailClickableShortIconSource(int status)
  {
    return "/images/avail_" + ICONS[index(status)] + "_clickable.gif";
  }

  /** The icon (a path under the console's images) of the status, as a link shows it. */
  public static String getAvailClickableShortIconDest(HttpServletRequest request, int status)
  {
    return request.getContextPath() + "/images/avail_" + ICONS[index(status)] + "_clickable.gif";
  }

  /** The small icon of the status, as a path below the console's context. */
  public static String getAvailShortIconSource(int status)
  {
    return "/images/avail_" + ICONS[index(status)] + ".gif";
  }

  /** The icon of a severity code (see getSeverityIconDest), as a path below the console's context. */
  public static String getSeverityIconSource(int severityCode)
  {
    String icon = severityCode == 25 ? "critical" : severityCode == 20 ? "warning" : severityCode == 18 ? "info" : "clear";
    return "/images/" + icon + "ind_status.gif";
  }

  /**
   * The icon (a path under the console's images) of a severity code: 25 critical, 20 warning,
   * 18 informational, else clear.
   */
  public static String getSeverityIconDest(HttpServletRequest request, int severityCode)
  {
    return request.getContextPath() + getSeverityIconSource(severityCode);
  }
  /**
   * The key value of a metric's row whose key is of several columns: the guid (MD5, 32 hexadecimal
   * digits) of its key parts, those after the last non-blank one left out.
   */
  public static String getCompositeKeyGuid(String[] keyValuePart)
  {
    int n = keyValuePart.length;
    while (n > 0 && (keyValuePart[n - 1] == null || keyValuePart[n - 1].trim().length() == 0))
      n--;
    StringBuffer key = new StringBuffer();
    for (int i = 0; i < n; i++)
      key.append(i > 0 ? ";" : "").append(keyValuePart[i] == null ? "" : keyValuePart[i]);
    try
    {
      byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(key.toString().getBytes("UTF-8"));
      return java.util.HexFormat.of().withUpperCase().formatHex(md5);
    }
    catch (java.security.GeneralSecurityException | java.io.UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
