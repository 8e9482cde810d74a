package oracle.sysman.emSDK.util.jdk;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Collator;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * National language support for the console: the locale of the browser that sent a request, its
 * resource bundles, and dates shown in that locale and in a time zone.
 */
public class NLSUtil
{
  /** The session attribute that names the time zone a user picked, if any. */
  public static final String TIME_ZONE_ATTR = "oracle.sysman.emSDK.timeZone";

  private static String[] s_supportedTZIDs = TimeZone.getAvailableIDs();
  private static String s_defaultTZID = TimeZone.getDefault().getID();

  /** The locale of the browser that sent the request; the JVM's locale without a request. */
  public static Locale getClientLocale(HttpServletRequest request)
  {
    Locale locale = request == null ? null : request.getLocale();
    return locale == null ? Locale.getDefault() : locale;
  }

  /** The resource bundle of the given name in the request's locale. */
  public static ResourceBundle getBundle(String name, HttpServletRequest request)
  {
    return ResourceBundle.getBundle(name, getClientLocale(request));
  }

  /** A date and time in the medium style of the locale. */
  public static String getFormattedDate(Locale locale, Date date)
  {
    return getFormattedDate(locale, date, DateFormat.MEDIUM);
  }

  /**
   * A date and time in a style of the locale.
   *
   * @param style DateFormat.SHORT, MEDIUM, LONG or FULL
   */
  public static String getFormattedDate(Locale locale, Date date, int style)
  {
    if (date == null)
      return null;
    DateFormat fmt = DateFormat.getDateTimeInstance(style, style, locale);
    fmt.setTimeZone(TimeZone.getTimeZone(s_defaultTZID));
    return fmt.format(date);
  }

  /** A date and time in the request's locale and in the user's time zone. */
  public static String getFormattedDate(ServletContext context, HttpServletRequest request, Date date)
  {
    if (date == null)
      return null;
    return getDateFormat(request).format(date);
  }

  /** A date and time in the medium style of the locale, in the given time zone, with its name. */
  public static String getFormattedDateWithTZ(Locale locale, Date date, String tzID)
  {
    if (date == null)
      return null;
    TimeZone tz = TimeZone.getTimeZone(tzID == null ? s_defaultTZID : tzID);
    DateFormat fmt = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
    fmt.setTimeZone(tz);
    return fmt.format(date) + " " + tz.getDisplayName(tz.inDaylightTime(date), TimeZone.SHORT, locale);
  }

  /** Reads a date written by getFormattedDate(context, request, date). */
  public static Date parseDate(ServletContext context, HttpServletRequest request, String text)
    throws ParseException
  {
    return getDateFormat(request).parse(text);
  }

  private static DateFormat getDateFormat(HttpServletRequest request)
  {
    DateFormat fmt = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                                                    getClientLocale(request));
    fmt.setTimeZone(TimeZone.getTimeZone(getRepositoryTZID(request)));
    return fmt;
  }

  /**
   * The time zone in which the user sees dates: the one picked in the session, else the
   * default one of the console.
   */
  public static String getRepositoryTZID(HttpServletRequest request)
  {
    Object tz = null;
    if (request != null && request.getSession(false) != null)
      tz = request.getSession(false).getAttribute(TIME_ZONE_ATTR);
    return tz != null ? tz.toString() : s_defaultTZID;
  }

  /** Sets the console's default time zone. */
  public static void setDefaultTimeZone(String tzID)
  {
    s_defaultTZID = tzID;
  }

  /** The time zones that a user can pick. */
  public static String[] getSupportedTZIDs()
  {
    return s_supportedTZIDs;
  }

  /**
   * The time zone regions that both the database (v$timezone_names) and this JVM know, ordered by
   * their names as the user sees them (in the locale, short or long, see TimeZoneDisplay).
   */
  public static String[] getSupportedTZIDs(ServletContext context, Connection conn, final Locale locale,
                                           final int style) throws SQLException
  {
    Set known = new HashSet(Arrays.asList(TimeZone.getAvailableIDs()));
    List ids = new ArrayList();
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery("SELECT DISTINCT tzname FROM v$timezone_names");
      while (rs.next())
        if (known.contains(rs.getString(1)))
          ids.add(rs.getString(1));
    }
    finally
    {
      if (rs != null)
        rs.close();
      if (stmt != null)
        stmt.close();
    }
    final Collator collator = Collator.getInstance(locale);
    Collections.sort(ids, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        int c = collator.compare(TimeZone.getTimeZone((String)a).getDisplayName(false, style, locale),
                                 TimeZone.getTimeZone((String)b).getDisplayName(false, style, locale));
        return c != 0 ? c : ((String)a).compareTo((String)b);
      }
    });
    return (String[])ids.toArray(new String[ids.size()]);
  }

  public static void setSupportedTZIDs(String[] ids)
  {
    s_supportedTZIDs = ids;
  }
}
