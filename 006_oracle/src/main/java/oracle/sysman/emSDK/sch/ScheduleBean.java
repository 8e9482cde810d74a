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
    m_startDate = startDate;
  }

  public Date getStartDate()
  {
    return m_startDate;
  }

  /** True when the job runs at once. */
  public boolean isNow()
  {
    return m_startDate == null;
  }

  /** The start date as the page shows it, in the locale's medium form; empty when at once. */
  public String getStartDateSB()
  {
    return m_startDate == null ? "" : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, m_locale).format(m_startDate);
  }

  /** The schedule to submit a job with. */
  public Schedule getSchedule()
  {
    return new Schedule(m_startDate);
  }
}
