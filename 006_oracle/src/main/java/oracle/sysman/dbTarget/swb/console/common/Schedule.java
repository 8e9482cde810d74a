package oracle.sysman.dbTarget.swb.console.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The schedule of a workbench form: its type (now or later for a job; the time filter's kind for
 * a search) and the start and end the form gives (date yyyy-MM-dd, time HH:mm, on this host's
 * clock), with the instruction the form shows. The form binds its values by their keys: type,
 * instruction and the parameters' names.
 */
public class Schedule implements DataObject
{
  public static final String START_DATE_PARAM = "startDate";
  public static final String START_TIME_PARAM = "startTime";
  public static final String END_DATE_PARAM = "endDate";
  public static final String END_TIME_PARAM = "endTime";

  private static final String FORMAT = "yyyy-MM-dd HH:mm";

  private String m_type = "now";
  private String m_instruction = "";
  private String m_startDate;
  private String m_startTime;
  private String m_endDate;
  private String m_endTime;

  public void setScheduleTypeStr(String type)
  {
    m_type = type;
  }

  public String getScheduleTypeStr()
  {
    return m_type;
  }

  /** Whether the work runs at once: any type but later. */
  public boolean isNow()
  {
    return !"later".equals(m_type);
  }

  public void setInstruction(String instruction)
  {
    m_instruction = instruction;
  }

  public String getInstruction()
  {
    return m_instruction;
  }

  public String getStartDate()
  {
    return m_startDate;
  }

  public String getStartTimeStr()
  {
    return m_startTime;
  }

  /** Takes the form's start and end that the request gives. */
  public void setOptions(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    m_startDate = value(request, START_DATE_PARAM, m_startDate);
    m_startTime = value(request, START_TIME_PARAM, m_startTime);
    m_endDate = value(request, END_DATE_PARAM, m_endDate);
    m_endTime = value(request, END_TIME_PARAM, m_endTime);
  }

  private static String value(HttpServletRequest request, String name, String old)
  {
    String value = request.getParameter(name);
    return value == null ? old : value.trim();
  }

  public Object selectValue(RenderingContext context, Object key)
  {
    if ("type".equals(key))
      return m_type;
    if ("instruction".equals(key))
      return m_instruction;
    if (START_DATE_PARAM.equals(key))
      return m_startDate;
    if (START_TIME_PARAM.equals(key))
      return m_startTime;
    if (END_DATE_PARAM.equals(key))
      return m_endDate;
    if (END_TIME_PARAM.equals(key))
      return m_endTime;
    return null;
  }

  public Date getStartTime() throws ParseException
  {
    return parse(m_startDate, m_startTime);
  }

  public Date getEndTime() throws ParseException
  {
    return parse(m_endDate, m_endTime);
  }

  private static Date parse(String date, String time) throws ParseException
  {
    if (date == null || date.length() == 0)
      throw new ParseException("no date", 0);
    SimpleDateFormat format = new SimpleDateFormat(FORMAT);
    format.setLenient(false);
    return format.parse(date + " " + (time == null || time.length() == 0 ? "00:00" : time));
  }

  /**
   * As setStart(pageInfo, view, future, result): a start that must be in the future.
   */
  public PageForward setStart(PageInfo pageInfo, ISwbPageView view)
  {
    return setStart(pageInfo, view, true, new boolean[1]);
  }

  /**
   * Takes the form's start; a start that is no date (ERRMSG_INVALID_SCHEDULE), or one past when
   * future is true (ERRMSG_SCHEDULE_PAST), is shown on the view and result[0] set false.
   * @return where the view's error leads, or null
   */
  public PageForward setStart(PageInfo pageInfo, ISwbPageView view, boolean future, boolean[] result)
  {
    setOptions(pageInfo);
    String error = null;
    try
    {
      if (future && !getStartTime().after(new Date()))
        error = "ERRMSG_SCHEDULE_PAST";
    }
    catch (ParseException e)
    {
      error = "ERRMSG_INVALID_SCHEDULE";
    }
    if (error == null)
      return null;
    result[0] = false;
    return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, error, null, START_DATE_PARAM);
  }
}
