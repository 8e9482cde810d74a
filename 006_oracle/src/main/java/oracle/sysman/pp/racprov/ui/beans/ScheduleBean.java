package oracle.sysman.pp.racprov.ui.beans;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The RAC provisioning pages' schedule segment: the procedure runs at once ("now") or once at a
 * start date ("later", given as startDate yyyy-MM-dd HH:mm). Choosing the type is the segment's
 * event (event=changeSchedule, scheduleType); the form's values are saved with the page's next.
 */
public class ScheduleBean extends oracle.sysman.emSDK.sch.ScheduleBean
{
  /** The segment's event: the schedule's type changed. */
  public static final String SCHEDULE_EVENT = "changeSchedule";
  private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

  private final String m_formName;

  /** The segment of the page's form of the name. */
  public ScheduleBean(String formName)
  {
    m_formName = formName;
  }

  public String getFormName()
  {
    return m_formName;
  }

  /** Whether the request is the segment's event. */
  public static boolean hasScheduleEvent(PageInfo pageInfo)
  {
    return SCHEDULE_EVENT.equals(pageInfo.getServletRequest().getParameter("event"));
  }

  /** Takes the type chosen (scheduleType). */
  public void handleScheduleEvent(PageInfo pageInfo)
  {
    String type = pageInfo.getServletRequest().getParameter("scheduleType");
    if (type != null)
      setScheduleTypeSB(type);
  }

  /** The segment's values for the page: its form, type and start date. */
  public void initializeDisplay(HttpServletRequest request)
  {
    request.setAttribute("scheduleFormName", m_formName);
    request.setAttribute("scheduleType", getScheduleTypeSB());
    request.setAttribute("scheduleStartDate", getStartDateSB());
  }

  /**
   * Saves the form's type and start date; a start date that is missing, no date or past adds a
   * message (a map of its "text" and "longDesc") and the values stay as they were.
   *
   * @return whether the values were saved
   */
  public boolean saveUserInputs(PageInfo pageInfo, Vector messages)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String type = request.getParameter("scheduleType");
    if (type == null)
      type = getScheduleTypeSB();
    if ("now".equals(type))
    {
      setScheduleTypeSB(type);
      return true;
    }
    String start = request.getParameter("startDate");
    Date date = null;
    try
    {
      if (start != null)
        date = new SimpleDateFormat(DATE_FORMAT).parse(start.trim());
    }
    catch (ParseException e)
    {
      date = null;
    }
    if (date == null)
    {
      messages.add(message("Schedule", "The start date \"" + (start == null ? "" : start) + "\" is not a date ("
                                       + DATE_FORMAT + ")."));
      return false;
    }
    if (date.before(new Date()))
    {
      messages.add(message("Schedule", "The start date " + start + " is past."));
      return false;
    }
    setScheduleTypeSB(type);
    setStartDate(date);
    return true;
  }

  private static Map message(String text, String longDesc)
  {
    Map m = new HashMap();
    m.put("text", text);
    m.put("longDesc", longDesc);
    return m;
  }
}
