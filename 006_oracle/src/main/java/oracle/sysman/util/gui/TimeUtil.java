package oracle.sysman.util.gui;

import java.text.DateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/**
 * The "page refreshed" line of a console page: the time its data was read, in the browser's
 * locale, and the address that reads it again.
 */
public class TimeUtil
{
  /** The request attribute that holds the time the page's data was read. */
  public static final String REFRESH_TIME_ATTR = "refreshTime";
  /** The request attribute that holds the address that refreshes the page. */
  public static final String REFRESH_URL_ATTR = "refreshURL";

  /** Sets the page's refresh time and the address of its refresh link. */
  public static void setRefreshTime(HttpServletRequest request, Date time, String refreshURL)
  {
    DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG,
                                                       request.getLocale());
    request.setAttribute(REFRESH_TIME_ATTR, format.format(time));
    request.setAttribute(REFRESH_URL_ATTR, refreshURL);
  }

  /**
   * Sets the page's refresh time to the time of the target's latest data (as the repository
   * loaded it) and the address of its refresh link; without data loaded, only the link.
   */
  public static void setLatestFromTarget(HttpServletRequest request, Date latest, String refreshURL)
  {
    if (latest == null)
      request.setAttribute(REFRESH_URL_ATTR, refreshURL);
    else
      setRefreshTime(request, latest, refreshURL);
  }
}
