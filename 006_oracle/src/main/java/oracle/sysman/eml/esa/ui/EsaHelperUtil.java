package oracle.sysman.eml.esa.ui;

import java.util.Calendar;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the security (ESA) pages: the severity levels of policy violations (critical 25,
 * warning 20, informational 18) that the page's check boxes select, their names and icons, the
 * pages' texts, and the hour bounds of the compliance charts.
 */
public class EsaHelperUtil
{
  private static final Category s_log = Category.getInstance(EsaHelperUtil.class);

  public static final int SEVERITY_INFORMATIONAL = 18;
  public static final int SEVERITY_WARNING = 20;
  public static final int SEVERITY_CRITICAL = 25;

  /** A level that no violation has: binds a severity that is not selected. */
  private static final String NO_SEVERITY = "-1";

  /** The bundle of the pages' texts. */
  public static final String RESOURCE_BUNDLE = "oracle.sysman.eml.ecm.policy.util.PolicyJspMsg";

  /**
   * The levels to bind for the severity check boxes (informational, warning, critical), in that
   * order: a box checked ("true", "on", "Y" or "1") gives its level, else one that matches nothing.
   */
  public static String[] getSeverityFilter(String info, String warn, String crit)
  {
    return new String[] {
      checked(info) ? Integer.toString(SEVERITY_INFORMATIONAL) : NO_SEVERITY,
      checked(warn) ? Integer.toString(SEVERITY_WARNING) : NO_SEVERITY,
      checked(crit) ? Integer.toString(SEVERITY_CRITICAL) : NO_SEVERITY};
  }

  private static boolean checked(String value)
  {
    return value != null && ("true".equalsIgnoreCase(value) || "on".equalsIgnoreCase(value)
                             || "Y".equalsIgnoreCase(value) || "1".equals(value));
  }

  /** The severity's name as the policy violations page takes it (severityType). */
  public static String getSeverityMapping(int severity)
  {
    switch (severity)
    {
      case SEVERITY_CRITICAL: return "CRITICAL";
      case SEVERITY_WARNING: return "WARNING";
      case SEVERITY_INFORMATIONAL: return "INFORMATIONAL";
      default: return "ALL";
    }
  }

  /** The icon of the severity, from the root of the web application. */
  public static String getSeverityImage(int severity)
  {
    switch (severity)
    {
      case SEVERITY_CRITICAL: return "/images/criticalind_status.gif";
      case SEVERITY_WARNING: return "/images/warningind_status.gif";
      default: return "/images/infoind_status.gif";
    }
  }

  /** The page's text of the key in the user's language (the key itself when the bundle lacks it). */
  public static String getResourceString(String key, PageInfo pageInfo)
  {
    try
    {
      return ResourceBundle.getBundle(RESOURCE_BUNDLE, NLSUtil.getClientLocale(pageInfo.getServletRequest()))
                           .getString(key);
    }
    catch (MissingResourceException e)
    {
      s_log.error("no text for " + key, e);
      return key;
    }
  }

  /** The start of the hour of the time. */
  public static Date getLowerHourTime(Date date)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }

  /**
   * The end of the chart's period that starts at the time: a day (sinceFilter 1, the hourly
   * chart) or sinceFilter days later, rounded up to a whole hour.
   */
  public static Date getHigherHourTime(Date date, int sinceFilter)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    cal.add(Calendar.DAY_OF_MONTH, sinceFilter <= 1 ? 1 : sinceFilter);
    Date end = cal.getTime();
    Date lower = getLowerHourTime(end);
    if (lower.equals(end))
      return end;
    cal.setTime(lower);
    cal.add(Calendar.HOUR_OF_DAY, 1);
    return cal.getTime();
  }
}
