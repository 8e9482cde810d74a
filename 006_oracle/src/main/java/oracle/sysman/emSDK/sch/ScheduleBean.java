package oracle.sysman.emSDK.sch;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The schedule that a job page's user chose: at once, or once at a start date.
 */
public class ScheduleBean
{
  private Date m_startDate = null;
  private Locale m_locale = Locale.getDefault();

  public ScheduleBean()
  {
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** Runs the job at the date; null runs it at once. */
  public void setStartDate(Date startDate)
  {
    m_startDate = startDate == null || m_minuteAccuracy <= 1 ? startDate : round(startDate);
  }

  /** The start date; null when at once. */
  public java.util.Calendar getStartDate()
  {
    if (m_startDate == null)
      return null;
    java.util.Calendar start = java.util.Calendar.getInstance(m_locale);
    start.setTime(m_startDate);
    return start;
  }

  /**
   * The start date as a SQL expression of a timestamp with time zone (this server's offset at
   * that date), for a statement that schedules a job; "sysdate" when at once.
   */
  public String getStartTIMESTAMPTZStr()
  {
    if (m_startDate == null)
      return "sysdate";
    String ts = java.time.OffsetDateTime.ofInstant(m_startDate.toInstant(), java.time.ZoneId.systemDefault())
                  .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss xxx"));
    return "TO_TIMESTAMP_TZ('" + ts + "', 'YYYY-MM-DD HH24:MI:SS TZH:TZM')";
  }

  /** True when the job runs at once. */
  public boolean isNow()
  {
    return m_startDate == null;
  }

  /**
   * The start day as the page's date field shows it, in the locale's medium form (e.g. Dec 17,
   * 2026; or yyyy-MM-dd, see setUseLocaleDateFormat); empty when at once. The time of day is in
   * the hour, minute, second and AM/PM fields.
   */
  public String getStartDateSB()
  {
    if (m_startDate == null)
      return "";
    return m_useLocaleDateFormat ? DateFormat.getDateInstance(DateFormat.MEDIUM, m_locale).format(m_startDate)
                                 : new java.text.SimpleDateFormat("yyyy-MM-dd").format(m_startDate);
  }

  /** The start's hour on a 12-hour clock (01 to 12); empty when at once. */
  public String getStartHourSB()
  {
    return formatStart("hh");
  }

  public String getStartMinuteSB()
  {
    return formatStart("mm");
  }

  public String getStartSecondSB()
  {
    return formatStart("ss");
  }

  /** AM_VALUE or PM_VALUE, the choice of the page's AM/PM field; empty when at once. */
  public String getStartAmPmSB()
  {
    if (m_startDate == null)
      return "";
    java.util.Calendar start = java.util.Calendar.getInstance();
    start.setTime(m_startDate);
    return start.get(java.util.Calendar.AM_PM) == java.util.Calendar.AM ? "AM_VALUE" : "PM_VALUE";
  }

  private String formatStart(String pattern)
  {
    return m_startDate == null ? "" : new java.text.SimpleDateFormat(pattern).format(m_startDate);
  }

  /**
   * The repeat interval as the database's job queue takes it, the date of the next run from that
   * of the last: SYSDATE + minutes/1440, or null for a schedule that runs once.
   */
  public String getIntervalAsSql()
  {
    return m_repeatMinutes <= 0 ? "null" : "SYSDATE + " + m_repeatMinutes + "/1440";
  }

  /** The schedule to submit a job with. */
  public Schedule getSchedule()
  {
    return new Schedule(m_startDate);
  }

  /** How the job starts: "now" (at once) or at the start date. */
  private String m_scheduleType = "now";
  /** The minutes between runs of a repeating schedule; -1 when it runs once. */
  private int m_repeatMinutes = -1;
  private int m_minuteAccuracy = 1;
  private boolean m_useLocaleDateFormat = true;
  private String[] m_timeZoneRegions;
  private boolean m_showRepositoryTZ = true;
  private boolean m_showTargetTZ = false;

  /**
   * Sets the schedule anew: its type ("now" runs at once; any other type at the start), its
   * frequency and end ("oneTimeOnly" runs once; another frequency repeats every interval
   * minutes; "indefinite"), the repeat interval in minutes (-1: none), the start and end times (null: now, none) and the further options of a
   * repeating schedule, which a schedule that runs once does not take.
   */
  public void init(String scheduleType, String frequency, String endType, int interval, java.util.Calendar start,
                   java.util.Calendar end, int repeatHours, int repeatMinutes, boolean gmtOffsets)
  {
    m_scheduleType = scheduleType == null ? "now" : scheduleType;
    m_repeatMinutes = "oneTimeOnly".equals(frequency) ? -1 : interval;
    if ("now".equals(m_scheduleType) || start == null)
      m_startDate = null;
    else
      setStartDate(start.getTime());
  }

  /** As init with a repeat interval, for a schedule that does not repeat. */
  public void init(String scheduleType, String frequency, String endType, java.util.Calendar start,
                   java.util.Calendar end, int repeatHours, int repeatMinutes, boolean gmtOffsets)
  {
    init(scheduleType, frequency, endType, -1, start, end, repeatHours, repeatMinutes, gmtOffsets);
  }

  /** The repository connection of the page whose job this schedule is for. */
  private java.sql.Connection m_connection;

  public void setConnection(java.sql.Connection connection)
  {
    m_connection = connection;
  }

  public java.sql.Connection getConnection()
  {
    return m_connection;
  }

  public String getScheduleTypeSB()
  {
    return m_scheduleType;
  }

  public void setScheduleTypeSB(String type)
  {
    m_scheduleType = type;
    if ("now".equals(type))
      m_startDate = null;
  }

  /** Start times fall on whole five minutes (a start date set later is rounded down to them). */
  public void set5MinuteAccuracy()
  {
    m_minuteAccuracy = 5;
    if (m_startDate != null)
      setStartDate(m_startDate);
  }

  /** Rounds a start date down to the bean's minute accuracy. */
  private Date round(Date date)
  {
    long step = m_minuteAccuracy * 60000L;
    return new Date(date.getTime() - Math.floorMod(date.getTime(), step));
  }

  /** Whether the start date is shown in the locale's form (else as yyyy-MM-dd HH:mm). */
  public void setUseLocaleDateFormat(boolean useLocale)
  {
    m_useLocaleDateFormat = useLocale;
  }

  public boolean getUseLocaleDateFormat()
  {
    return m_useLocaleDateFormat;
  }

  /**
   * The time zone regions the page offers (null: those of this server), and whether it offers the
   * repository's and the target's time zone.
   */
  public void setTimeZoneRegions(String[] regions, boolean showRepositoryTZ, boolean showTargetTZ)
  {
    m_timeZoneRegions = regions == null ? java.util.TimeZone.getAvailableIDs() : regions;
    m_showRepositoryTZ = showRepositoryTZ;
    m_showTargetTZ = showTargetTZ;
  }

  public String[] getTimeZoneRegions()
  {
    return m_timeZoneRegions;
  }

  public boolean getShowRepositoryTZ()
  {
    return m_showRepositoryTZ;
  }

  public boolean getShowTargetTZ()
  {
    return m_showTargetTZ;
  }
}
